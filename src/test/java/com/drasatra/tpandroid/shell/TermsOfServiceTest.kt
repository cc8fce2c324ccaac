/*
 * Checks that a parent whose accepted terms version is lower than the backend's current one sees
 * the terms dialog, the fragment tagged "GeneralTermsOfServiceFragment", after signing in. Each
 * test makes such an account with newTermsPublishedFor, signs in through Session, and finds the
 * dialog with termsDialog. One test accepts and checks that the account now records the published
 * version. The other presses back, cancels the close-app question, and checks that the terms stay
 * shown, the activity stays open and nothing was accepted.
 */
package com.drasatra.tpandroid.shell

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Terms of service published after the user accepted the last ones are shown at sign-in until accepted. */
@RunWith(HostRunner::class)
class TermsOfServiceTest {

    @Test
    fun newTermsAreShownAndAcceptedAfterSigningIn() {
        // The version is raised before signIn, so the new terms are already published when the app
        // signs in.
        val (parent) = newTermsPublishedFor()
        val app = Session.signIn(parent)
        val terms = termsDialog(app)
        val text = terms.requireView().findViewById<TextView>(R.id.terms_of_service_text_view)
        // The text is polled rather than read once, because it may be filled only after the dialog
        // is resumed.
        AppDriver.waitUntil { text.text.contains("Version ${Host.backend().store.termsOfServiceVersion}") }

        terms.requireView().findViewById<android.view.View>(R.id.accept_button).performClick()
        // The dialog is null once the fragment has let it go, and "!= true" counts that as closed.
        AppDriver.waitUntil { terms.dialog?.isShowing != true }
        assertEquals(Host.backend().store.termsOfServiceVersion, parent.acceptedTermsOfService)
    }

    @Test
    fun backOnTheTermsAsksToCloseTheAppAndCancelKeepsThem() {
        val (parent) = newTermsPublishedFor()
        val app = Session.signIn(parent)
        val terms = termsDialog(app)
        val dialog: Dialog = terms.requireDialog()
        // A down event followed by an up event makes one whole back press, sent to the dialog's
        // window rather than to the activity.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        // The newest dialog Robolectric tracks must be an AlertDialog, so this wait passes over
        // the terms dialog and stops at the close-app question.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppDriver.waitUntil { !ask.isShowing }

        assertTrue(terms.dialog!!.isShowing)
        assertTrue(!app.isFinishing)
        // A strictly lower version proves that cancelling accepted nothing.
        assertTrue(parent.acceptedTermsOfService < Host.backend().store.termsOfServiceVersion)
    }

    /** A matched pair whose accepted terms are older than the latest ones. */
    private fun newTermsPublishedFor(): Array<backend.Account> {
        val pair = Session.matchedPair()
        // Session.account stamps each account with the version current when it is made, so raising
        // the version afterwards leaves both accounts one version behind.
        Host.backend().store.termsOfServiceVersion++
        return pair
    }

    private fun termsDialog(app: FragmentActivity): DialogFragment {
        // The wait is for isResumed, not mere presence, so that callers' requireView and
        // requireDialog find a view and a dialog.
        AppDriver.waitUntil { app.supportFragmentManager.findFragmentByTag("GeneralTermsOfServiceFragment")?.isResumed == true }
        return app.supportFragmentManager.findFragmentByTag("GeneralTermsOfServiceFragment") as DialogFragment
    }
}
