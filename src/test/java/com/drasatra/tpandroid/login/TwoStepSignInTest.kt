/*
 * Tests the SMS second step of signing in. A matched parent is given a phone number with SMS
 * verification turned on, so after the password the app shows a code dialog. The test reads the
 * code the backend recorded for that number: the right code leads to the main activity, and a
 * wrong one leaves the parent on the introduction screen with no session.
 */
package com.drasatra.tpandroid.login

import backend.Account
import backend.Login
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.mfa.MfaRequestDialogFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The SMS second step of signing in. */
@RunWith(HostRunner::class)
class TwoStepSignInTest {
    /**
     * This is the number the backend records codes under and the number the dialog masks.
     */
    private val phone = "+15555550123"

    private fun parentWithTwoSteps(): Account {
        val (parent) = Session.matchedPair()
        // These settings on the account make the sign-in ask for a code after the password.
        parent.phoneNumber = phone
        parent.mfaSmsEnabled = true
        return parent
    }

    private fun enterCode(dialog: MfaRequestDialogFragment, code: String) {
        dialog.requireView().findViewById<VerifyCodeEditText>(R.id.verify_code_edit_text).text = code
        AppDriver.waitUntil { true }
    }

    @Test
    fun theCodeSentByTextCompletesTheSignIn() {
        val parent = parentWithTwoSteps()
        val entry = Screens.signInForm()
        Screens.signIn(entry, parent.email, Session.PASSWORD)

        val dialog = Screens.waitForDialog<MfaRequestDialogFragment>(entry)
        // The dialog shows only the last four digits of the number.
        assertTrue(Screens.shows(dialog.requireView(), "Enter the code we sent to ***-***-0123"))
        enterCode(dialog, Login.lastCodeSentTo(Host.backend(), phone)!!)

        val main = AppDriver.followStartedActivity(entry)
        assertTrue(main is MainNavigationActivity)
    }

    @Test
    fun aWrongCodeIsRefusedAndSignsNothingIn() {
        val parent = parentWithTwoSteps()
        val entry = Screens.signInForm()
        Screens.signIn(entry, parent.email, Session.PASSWORD)

        val dialog = Screens.waitForDialog<MfaRequestDialogFragment>(entry)
        val sent = Login.lastCodeSentTo(Host.backend(), phone)!!
        // This picks a code that cannot match the one sent: 000001 if the sent code is 000000, and
        // otherwise 000000.
        enterCode(dialog, if (sent == "000000") "000001" else "000000")

        Screens.waitForSnackbar(entry, entry.getString(R.string.error_invalid_otp_code))
        // The app returns to the introduction screen, starts no activity and issues no refresh
        // token.
        assertTrue(AppDriver.screen(entry) is IntroductionFragment)
        assertNull(Screens.startedIntent(entry))
        assertEquals("", parent.refreshToken)
    }
}
