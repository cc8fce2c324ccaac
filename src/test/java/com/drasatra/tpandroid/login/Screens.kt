package com.drasatra.tpandroid.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.testing.AppDriver
import org.robolectric.Shadows.shadowOf

/** What the login and onboarding tests do on screen: tap, type, read what shows. */
object Screens {

    /** Starts the app and opens the sign-in form of the login screen. */
    fun signInForm(): FragmentActivity {
        val entry = AppDriver.launch()
        openSignInForm(entry)
        return entry
    }

    /** On the login screen: "Sign into an existing account" opens the sign-in form (unless it shows already). */
    fun openSignInForm(entry: FragmentActivity) {
        val link = { entry.findViewById<View>(R.id.sign_into_existing_account_textview) }
        val form = { entry.findViewById<View>(R.id.email_edit_text) }
        AppDriver.waitUntil { AppDriver.screen(entry) is IntroductionFragment && (link().isShown || form().isShown) }
        if (!form().isShown) click(link())
        AppDriver.waitUntil { form().isShown }
    }

    /** Signs in [parent], who has no co-parent yet and told nothing of one: the app asks how to connect. */
    fun signInUnmatched(parent: backend.Account): FragmentActivity {
        val entry = signInForm()
        signIn(entry, parent.email, parent.password)
        waitFor<com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedFragment>(entry)
        return entry
    }

    /** From "how to connect": enters the co-parent by hand, then the oldest child (born today), and lands on the hub. */
    fun enterCoParentAndChild(entry: FragmentActivity): com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment {
        click(entry, R.id.enter_manually_button)
        waitFor<com.drasatra.tpandroid.login.ui.coparent.AddCoparentFragment>(entry)
        type(entry, R.id.parent_first_name_edit_text, "Sam")
        type(entry, R.id.parent_last_name_edit_text, "Coparent")
        click(entry, R.id.submit_button)
        waitFor<com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoFragment>(entry)
        type(entry, R.id.child_first_name_edit_text, "Jamie")
        click(entry, R.id.child_dob_edit_text)
        val picker = waitForDialog<com.google.android.material.datepicker.MaterialDatePicker<*>>(entry)
        click(picker.requireView().findViewById(com.google.android.material.R.id.confirm_button))
        click(entry, R.id.submit_button)
        return waitFor(entry)
    }

    /** Types [email] and [password] on the sign-in form and taps "Sign in". */
    fun signIn(entry: Activity, email: String, password: String) {
        type(entry, R.id.email_edit_text, email)
        type(entry, R.id.password_edit_text, password)
        click(entry, R.id.sign_in_button)
    }

    /** Waits until the screen shown is a [T] and returns it. */
    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity, seconds: Int = 60): T {
        AppDriver.waitUntil(seconds) { AppDriver.screen(activity) is T && AppDriver.screen(activity)!!.view != null }
        return AppDriver.screen(activity) as T
    }

    /** Every fragment of [activity], screens and the dialogs they show. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /** Waits until a dialog [T] shows and returns it. */
    inline fun <reified T : DialogFragment> waitForDialog(activity: FragmentActivity): T {
        var found: T? = null
        AppDriver.waitUntil {
            found = fragments(activity).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
            found != null
        }
        return found!!
    }

    /** Taps the positive button ("Yes", "OK") of the alert showing. */
    fun confirmAlert() {
        var alert: androidx.appcompat.app.AlertDialog? = null
        AppDriver.waitUntil {
            alert = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
            alert?.isShowing == true
        }
        click(alert!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    }

    /** The view [id] that shows on [activity] (layouts include headers with ids of their own, e.g. back_button). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> view(activity: Activity, id: Int): T {
        fun find(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return (find(activity.window.decorView) ?: activity.findViewById(id)) as T
    }

    /** Taps the view [id] once it shows (screens fill in as their data arrives). */
    fun click(activity: Activity, id: Int) {
        AppDriver.waitUntil { view<View?>(activity, id)?.let { it.isShown && it.isEnabled } == true }
        click(view<View>(activity, id))
    }

    /** Taps the shown view whose text is [text] (a button the layout gives no id). */
    fun clickText(activity: Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        click(checkNotNull(find(activity.window.decorView)) { "no \"$text\" shows" })
    }

    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "${view.resources.getResourceEntryName(view.id)} can't be tapped" }
        view.performClick()
        AppDriver.waitUntil { true }
    }

    fun type(activity: Activity, id: Int, text: String) = type(view<EditText>(activity, id), text)

    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        AppDriver.waitUntil { true }
    }

    /** Types [code] into the code boxes [id] (a VerifyCodeEditText). */
    fun enterCode(activity: Activity, id: Int, code: String) {
        view<com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText>(activity, id).text = code
        AppDriver.waitUntil { true }
    }

    /** The text of the snackbar showing over [activity], or null. */
    fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Waits for a snackbar saying [text]. */
    fun waitForSnackbar(activity: Activity, text: String) = AppDriver.waitUntil { snackbar(activity) == text }

    /** Whether any text view in [root] shows [text]. */
    fun shows(root: View, text: String): Boolean = when (root) {
        is TextView -> root.isShown && root.text.toString().contains(text)
        is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }

    fun string(activity: Activity, id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** The activity [from] started last, if any, without starting it. */
    fun startedIntent(from: Activity) = shadowOf(from).peekNextStartedActivity()
}
