package com.drasatra.tpandroid.messaging

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.utilities.BaseFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** Reading and tapping the messaging screens as their user does. */
object Screens {

    /** Signs [account] in and waits for the conversation list (the default tab). */
    fun signInToMessages(account: Account): FragmentActivity {
        val app = Session.signIn(account)
        AppDriver.waitUntil { AppDriver.screen(app) is MessageListFragment }
        return app
    }

    /** Waits until the navigation host shows a screen (or dialog) of type [T]. */
    inline fun <reified T : Fragment> waitFor(app: FragmentActivity): T {
        var shown: T? = null
        AppDriver.waitUntil { shown = shownScreens(app).filterIsInstance<T>().lastOrNull { it.view != null && it.isResumed }; shown != null }
        return shown!!
    }

    /** The screen and the dialogs the navigation host shows. */
    fun shownScreens(app: FragmentActivity): List<Fragment> {
        val host = app.supportFragmentManager.primaryNavigationFragment ?: return emptyList()
        return listOfNotNull(AppDriver.screen(app)) + host.childFragmentManager.fragments
    }

    /** Every shown text under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view under [view] whose text contains [text]. */
    fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits until a text containing [text] shows under [root] (a view found anew each time). */
    fun waitForText(text: String, root: () -> View?) {
        try {
            AppDriver.waitUntil { root()?.let { find(it, text) } != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" does not show in ${root()?.let { texts(it) }}", e)
        }
    }

    /** Opens the conversation [subject] from the list. */
    fun openConversation(app: FragmentActivity, subject: String): ConversationFragment {
        val list = waitFor<MessageListFragment>(app)
        waitForText(subject) { list.view }
        tapRow(list.requireView().findViewById(R.id.recycler_view), subject)
        return waitFor<ConversationFragment>(app)
    }

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        val shown = find(list, text) ?: error("no row shows \"$text\" in ${texts(list)}")
        var row: View = shown
        while (row.parent !== list) row = row.parent as View
        row.performClick()
    }

    /** Chooses a menu item of the screen's toolbar. */
    fun chooseMenuItem(app: FragmentActivity, screen: BaseFragment, itemId: Int) {
        AppDriver.waitUntil { screen.fragmentMenu?.findItem(itemId) != null }
        app.onMenuItemSelected(0, screen.fragmentMenu!!.findItem(itemId))
    }

    /** Waits until [text] shows anywhere in the app's window (a screen, a snackbar). */
    fun waitForWindowText(app: FragmentActivity, text: String) = waitForText(text) { app.window.decorView }

    /** Attaches a file of [name] and [bytes] through the attach icon and the document picker, as the user does. */
    fun attachFile(app: FragmentActivity, attachIcon: View, name: String, bytes: ByteArray) {
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
        val uri = FileProvider.getUriForFile(app, "com.drasatra.tpandroid.fileprovider", file)
        val before = ShadowPopupMenu.getLatestPopupMenu()
        attachIcon.performClick()
        AppDriver.waitUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(com.drasatra.tpandroid.core.ui.R.id.attachment_item))
        var picker: Intent? = null
        AppDriver.waitUntil { shadowOf(app).nextStartedActivityForResult?.intent?.also { picker = it } != null }
        shadowOf(app).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }
}
