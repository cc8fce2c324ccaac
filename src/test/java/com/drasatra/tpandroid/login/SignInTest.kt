/*
 * Tests signing in with an e-mail and password: a correct sign-in, a wrong password that the
 * server rejects, and bad input caught on the form before any request is made. Failures are shown
 * to be harmless by checking that no activity was started and no refresh token was issued.
 */
package com.drasatra.tpandroid.login

import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.android.material.textfield.TextInputLayout
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class SignInTest {

    @Test
    fun aMatchedSubscribedParentSignsInWithEmailAndPassword() {
        val (parent) = Session.matchedPair()
        // Session.signIn returns the activity the sign-in ends on.
        val app = Session.signIn(parent)
        assertTrue(app is MainNavigationActivity)
        // The test only waits until that activity shows some screen.
        AppDriver.waitUntil { AppDriver.screen(app) != null }
    }

    @Test
    fun aWrongPasswordShowsTheServersAnswerAndSignsNothingIn() {
        val (parent) = Session.matchedPair()
        val entry = Screens.signInForm()
        Screens.signIn(entry, parent.email, "not-the-password")

        // The expected text is the server's own message, shown word for word in the snackbar.
        Screens.waitForSnackbar(entry, "The e-mail address or password is incorrect.")
        assertTrue(AppDriver.screen(entry) is IntroductionFragment)
        // With no started intent and the refresh token still empty, no session was created.
        assertNull(Screens.startedIntent(entry))
        assertEquals("", parent.refreshToken)
    }

    @Test
    fun anEmptyPasswordAndABadAddressAreCaughtOnTheForm() {
        val entry = Screens.signInForm()
        Screens.signIn(entry, "not an address", "")

        val email = entry.findViewById<TextInputLayout>(R.id.email_layout)
        val password = entry.findViewById<TextInputLayout>(R.id.password_layout)
        // Both errors show at once, so the form checks both fields in one pass.
        assertEquals(entry.getString(R.string.error_invalid_email_address), email.error)
        assertEquals(entry.getString(R.string.error_invalid_password), password.error)
        assertNull(Screens.startedIntent(entry))
    }
}
