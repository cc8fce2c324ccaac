/*
 * Deletes and cancels events from the details screen and checks the calendar and the backend rows.
 * Each test seeds events straight on the backend for a fresh pair, opens the calendar and an
 * event's details, then goes through chooseAndConfirm: the menu item, the alert's positive button,
 * and a wait for the calendar. Repeating events use a daily rule starting today, so today's
 * occurrence is the one opened.
 */
package com.drasatra.tpandroid.calendar

import android.graphics.Paint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.calendar.CalendarDriver.at
import com.drasatra.tpandroid.calendar.CalendarDriver.confirm
import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.menu
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.openDetails
import com.drasatra.tpandroid.calendar.CalendarDriver.stored
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** K6 deleting an event or a series, and canceling one occurrence. */
@RunWith(HostRunner::class)
class DeleteEventTest {

    private val today = LocalDate.now()
    /**
     * An iCalendar rule repeating every day, at an interval of one day.
     */
    private val daily = "RRULE:FREQ=DAILY;INTERVAL=1"

    /** Picks [item] from the details menu, confirms, and waits for the calendar to show again. */
    private fun chooseAndConfirm(app: FragmentActivity, item: Int) {
        menu(app, item)
        confirm()
        // The last test below skips this helper, as a failed delete leaves the app on the details
        // screen.
        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
    }

    @Test
    fun aDeletedEventLeavesTheCalendar() {
        val (parent) = Session.matchedPair()
        event(parent, "Haircut", today, 10)
        val app = open(parent)
        openDetails(app, "Haircut")
        chooseAndConfirm(app, R.id.item_delete_event)
        // With its only event gone, the calendar shows the no-events text.
        waitFor(app, app.getString(R.string.no_events))
        // The row stays on the backend, flagged "deleted" rather than removed.
        assertEquals(listOf("Haircut|${at(today, 10)}|cerulean|deleted"), stored(parent))
    }

    @Test
    fun aCanceledOccurrenceStaysStruckThroughAndTheOthersGoOn() {
        val (parent) = Session.matchedPair()
        event(parent, "Piano", today, 16, daily)
        val app = open(parent)
        openDetails(app, "Piano")
        chooseAndConfirm(app, R.id.item_cancel_event)
        // The canceled occurrence stays listed, drawn with the strike-through paint flag.
        AppDriver.waitUntil { CalendarDriver.shownViews(app).filterIsInstance<TextView>().any { it.text == "Piano" && it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 } }
        // Canceling adds a second row, an exception at the same start marked canceled, while the
        // series row is left as it was.
        assertEquals(listOf("Piano|${at(today, 16)}|cerulean|series", "Piano|${at(today, 16)}|cerulean|canceled,exception"), stored(parent))
    }

    @Test
    fun deletingTheSeriesRemovesEveryOccurrence() {
        val (parent) = Session.matchedPair()
        event(parent, "Piano", today, 16, daily)
        val app = open(parent)
        openDetails(app, "Piano")
        chooseAndConfirm(app, R.id.item_delete_series)
        waitFor(app, app.getString(R.string.no_events))
        // The series row itself is flagged deleted, so no occurrence is left to show.
        assertEquals(listOf("Piano|${at(today, 16)}|cerulean|deleted,series"), stored(parent))
    }

    @Test
    fun deletingTheSeriesFromACanceledOccurrenceRemovesTheWholeSeries() {
        val (parent) = Session.matchedPair()
        event(parent, "Piano", today, 16, daily)
        val app = open(parent)
        openDetails(app, "Piano")
        chooseAndConfirm(app, R.id.item_cancel_event)
        // Reopens the struck-through occurrence, whose details read "Canceled event".
        openDetails(app, "Piano")
        waitFor(app, "Canceled event")
        chooseAndConfirm(app, R.id.item_delete_series)
        waitFor(app, app.getString(R.string.no_events))
        // Only the series row gains "deleted"; the exception row keeps its canceled state, yet
        // nothing shows.
        assertEquals(listOf("Piano|${at(today, 16)}|cerulean|deleted,series", "Piano|${at(today, 16)}|cerulean|canceled,exception"), stored(parent))
    }

    @Test
    fun anEventDeletedMeanwhileOnAnotherPhoneCannotBeDeletedAgain() {
        val (parent) = Session.matchedPair()
        val id = event(parent, "Haircut", today, 10)
        val app = open(parent)
        openDetails(app, "Haircut")
        // Deleted on the backend after the details loaded, so the screen still offers to delete an
        // event that is gone.
        backend.Calendar.deleteEvent(Host.backend(), parent, id)
        menu(app, R.id.item_delete_event)
        confirm()

        waitFor(app, "Your request was unsuccessful")
        // The refusal leaves the app on the details screen with a generic error.
        assertTrue(AppDriver.screen(app) is CalendarEventDetailsFragment)
    }
}
