package com.drasatra.tpandroid.login

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Login
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment
import com.drasatra.tpandroid.login.ui.mfa.MfaRequestDialogFragment
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Signing in with the fingerprint instead of the password. The device's biometric token comes with turning on
 * the SMS second step while fingerprint sign-in is on (both on the account hub), so the fingerprint sign-in then
 * passes the second step too.
 */
@RunWith(HostRunner::class)
class BiometricSignInTest {
    private val phone = "+12025550123"

    /** The phone has a fingerprint sensor with a finger enrolled. */
    private fun fingerprintEnrolled(app: FragmentActivity) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    /** The finger on the sensor, once the prompt asks for it. */
    private fun touchSensor() {
        AppDriver.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppDriver.waitUntil { true }
    }

    /** On the hub: fingerprint sign-in on, then the SMS second step with the code sent to [phone]; then log out. */
    private fun turnOnFingerprintAndSecondStepThenLogOut(entry: FragmentActivity) {
        fingerprintEnrolled(entry)
        Screens.click(entry, R.id.biometrics_setting)
        touchSensor()
        Screens.click(entry, R.id.mfa_setting)
        Screens.type(entry, R.id.mfa_setting_phone_edit_text, "2025550123")
        Screens.click(entry, R.id.mfa_setting_send_code_button)
        val dialog = Screens.waitForDialog<EnableMfaDialogFragment>(entry)
        AppDriver.waitUntil { Login.lastCodeSentTo(Host.backend(), phone) != null }
        dialog.requireView().findViewById<VerifyCodeEditText>(R.id.verify_code_edit_text).text = Login.lastCodeSentTo(Host.backend(), phone)!!
        AppDriver.waitUntil { !dialog.isAdded }
        Screens.click(entry, R.id.log_out_button)
        Screens.confirmAlert()
        Screens.waitFor<IntroductionFragment>(entry)
    }

    @Test
    fun aParentSignsInWithTheFingerAndTheTextedCode() {
        val parent = Session.account(tier = 0)
        val entry = Screens.signInUnmatched(parent)
        Screens.enterCoParentAndChild(entry)
        turnOnFingerprintAndSecondStepThenLogOut(entry)
        val sessionBefore = parent.refreshToken

        AppDriver.waitUntil { entry.findViewById<View>(R.id.fingerprint_button).isShown }
        Screens.click(entry, R.id.fingerprint_button)
        touchSensor()
        val mfa = Screens.waitForDialog<MfaRequestDialogFragment>(entry)
        mfa.requireView().findViewById<VerifyCodeEditText>(R.id.verify_code_edit_text).text = Login.lastCodeSentTo(Host.backend(), phone)!!

        Screens.waitFor<MatchStatusFragment>(entry)
        assertTrue(parent.refreshToken != sessionBefore)
    }
}
