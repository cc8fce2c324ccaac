/*
 * Checks the forgot-password flow. The test fills in the reset form in the app, then acts as the
 * web page from the e-mail by posting the recorded code and a new password straight to the
 * backend, then signs in with the new password. A second test checks that a malformed address
 * leaves the submit button disabled, so nothing is sent.
 */
package com.drasatra.tpandroid.login

import backend.Login
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentFragment
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Resetting a forgotten password. */
@RunWith(HostRunner::class)
class ResetPasswordTest {

    /** What the reset page the e-mail links to sends: the code from the e-mail and the new password. */
    private fun resetOnTheWebPage(code: String, newPassword: String) {
        // The request goes to the backend's legacy URL as a JSON POST.
        val connection = URL(Host.backend().legacyUrl + "ForgotPassword/ResetPassword").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"code":"$code","newPassword":"$newPassword"}""".toByteArray()) }
        // Both the status and the body flag are checked, so a 200 reply that reports failure still
        // fails the test.
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("\"success\":true"))
    }

    @Test
    fun aParentResetsAForgottenPasswordAndSignsInWithTheNewOne() {
        // Only the first parent of the pair is needed.
        val (parent) = Session.matchedPair()
        val entry = Screens.signInForm()
        Screens.click(entry, R.id.forgot_password_text_view)
        Screens.waitFor<ResetWithEmailFragment>(entry)
        Screens.type(entry, R.id.email_address, parent.email)
        Screens.click(entry, R.id.submit_button)
        Screens.waitFor<ResetInstructionsSentFragment>(entry)

        // The code comes from the backend's record of codes it sent, and !! fails the test if none
        // was sent to this address.
        resetOnTheWebPage(Login.lastCodeSentTo(Host.backend(), parent.email)!!, "N3w-passw0rd!")
        Screens.click(entry, R.id.back_button)
        // openSignInForm only taps the link if the form is not already showing.
        Screens.openSignInForm(entry)
        Screens.signIn(entry, parent.email, "N3w-passw0rd!")

        assertTrue(AppDriver.followStartedActivity(entry) is MainNavigationActivity)
    }

    @Test
    fun theResetCantBeSentForAnAddressThatIsNotOne() {
        val entry = Screens.signInForm()
        Screens.click(entry, R.id.forgot_password_text_view)
        Screens.waitFor<ResetWithEmailFragment>(entry)
        // This address has no domain, so the form never enables the submit button.
        Screens.type(entry, R.id.email_address, "parent@")

        assertFalse(entry.findViewById<android.view.View>(R.id.submit_button).isEnabled)
    }
}
