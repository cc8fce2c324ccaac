/*
 * Drives the calendar's list and its view-type and date dialogs. The default view lists the whole
 * month; "Month" opens a dialog where "Day" and "Apply" switch to one day, and the calendar button
 * opens a date picker whose "Next" icon pages months and whose day cells hold badges for days with
 * events. Tests seed events on the backend, then check the shown texts and badge containers.
 */
package com.drasatra.tpandroid.calendar

import android.os.Looper
import android.view.ViewGroup
import com.drasatra.tpandroid.calendar.CalendarDriver.dayCell
import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.shownViews
import com.drasatra.tpandroid.calendar.CalendarDriver.tap
import com.drasatra.tpandroid.calendar.CalendarDriver.tapDescribed
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** K1 the shared calendar and its view types, K2 jumping to a date. */
@RunWith(HostRunner::class)
class SharedCalendarTest {

    private val today = LocalDate.now()

    @Test
    fun theCalendarTabShowsTheMonthsEventsAndTheDayViewOnlyTodays() {
        val (parent) = Session.matchedPair()
        // Another day of the same month: the 1st, or the 2nd when today is the 1st.
        val otherDay = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)
        event(parent, "Soccer practice", today, 10)
        event(parent, "School play", otherDay, 12)
        val app = open(parent)
        waitFor(app, "Soccer practice")
        assertTrue("School play" in texts(app))
        assertTrue(today.format(DateTimeFormatter.ofPattern("MMMM uuuu")) in texts(app))

        tap(app, "Month")
        tap(app, "Day")
        tap(app, "Apply")
        // The day view's title adds the day number to the month and year.
        waitFor(app, today.format(DateTimeFormatter.ofPattern("MMMM d uuuu")))
        // The other day's event leaves the list once only today is shown.
        AppDriver.waitUntil { "School play" !in texts(app) }
        assertTrue("Soccer practice" in texts(app))
        assertTrue("10:00 AM - 11:00 AM" in texts(app))
    }

    @Test
    fun choosingADayOfAnotherMonthShowsThatMonthWithItsEventsMarked() {
        val (parent) = Session.matchedPair()
        // Day 15 of next month, so the event is absent from the list that opens.
        val nextMonth = today.plusMonths(1).withDayOfMonth(15)
        event(parent, "Dentist", nextMonth, 9)
        val app = open(parent)
        assertFalse("Dentist" in texts(app))

        tap(app, R.id.calendar_button)
        // The picker opens on the current month.
        waitFor(app, today.month.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        tapDescribed(app, "Next")
        waitFor(app, nextMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        // the month's events are marked on their days
        AppDriver.waitUntil { dayCell(app, "15").findViewById<ViewGroup>(R.id.badge_container).childCount > 0 }
        tap(app, "15")
        // Confirms the tapped 15th, and the calendar jumps to that month.
        tap(app, "Select date")
        waitFor(app, nextMonth.format(DateTimeFormatter.ofPattern("MMMM uuuu")))
        waitFor(app, "Dentist")
    }

    @Test
    fun closingTheViewTypeDialogWithoutApplyingKeepsTheView() {
        val (parent) = Session.matchedPair()
        val app = open(parent)
        tap(app, "Month")
        tap(app, "Day")
        tap(app, "Apply")
        val dayTitle = today.format(DateTimeFormatter.ofPattern("MMMM d uuuu"))
        waitFor(app, dayTitle)

        tap(app, "Day")
        waitFor(app, "Apply")
        // closed as the back gesture or a tap outside it closes it
        ShadowDialog.getLatestDialog().cancel()
        AppDriver.waitUntil { "Apply" !in texts(app) }
        // Runs the main looper for a second in 100 ms steps, so any change the cancel starts is
        // done before the check.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The day view's title is still shown, so canceling kept the view.
        assertTrue(dayTitle in texts(app))
    }

    @Test
    fun monthsWithoutEventsShowNoMarksAfterOneWithEvents() {
        val (parent) = Session.matchedPair()
        event(parent, "Dentist", today.plusMonths(1).withDayOfMonth(15), 9)
        val app = open(parent)

        tap(app, R.id.calendar_button)
        tapDescribed(app, "Next")
        AppDriver.waitUntil { dayCell(app, "15").findViewById<ViewGroup>(R.id.badge_container).childCount > 0 }
        // the months scrolled to reuse the day cells of the months before them
        repeat(6) {
            tapDescribed(app, "Next")
            // After each page, no shown badge container may hold a badge, so a reused cell must
            // not keep the 15th's mark.
            assertTrue(shownViews(app).filter { it.id == R.id.badge_container }.none { (it as ViewGroup).childCount > 0 })
        }
    }
}
