/*
 * Tests sign-up from the introduction screen: two agreement screens, the e-mail, the code the
 * backend records, the name, the password, and the optional SMS second step. The helpers build on
 * each other. startSignUp reaches the code screen, verifiedSignUp enters the recorded code and
 * reaches the name screen, and nameAndPassword fills both forms and taps create. Each test uses a
 * new address, so its account cannot clash with one made earlier on the shared backend. The
 * WebViewApk shadow lets the agreement screen apply its WebView settings under Robolectric.
 */
package com.drasatra.tpandroid.login

import androidx.fragment.app.FragmentActivity
import backend.Login
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.createaccount.CreateAccountFragment
import com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordFragment
import com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorFragment
import com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedFragment
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailFragment
import com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupFragment
import com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.exponea.sdk.Exponea
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Signing up: the e-mail code, the account and its password, the phone's second step. */
@RunWith(HostRunner::class)
@Config(shadows = [WebViewApk::class])
class SignUpTest {

    /**
     * nanoTime makes each generated address different within one run.
     */
    private fun newAddress() = "new.parent.${System.nanoTime()}@example.test"

    /** From the start: "Get started", accept the terms and the privacy policy, then the e-mail address. */
    private fun startSignUp(email: String): FragmentActivity {
        val entry = AppDriver.launch()
        Screens.waitFor<IntroductionFragment>(entry)
        Screens.click(entry, R.id.get_started_button)
        Screens.waitFor<ShowAgreementFragment>(entry)
        Screens.click(entry, R.id.close_button)
        // The first close leads to a second ShowAgreementFragment whose "type" argument is 5.
        // Waiting for that argument keeps the next tap from landing on the first agreement again.
        AppDriver.waitUntil { (AppDriver.screen(entry) as? ShowAgreementFragment)?.arguments?.getInt("type") == 5 }
        Screens.click(entry, R.id.close_button)
        Screens.waitFor<VerifyEmailFragment>(entry)
        Screens.type(entry, R.id.email_edit_text, email)
        // The helper returns right after tapping next, and callers wait for whichever screen
        // should follow.
        Screens.click(entry, R.id.next_button)
        return entry
    }

    private fun enterCode(entry: FragmentActivity, code: String) {
        // No submit tap follows setting the code, so callers wait for the next screen to confirm
        // the code was taken.
        Screens.view<VerifyCodeEditText>(entry, R.id.verify_code_edit_text).text = code
        AppDriver.waitUntil { true }
    }

    /** Signs up to the name screen: the address verified with the code sent to it. */
    private fun verifiedSignUp(email: String): FragmentActivity {
        val entry = startSignUp(email)
        Screens.waitFor<VerifySignupFragment>(entry)
        // !! fails the test if the backend recorded no code for this address.
        enterCode(entry, Login.lastCodeSentTo(Host.backend(), email)!!)
        Screens.waitFor<CreateAccountFragment>(entry)
        return entry
    }

    /** On the name screen: the parent's name, then the password typed twice. */
    private fun nameAndPassword(entry: FragmentActivity, password: String, confirmation: String = password) {
        Screens.type(entry, R.id.first_name_edit_text, "Robin")
        Screens.type(entry, R.id.last_name_edit_text, "Newparent")
        Screens.click(entry, R.id.next_button)
        // The fields below exist only on the password screen, so the test must wait for it first.
        Screens.waitFor<CreatePasswordFragment>(entry)
        // the password layout reuses the name ids for its two fields
        Screens.type(entry, R.id.first_name_edit_text, password)
        Screens.type(entry, R.id.last_name_edit_text, confirmation)
        // The create button has no id, so it is found by its text.
        Screens.clickText(entry, entry.getString(R.string.create_account))
    }

    @Test
    fun theCodeSentToTheAddressVerifiesIt() {
        val email = newAddress()
        val entry = startSignUp(email)
        Screens.waitFor<VerifySignupFragment>(entry)

        enterCode(entry, Login.lastCodeSentTo(Host.backend(), email)!!)
        Screens.waitFor<CreateAccountFragment>(entry)
    }

    @Test
    fun theVerifiedAddressIsTrackedAsASignupEvent() {
        verifiedSignUp(newAddress())
        // The last tracked event with type "signup" must carry "signup" in its event_type
        // property.
        assertEquals("signup", Exponea.trackedEvents.last { it.eventType == "signup" }.properties["event_type"])
    }

    @Test
    fun aWrongCodeIsRefusedAndAResentCodeWorks() {
        val email = newAddress()
        val entry = startSignUp(email)
        Screens.waitFor<VerifySignupFragment>(entry)
        val first = Login.lastCodeSentTo(Host.backend(), email)!!

        // This picks a code that cannot match the one sent: if the sent code is 000000 the test
        // enters 000001, and otherwise 000000.
        enterCode(entry, if (first == "000000") "000001" else "000000")
        // The error text shows, and the screen stays on verification.
        AppDriver.waitUntil { Screens.view<android.view.View>(entry, R.id.error_text).isShown }
        assertTrue(AppDriver.screen(entry) is VerifySignupFragment)

        Screens.click(entry, R.id.resend_verification_text_view)
        // A change in the recorded code shows the resend reached the backend, and only then is the
        // new code entered.
        AppDriver.waitUntil { Login.lastCodeSentTo(Host.backend(), email) != first }
        enterCode(entry, Login.lastCodeSentTo(Host.backend(), email)!!)
        Screens.waitFor<CreateAccountFragment>(entry)
    }

    @Test
    fun aParentCreatesTheAccountWithAPasswordAndIsSignedIn() {
        val email = newAddress()
        val entry = verifiedSignUp(email)
        nameAndPassword(entry, "Str0ng-pass")

        Screens.waitFor<AddTwoFactorFragment>(entry)
        // The account exists only once sign-up is complete. userName joins the first and last
        // names typed earlier.
        val account = Host.backend().store.accountByEmail(email)!!
        assertEquals("Robin Newparent", account.userName)
        assertEquals("Str0ng-pass", account.password)
        // A non-empty refresh token shows the new account was also signed in.
        assertTrue(account.refreshToken.isNotEmpty())
    }

    @Test
    fun aWeakOrMistypedPasswordIsCaughtBeforeTheAccountIsCreated() {
        val email = newAddress()
        val entry = verifiedSignUp(email)
        // "short" fails the strength check, and the error goes on the password layout.
        nameAndPassword(entry, "short")
        assertEquals(entry.getString(R.string.error_invalid_password), Screens.view<TextInputLayout>(entry, R.id.password_layout).error)

        Screens.type(entry, R.id.first_name_edit_text, "Str0ng-pass")
        // The confirmation differs by one character, so the mismatch error shows on the
        // confirmation layout and no account is created.
        Screens.type(entry, R.id.last_name_edit_text, "Str0ng-pas")
        Screens.clickText(entry, entry.getString(R.string.create_account))
        assertEquals(entry.getString(R.string.error_password_match), Screens.view<TextInputLayout>(entry, R.id.confirm_password_layout).error)
        assertNull(Host.backend().store.accountByEmail(email))
    }

    @Test
    fun aNewParentAddsTheSecondStepWithTheCodeSentToTheirPhone() {
        val email = newAddress()
        val entry = verifiedSignUp(email)
        nameAndPassword(entry, "Str0ng-pass")
        Screens.waitFor<AddTwoFactorFragment>(entry)

        // The ten digits typed are expected back with a +1 prefix, both in the backend's record of
        // sent codes and on the account.
        Screens.type(entry, R.id.phone_number_edit_text, "2025550123")
        Screens.click(entry, R.id.send_button)
        val dialog = Screens.waitForDialog<EnableMfaDialogFragment>(entry)
        // The account is read once here, and the assertions below read this same object after the
        // step has completed.
        val account = Host.backend().store.accountByEmail(email)!!
        // The SMS is sent after the dialog opens, so the test waits for the code to be recorded.
        AppDriver.waitUntil { Login.lastCodeSentTo(Host.backend(), "+12025550123") != null }
        dialog.requireView().findViewById<VerifyCodeEditText>(R.id.verify_code_edit_text).text =
            Login.lastCodeSentTo(Host.backend(), "+12025550123")!!

        // Entering the code in the dialog completes the step with no further tap.
        Screens.waitFor<AccountCreatedFragment>(entry)
        assertTrue(account.mfaSmsEnabled)
        assertEquals("+12025550123", account.phoneNumber)
    }

    @Test
    fun aNumberThatIsNoPhoneNumberIsCaughtAndTheStepCanBeSkipped() {
        val email = newAddress()
        val entry = verifiedSignUp(email)
        nameAndPassword(entry, "Str0ng-pass")
        Screens.waitFor<AddTwoFactorFragment>(entry)

        // "12" is too short to be a phone number, so the layout shows an error and no dialog
        // opens.
        Screens.type(entry, R.id.phone_number_edit_text, "12")
        Screens.click(entry, R.id.send_button)
        assertEquals(entry.getString(R.string.error_invalid_phone_number), Screens.view<TextInputLayout>(entry, R.id.phone_number_layout).error)

        Screens.click(entry, R.id.skip_button)
        Screens.waitFor<AccountCreatedFragment>(entry)
        // Skipping leaves SMS verification off on the account.
        assertFalse(Host.backend().store.accountByEmail(email)!!.mfaSmsEnabled)
    }
}
