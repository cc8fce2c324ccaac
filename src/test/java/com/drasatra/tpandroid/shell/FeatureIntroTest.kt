/*
 * Opens the vault from the Settings tab twice in one signed-in session and looks for the intro
 * dialog that VaultLandingFragment holds in its child fragment manager under the tag
 * IntroDialogFragment. The first visit must show it with a non-blank title and close it on Get
 * started; after going to Messages and back, the new vault fragment must have no such dialog.
 */
package com.drasatra.tpandroid.shell

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.settings.ui.SettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogFragment
import com.drasatra.tpandroid.vault.ui.landing.VaultLandingFragment
import host.HostRunner
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A feature opened for the first time introduces itself, once. */
@RunWith(HostRunner::class)
class FeatureIntroTest {

    @Test
    fun theVaultIntroducesItselfTheFirstTimeOnly() {
        val app = Session.signIn(Session.matchedPair()[0])
        val vault = openVault(app)
        // intro gives null until the dialog is added, so this waits for it to both exist and be
        // resumed.
        AppDriver.waitUntil { intro(vault)?.isResumed == true }
        val intro = intro(vault)!!
        assertTrue(intro.requireView().findViewById<TextView>(R.id.title_text_view).text.isNotBlank())
        intro.requireView().findViewById<View>(R.id.get_started_button).performClick()
        // The dialog must be gone after Get started, before the test leaves the vault.
        AppDriver.waitUntil { intro(vault) == null }

        ShellDriver.tapTab(app, R.id.messaging_graph)
        ShellDriver.waitForScreen<MessageListFragment>(app)
        val again = openVault(app)
        // Waiting for the second vault fragment to resume gives a dialog the same chance to appear
        // as on the first visit before its absence is asserted.
        AppDriver.waitUntil { again.isResumed }
        assertNull(intro(again))
    }

    private fun openVault(app: FragmentActivity): VaultLandingFragment {
        ShellDriver.tapTab(app, R.id.settings_graph)
        ShellDriver.waitForScreen<SettingsFragment>(app).requireView().findViewById<View>(R.id.vault).performClick()
        return ShellDriver.waitForScreen<VaultLandingFragment>(app)
    }

    /**
     * Looks only among the given fragment's child fragments, so each visit's own vault instance
     * has to be passed in.
     */
    private fun intro(screen: VaultLandingFragment) =
        screen.childFragmentManager.findFragmentByTag("IntroDialogFragment") as IntroDialogFragment?
}
