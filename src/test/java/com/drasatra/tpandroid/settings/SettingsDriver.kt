package com.drasatra.tpandroid.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText
import com.drasatra.tpandroid.settings.ui.SettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the Settings tab and the screens it reaches, by what they show, as the user does. */
object SettingsDriver {

    /** Signs [account] in and opens the Settings tab of the bottom bar. */
    fun openSettings(account: Account): FragmentActivity {
        val app = Session.signIn(account)
        app.findViewById<View>(R.id.settings_graph).performClick()
        AppDriver.waitUntil { AppDriver.screen(app) is SettingsFragment }
        return app
    }

    /** Waits until the navigation host shows a [T] and returns it. */
    inline fun <reified T : Fragment> waitForScreen(app: FragmentActivity): T {
        AppDriver.waitUntil { AppDriver.screen(app) is T }
        return AppDriver.screen(app) as T
    }

    /** Waits until [app] starts an activity whose intent matches [matches] (passing over others it started) and returns the intent. */
    fun startedIntent(app: FragmentActivity, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        AppDriver.waitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)?.also { found = it } != null
        }
        return found!!
    }

    /** Waits until the navigation host shows the screen of class [name] (for screens internal to their module) and returns it. */
    fun waitForScreen(app: FragmentActivity, name: String): Fragment {
        AppDriver.waitUntil { AppDriver.screen(app)?.javaClass?.simpleName == name }
        return AppDriver.screen(app)!!
    }

    /** The windows on screen: the activity's and those of the dialogs and sheets showing over it. */
    fun windows(app: FragmentActivity): List<View> =
        listOf(app.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** The shown text view reading [text], in the topmost window that has one. */
    fun find(app: FragmentActivity, text: String): View? =
        windows(app).reversed().firstNotNullOfOrNull { root ->
            all(root).firstOrNull { it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text) }
        }

    /** Waits until a shown text contains [part]. */
    fun waitForTextContaining(app: FragmentActivity, part: String) {
        try {
            AppDriver.waitUntil { windows(app).flatMap { all(it) }.any { it.isShown && (it as? TextView)?.text?.contains(part) == true } }
        } catch (e: IllegalStateException) {
            throw AssertionError("no text containing \"$part\"; shown: ${shownTexts(app)}", e)
        }
    }

    /** Waits until [text] shows. */
    fun waitForText(app: FragmentActivity, text: String, seconds: Int = 60): View {
        try {
            AppDriver.waitUntil(seconds) { find(app, text) != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" not shown; shown: ${shownTexts(app)}", e)
        }
        return find(app, text)!!
    }

    /** The texts showing, window by window (for failure messages). */
    fun shownTexts(app: FragmentActivity): List<String> =
        windows(app).flatMap { all(it) }.filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrEmpty() }.map { it.text.toString() }

    /** Taps what reads [text] (the row or button that holds it). */
    fun tap(app: FragmentActivity, text: String) {
        var view: View = waitForText(app, text)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        AppDriver.waitUntil { true }
    }

    /** Types [text] into the shown edit field with id [id]. */
    fun type(app: FragmentActivity, id: Int, text: String) {
        AppDriver.waitUntil { field(app, id) != null }
        field(app, id)!!.setText(text)
    }

    private fun field(app: FragmentActivity, id: Int): EditText? =
        windows(app).reversed().firstNotNullOfOrNull { root -> all(root).filterIsInstance<EditText>().firstOrNull { it.id == id && it.isShown } }

    /** The alert dialog showing now (waits for one whose message reads [message]). */
    fun alert(message: String): AlertDialog {
        try {
            AppDriver.waitUntil { latestAlert()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        } catch (e: IllegalStateException) {
            throw AssertionError("no alert \"$message\"; shown: ${ShadowDialog.getShownDialogs().map { it.javaClass.simpleName }}", e)
        }
        return latestAlert()!!
    }

    /** Presses [button] (DialogInterface.BUTTON_POSITIVE...) of the alert dialog that reads [message]. */
    fun answer(message: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        alert(message).getButton(button).performClick()
        AppDriver.waitUntil { true }
    }

    private fun latestAlert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

    /** Whether the switch of the row titled [title] is on; null while the topmost [title] is no row with a switch (a dialog's title). */
    fun switchOf(app: FragmentActivity, title: String): Boolean? {
        var row: View = waitForText(app, title)
        while (!row.isClickable && row.parent is View) row = row.parent as View
        return all(row).filterIsInstance<CompoundButton>().singleOrNull()?.isChecked
    }

    /** Enters [code] in the code boxes showing. */
    fun enterCode(app: FragmentActivity, code: String) {
        AppDriver.waitUntil { codeBoxes(app) != null }
        codeBoxes(app)!!.text = code
    }

    private fun codeBoxes(app: FragmentActivity) =
        windows(app).reversed().flatMap { all(it) }.filterIsInstance<VerifyCodeEditText>().firstOrNull { it.isShown }

    fun all(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /** The text of string resource [id]. */
    fun text(app: FragmentActivity, id: Int, vararg args: Any): String = app.getString(id, *args)
}
