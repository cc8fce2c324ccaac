package com.drasatra.tpandroid.payments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Account
import backend.Login
import backend.Payments
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText
import com.drasatra.tpandroid.login.Screens
import com.drasatra.tpandroid.login.ui.mfa.MfaRequestDialogFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.plaid.link.OpenPlaidLink
import com.plaid.link.result.LinkSuccess
import host.Host
import org.robolectric.Shadows.shadowOf

/** The payments tab as its user drives it: accounts ready for payments, the tab, its dialogs and fields. */
object PaymentsDriver {

    val backend get() = Host.backend()

    /** A matched pair whose accounts have a mobile number and two-factor sign-in (the payments tab asks for both). */
    fun pair(): Array<Account> = Session.matchedPair().also { p -> p.forEach { ready(it) } }

    /** Gives [account] what the payments tab requires before anything else: a mobile number and two-factor sign-in. */
    fun ready(account: Account) {
        account.phoneNumber = "+1202555" + (1000 + account.id % 9000)
        account.mfaSmsEnabled = true
    }

    /** A matched pair who have both finished payments onboarding, each with a verified bank account. */
    fun onboardedPair(): Array<Account> = pair().also { p -> p.forEach { Payments.onboard(backend, it, "First Bank", "Checking") } }

    /** Signs [account] in and opens the payments tab (through its first-time introduction); returns the app. */
    fun openPayments(account: Account): FragmentActivity {
        // the user touches the screen (views then take no focus from the keys, as on the phone)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val app = if (account.mfaSmsEnabled) signInWithCode(account) else Session.signIn(account)
        app.findViewById<View>(R.id.payments_graph).performClick()
        AppDriver.waitUntil { onPaymentsTab(app) }
        val intro = { (AppDriver.screen(app) as? AccountablePaymentsFragment)?.childFragmentManager?.findFragmentByTag("IntroDialogFragment") as? IntroDialogFragment }
        if (AppDriver.screen(app) is AccountablePaymentsFragment) {
            AppDriver.waitUntil { intro()?.view != null || AppDriver.screen(app) !is AccountablePaymentsFragment }
            intro()?.view?.findViewById<View>(R.id.get_started_button)?.performClick()
        }
        return app
    }

    /** Signs [account] in on the login screen, with the code its two-factor sign-in texts to its phone. */
    private fun signInWithCode(account: Account): FragmentActivity {
        val entry = Screens.signInForm()
        Screens.signIn(entry, account.email, account.password)
        val code = Screens.waitForDialog<MfaRequestDialogFragment>(entry).requireView().findViewById<VerifyCodeEditText>(R.id.verify_code_edit_text)
        code.text = Login.lastCodeSentTo(backend, account.phoneNumber!!)!!
        val main = AppDriver.followStartedActivity(entry)
        AppDriver.waitUntil { AppDriver.screen(main) != null }
        return main
    }

    /**
     * Plays the bank-linking screens the app opened: the user picks the account [accountName] / [accountNumber] at
     * [bankName] (confirmed at once when [instant], else by micro-deposits), or for a verification enters the two
     * [microDeposits] amounts; Link answers the app with the public token the linking service gave.
     */
    fun completeLink(app: FragmentActivity, bankName: String, accountName: String, accountNumber: String,
                     instant: Boolean = true, microDeposits: List<Float> = emptyList()) {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        AppDriver.waitUntil {
            shadowOf(app).nextStartedActivityForResult?.takeIf { it.intent.action == OpenPlaidLink.ACTION_LINK }?.also { request = it } != null
        }
        val linkToken = request!!.intent.getStringExtra(OpenPlaidLink.EXTRA_LINK_TOKEN)!!
        val publicToken = Payments.completeLink(backend, linkToken, bankName, accountName, accountNumber, instant, microDeposits)!!
        shadowOf(app).receiveResult(request!!.intent, Activity.RESULT_OK,
            Intent().putExtra(OpenPlaidLink.EXTRA_LINK_RESULT, LinkSuccess(publicToken)))
    }

    /** Leaves the payments tab for the messages tab and opens it again (the tab loads afresh). */
    fun reopenPayments(app: FragmentActivity) {
        app.findViewById<View>(R.id.messaging_graph).performClick()
        AppDriver.waitUntil { AppDriver.screen(app)?.isResumed == true && !onPaymentsTab(app) }
        app.findViewById<View>(R.id.payments_graph).performClick()
        AppDriver.waitUntil { onPaymentsTab(app) }
    }

    private fun onPaymentsTab(app: FragmentActivity) =
        AppDriver.screen(app)?.let { it.isResumed && it.javaClass.name.contains(".accountablepayments.") } == true

    /** Waits for the screen of class [T] and returns it. */
    inline fun <reified T : Fragment> waitFor(app: FragmentActivity, seconds: Int = 60): T {
        AppDriver.waitUntil(seconds) { (AppDriver.screen(app) as? T)?.isResumed == true || dialogOf<T>(app)?.isResumed == true }
        return (AppDriver.screen(app) as? T) ?: dialogOf<T>(app)!!
    }

    /**
     * On the payments list, taps the payment button (it opens the send and request buttons), then [fabId]: the send
     * button, or the payment button again to request. A list that loads afresh in between closes the buttons: then
     * they are opened again.
     */
    fun openFromFab(app: FragmentActivity, fabId: Int) {
        val list = waitFor<AccountablePaymentsFragment>(app)
        AppDriver.waitUntil {
            if (AppDriver.screen(app) !== list) return@waitUntil true
            val open = list.requireView().findViewById<View>(R.id.send_payment_button).isShown
            list.find<View>(if (open) fabId else R.id.request_payment_button).performClick()
            false
        }
    }

    /** The dialog named [simpleName] the navigation host shows, if any (for dialogs internal to the app). */
    fun dialogNamed(app: FragmentActivity, simpleName: String): Fragment? =
        app.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.lastOrNull { it.javaClass.simpleName == simpleName && (it as? DialogFragment)?.dialog?.isShowing == true }

    /** Waits for the screen whose class is named [simpleName] (for screens internal to the app) and returns it. */
    fun waitForScreen(app: FragmentActivity, simpleName: String): Fragment {
        AppDriver.waitUntil { AppDriver.screen(app)?.let { it.javaClass.simpleName == simpleName && it.isResumed } == true }
        return AppDriver.screen(app)!!
    }

    /** The dialog of class [T] the navigation host shows, if any. */
    inline fun <reified T : Fragment> dialogOf(app: FragmentActivity): T? =
        app.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.lastOrNull { it is T && it is DialogFragment && it.dialog?.isShowing == true } as? T

    /** The view [id] of [fragment], once it is shown. */
    fun <V : View> Fragment.find(id: Int): V {
        AppDriver.waitUntil { view?.findViewById<View>(id)?.isShown == true }
        return requireView().findViewById(id)
    }

    fun Fragment.tap(id: Int) = find<View>(id).performClick()

    fun Fragment.type(id: Int, text: String) = find<EditText>(id).setText(text)

    fun Fragment.textOf(id: Int): String = find<TextView>(id).text.toString()

    /** Taps the shown view of [fragment] whose text is [text] (a button without an id). */
    fun Fragment.tapText(text: String) {
        fun walk(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        AppDriver.waitUntil { view?.let { walk(it) } != null }
        walk(requireView())!!.performClick()
    }

    /** Opens the date picker of the field [id] and confirms the date it opens on (the latest or earliest allowed). */
    fun Fragment.pickDate(id: Int) {
        tap(id)
        AppDriver.waitUntil { childFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.view != null } }
        val picker = childFragmentManager.fragments.first { it is MaterialDatePicker<*> }
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        AppDriver.waitUntil { find<TextView>(id).text.isNotEmpty() }
    }

    /** Every text the app's window shows (screens, snackbars). */
    fun windowTexts(app: FragmentActivity): List<String> = viewTexts(app.window.decorView)

    /** Every text [root] and the views in it show. */
    fun viewTexts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) found += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** All the texts [fragment] shows (its views that are text views), to look for what the user reads. */
    fun Fragment.texts(): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) found += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return found
    }
}
