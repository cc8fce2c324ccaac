package com.drasatra.tpandroid.calendar

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import backend.Calendar as Events

/** Drives the Calendar tab as its user does, and plays the co-parent's side on the backend. */
object CalendarDriver {

    /** Signs [account] in and opens the Calendar tab of the bottom bar; returns once its events are shown. */
    fun open(account: Account): FragmentActivity {
        val app = Session.signIn(account)
        app.findViewById<View>(R.id.calendar_graph).performClick()
        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
        closeDialogs(app)
        AppDriver.waitUntil { loaded(app) }
        return app
    }

    /** The calendar shows its events, or that there are none. */
    fun loaded(app: FragmentActivity): Boolean {
        val screen = AppDriver.screen(app) as? SharedCalendarFragment ?: return false
        val list = screen.requireView().findViewById<ViewGroup>(R.id.recycler_view)
        return list.childCount > 0 || screen.requireView().findViewById<View>(R.id.no_events_text_view).isShown
    }

    /** Every text shown on the current screen (and on the dialog over it). */
    fun texts(app: FragmentActivity): List<String> = roots(app).flatMap { root -> views(root).filter { it.isShown }
        .filterIsInstance<TextView>().map { it.text.toString() } }

    /** Scrolls the calendar's list to its last event. */
    fun scrollToEnd(app: FragmentActivity) {
        val list = (AppDriver.screen(app) as SharedCalendarFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppDriver.waitUntil { true }
    }

    /** Every view shown on the screen and its dialogs. */
    fun shownViews(app: FragmentActivity): List<View> = roots(app).flatMap { views(it) }.filter { it.isShown }

    /** Waits until [text] shows on the screen. */
    fun waitFor(app: FragmentActivity, text: String) = AppDriver.waitUntil { text in texts(app) }

    /** Taps what shows [text] (its nearest clickable view). */
    fun tap(app: FragmentActivity, text: String) {
        waitFor(app, text)
        val shown = roots(app).flatMap { views(it) }.filter { it.isShown && it is TextView && it.text.toString() == text }
        var view: View? = shown.firstOrNull { it.isClickable } ?: shown.first()
        while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        AppDriver.waitUntil { true }
    }

    /** Taps the event [name] and waits for its details. */
    fun openDetails(app: FragmentActivity, name: String) {
        tap(app, name)
        AppDriver.waitUntil { AppDriver.screen(app) is CalendarEventDetailsFragment }
    }

    /** Taps the view with [id] on the screen or its dialog. */
    fun tap(app: FragmentActivity, id: Int) {
        AppDriver.waitUntil { roots(app).any { it.findViewById<View>(id)?.isShown == true } }
        roots(app).first { it.findViewById<View>(id)?.isShown == true }.findViewById<View>(id).performClick()
        AppDriver.waitUntil { true }
    }

    /** Taps the view described as [description] (an icon), and lets what it animates run. */
    fun tapDescribed(app: FragmentActivity, description: String) {
        AppDriver.waitUntil { roots(app).flatMap { views(it) }.any { it.isShown && it.contentDescription == description } }
        roots(app).flatMap { views(it) }.first { it.isShown && it.contentDescription == description }.performClick()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** The cell of [day] (its number) in the month the date dialog shows. */
    fun dayCell(app: FragmentActivity, day: String): View =
        roots(app).flatMap { views(it) }.first { it.isShown && it.id == R.id.calendarDayText && (it as TextView).text == day }.parent as View

    /** Types [text] into the field with [id]. */
    fun type(app: FragmentActivity, id: Int, text: String) {
        roots(app).first { it.findViewById<View>(id) != null }.findViewById<TextView>(id).text = text
    }

    /** Goes back, as the phone's back gesture does. */
    fun back(app: FragmentActivity) {
        app.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil { true }
    }

    /** Chooses the toolbar's menu item [id]. */
    fun menu(app: FragmentActivity, id: Int) {
        val toolbar = views(app.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }
        AppDriver.waitUntil { toolbar.menu.findItem(id) != null }
        toolbar.menu.performIdentifierAction(id, 0)
        AppDriver.waitUntil { true }
    }

    /** The toolbar's menu items now. */
    fun menuItems(app: FragmentActivity): List<Int> {
        val menu = views(app.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }.menu
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    /** What a screen reader says of the toolbar's menu item [id]: with a badge, its count of new things. */
    fun described(app: FragmentActivity, id: Int): String? =
        shownViews(app).firstOrNull { it.id == id }?.createAccessibilityNodeInfo()?.contentDescription?.toString()

    /** Answers the alert showing now with its positive button. */
    fun confirm() {
        AppDriver.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { true }
    }

    /** ISO date-time in UTC of [hour]:00 local time on [date]. */
    fun at(date: LocalDate, hour: Int): String =
        date.atTime(hour, 0).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /** [account]'s own call: an event from [hour] to [hour]+1 local on [date], repeating by [rRule] if given. */
    fun event(account: Account, subject: String, date: LocalDate = LocalDate.now(), hour: Int = 10, rRule: String? = null): Int =
        Events.createEvent(Host.backend(), account, subject, at(date, hour), at(date, hour + 1), rRule)

    /** The events of [account]'s case on the backend: "subject|start|colour|states". */
    fun stored(account: Account): List<String> = Events.describe(Host.backend(), account).toList()

    /** Closes the feature introduction the calendar shows on its first launch. */
    private fun closeDialogs(app: FragmentActivity) = dialogFragments(app.supportFragmentManager).forEach { it.dismissNow() }

    private fun dialogFragments(manager: FragmentManager): List<DialogFragment> =
        manager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogFragments(it.childFragmentManager) }

    /** The screen's view and the views of the dialogs shown over it, top first. */
    private fun roots(app: FragmentActivity): List<View> {
        val dialogs = dialogFragments(app.supportFragmentManager)
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
        val alert = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return listOfNotNull(alert) + dialogs.reversed() + app.window.decorView
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
