/*
 * Tests the fingerprint lock at app entry: a shared helper signs a user in and finishes that
 * activity, sets the biometrics-required preference, makes Robolectric's BiometricManager report
 * that it can authenticate, then launches the entry activity and waits for a prompt to exist. Each
 * test settles that prompt through ShadowBiometricPrompt: success must lead to
 * MainNavigationActivity, while a user cancel must leave the entry activity open, with none of the
 * app's own activities started.
 */
package com.drasatra.tpandroid.shell

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import androidx.test.core.app.ApplicationProvider
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow

/** With "require biometrics" on, reopening the app asks for the fingerprint before the signed-in app shows. */
@RunWith(HostRunner::class)
class BiometricUnlockTest {

    @Test
    fun theFingerprintUnlocksTheSignedInApp() {
        val entry = reopenWithBiometricsRequired()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(ShellDriver.followStartedScreen(entry) is MainNavigationActivity)
    }

    @Test
    fun cancellingTheFingerprintPromptKeepsTheAppLocked() {
        val entry = reopenWithBiometricsRequired()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        // Waiting for the prompt to go makes sure the cancel has been handled before the started
        // activities are read.
        AppDriver.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() == null }
        // Drains every activity the entry started; a component in the app's own package would mean
        // the lock let the user through.
        generateSequence { shadowOf(entry).nextStartedActivity }.forEach {
            assertTrue("started $it", it.component?.packageName != entry.packageName)
        }
        assertTrue(!entry.isFinishing)
    }

    /** A signed-in user who turned on "require biometrics", on a phone with a fingerprint enrolled, reopens the app. */
    private fun reopenWithBiometricsRequired(): androidx.fragment.app.FragmentActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Finishing the signed-in activity makes the later launch a reopening by a user who is
        // already signed in.
        Session.signIn(Session.matchedPair()[0]).finish()
        AppSharedPrefs(context).isBiometricsRequired = true
        // Without a device that can authenticate, no prompt would appear and the wait below would
        // time out.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        val entry = AppDriver.launch()
        // The helper returns only once a prompt exists, so both tests can settle it straight away.
        AppDriver.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        return entry
    }
}
