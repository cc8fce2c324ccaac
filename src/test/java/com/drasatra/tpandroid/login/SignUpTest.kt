package com.drasatra.tpandroid.login

import androidx.fragment.app.FragmentActivity
import backend.Login
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.createaccount.CreateAccountFragment
import com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailFragment
import com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupFragment
import com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** L7-L9: signing up: the e-mail code, the account and its password, the phone's second step. */
@RunWith(HostRunner::class)
@Config(shadows = [WebViewApk::class])
class SignUpTest {

    private fun newAddress() = "new.parent.${System.nanoTime()}@example.test"

    /** From the start: "Get started", accept the terms and the privacy policy, then the e-mail address. */
    private fun startSignUp(email: String): FragmentActivity {
        val entry = AppDriver.launch()
        Screens.waitFor<IntroductionFragment>(entry)
        Screens.click(entry, R.id.get_started_button)
        Screens.waitFor<ShowAgreementFragment>(entry)
        Screens.click(entry, R.id.close_button)
        AppDriver.waitUntil { (AppDriver.screen(entry) as? ShowAgreementFragment)?.arguments?.getInt("type") == 5 }
        Screens.click(entry, R.id.close_button)
        Screens.waitFor<VerifyEmailFragment>(entry)
        Screens.type(entry, R.id.email_edit_text, email)
        Screens.click(entry, R.id.next_button)
        return entry
    }

    private fun enterCode(entry: FragmentActivity, code: String) {
        Screens.view<VerifyCodeEditText>(entry, R.id.verify_code_edit_text).text = code
        AppDriver.waitUntil { true }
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
    fun aWrongCodeIsRefusedAndAResentCodeWorks() {
        val email = newAddress()
        val entry = startSignUp(email)
        Screens.waitFor<VerifySignupFragment>(entry)
        val first = Login.lastCodeSentTo(Host.backend(), email)!!

        enterCode(entry, if (first == "000000") "000001" else "000000")
        AppDriver.waitUntil { Screens.view<android.view.View>(entry, R.id.error_text).isShown }
        assertTrue(AppDriver.screen(entry) is VerifySignupFragment)

        Screens.click(entry, R.id.resend_verification_text_view)
        AppDriver.waitUntil { Login.lastCodeSentTo(Host.backend(), email) != first }
        enterCode(entry, Login.lastCodeSentTo(Host.backend(), email)!!)
        Screens.waitFor<CreateAccountFragment>(entry)
    }
}
