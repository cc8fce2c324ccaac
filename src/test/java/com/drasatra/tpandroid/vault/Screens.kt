package com.drasatra.tpandroid.vault

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.drasatra.tpandroid.settings.ui.SettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the journal, vault and info-library tests do on screen: open a part from the Settings hub as the user
 * does, read what the windows show (the activity, dialogs, sheets, pop-ups, snackbars) and tap by text.
 */
object Screens {

    /** Signs [account] in, goes to the Settings tab and taps the hub's row [rowId] (R.id.journal, vault, info_library). */
    fun openFromSettings(account: Account, rowId: Int): FragmentActivity {
        val app = Session.signIn(account)
        app.findViewById<View>(com.drasatra.tpandroid.R.id.settings_graph).performClick()
        AppDriver.waitUntil { AppDriver.screen(app) is SettingsFragment }
        val row = AppDriver.screen(app)!!.requireView().findViewById<View>(rowId)
        AppDriver.waitUntil { row.isShown }
        row.performClick()
        return app
    }

    /** Every window's root view (the activity's, dialogs', bottom sheets', pop-ups'), less those of finished activities. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it) } }
        .filter { activityOf(it.context)?.isFinishing != true }

    private fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        // a window's own context keeps the activity it belongs to
        is com.android.internal.policy.DecorContext -> activityOf(
            (com.android.internal.policy.DecorContext::class.java.getDeclaredField("mContext").apply { isAccessible = true }
                .get(context) as java.lang.ref.WeakReference<*>).get() as Context?)
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /** The texts the windows show (text views that are shown, hints of empty fields left out). */
    fun texts(): List<String> = roots().flatMap { all(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Waits until a window shows [text]. */
    fun waitFor(text: String, seconds: Int = 60) = try {
        AppDriver.waitUntil(seconds) { shows(text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" not shown; the screen shows: ${texts()}")
    }

    /** Taps the shown view that reads [text] (or its nearest clickable parent). */
    fun tap(text: String) {
        waitFor(text)
        val shown = roots().flatMap { all(it) }.filterIsInstance<TextView>().filter { it.isShown }
        val view = shown.lastOrNull { it.text.toString() == text } ?: shown.last { it.text.contains(text) }
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** Waits until [done] while the phone's clock runs on (work the main thread delays, runs when it is due). */
    fun waitWithClock(seconds: Int = 60, done: () -> Boolean) =
        AppDriver.waitUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Taps the button reading [text] in the dialog shown last (a confirmation). */
    fun confirm(text: String) {
        var button: TextView? = null
        AppDriver.waitUntil {
            button = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { all(it) }
                ?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == text }
            button != null
        }
        button!!.performClick()
    }

    /** The shown view with [id] in any window. */
    fun <T : View> view(id: Int): T {
        var found: T? = null
        AppDriver.waitUntil { found = roots().firstNotNullOfOrNull { root -> root.findViewById<T>(id)?.takeIf { it.isShown } }; found != null }
        return found!!
    }

    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Waits until the app's screen is the fragment class [simpleName] (for screens the tests cannot name). */
    fun screenNamed(activity: FragmentActivity, simpleName: String) =
        AppDriver.waitUntil { AppDriver.screen(activity)?.javaClass?.simpleName == simpleName }

    /** The app's screen (the fragment its navigation host shows), once it is of type [T]. */
    inline fun <reified T> screen(activity: Activity): T {
        AppDriver.waitUntil { AppDriver.screen(activity as FragmentActivity) is T }
        return AppDriver.screen(activity as FragmentActivity) as T
    }
}
