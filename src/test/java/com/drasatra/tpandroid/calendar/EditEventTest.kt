/*
 * Edits events through the form used to create them, opened from the details menu, and checks the
 * details screen, the calendar and the backend rows. openEditor waits for the "Update event" label
 * that the form shows when editing, and update submits it and waits to return to the details. The
 * menu item chooses the scope: item_edit_event for one event or occurrence, item_edit_series for
 * every occurrence.
 */
package com.drasatra.tpandroid.calendar

import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.calendar.CalendarDriver.at
import com.drasatra.tpandroid.calendar.CalendarDriver.back
import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.menu
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.openDetails
import com.drasatra.tpandroid.calendar.CalendarDriver.stored
import com.drasatra.tpandroid.calendar.CalendarDriver.tap
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.type
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment
import com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventFragment
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** K4 editing an event, one occurrence of a series, or the whole series. */
@RunWith(HostRunner::class)
class EditEventTest {

    private val today = LocalDate.now()
    private val daily = "RRULE:FREQ=DAILY;INTERVAL=1"

    /** Opens the event [name]'s details and, with [item] of their menu, the form that updates it. */
    private fun openEditor(app: FragmentActivity, name: String, item: Int) {
        openDetails(app, name)
        menu(app, item)
        AppDriver.waitUntil { AppDriver.screen(app) is CreateCalendarEventFragment }
        waitFor(app, "Update event")
    }

    /** Saves the form and waits for the event's details. */
    private fun update(app: FragmentActivity) {
        tap(app, "Update event")
        // Saving an edit returns to the details, not to the calendar as creating does.
        AppDriver.waitUntil { AppDriver.screen(app) is CalendarEventDetailsFragment }
    }

    @Test
    fun editingAnEventChangesItsNameAndTime() {
        val (parent) = Session.matchedPair()
        event(parent, "Swim lesson", today, 10)
        val app = open(parent)
        openEditor(app, "Swim lesson", R.id.item_edit_event)
        type(app, R.id.event_name_edit_text, "Swim lesson at the lake")
        type(app, R.id.start_time_edit_text, "1:00 PM")
        type(app, R.id.end_time_edit_text, "2:00 PM")
        update(app)

        waitFor(app, "Swim lesson at the lake")
        assertTrue("1:00 PM - 2:00 PM" in texts(app))
        // Start moved from 10 to 13 local, stored in UTC through at(); still one row with no
        // states.
        assertEquals(listOf("Swim lesson at the lake|${at(today, 13)}|cerulean|"), stored(parent))
    }

    @Test
    fun editingOneOccurrenceChangesItAloneAndItNoLongerRepeats() {
        val (parent) = Session.matchedPair()
        event(parent, "Piano", today, 16, daily)
        val app = open(parent)
        // item_edit_event on a repeating event edits only the occurrence opened.
        openEditor(app, "Piano", R.id.item_edit_event)
        type(app, R.id.event_details_edit_text, "Bring the new book")
        type(app, R.id.start_time_edit_text, "5:00 PM")
        type(app, R.id.end_time_edit_text, "6:00 PM")
        update(app)

        waitFor(app, "Bring the new book")
        // The edited occurrence's details say it no longer repeats.
        assertTrue(app.getString(R.string.occurrence_not_repeating) in texts(app))
        // The series row keeps its 16:00 start; the edit becomes a separate exception row at the
        // new 17:00 start.
        assertEquals(
            listOf("Piano|${at(today, 16)}|cerulean|series", "Piano|${at(today, 17)}|cerulean|exception"),
            stored(parent),
        )
    }

    @Test
    fun editingTheSeriesRenamesEveryOccurrence() {
        val (parent) = Session.matchedPair()
        event(parent, "Piano", today, 16, daily)
        val app = open(parent)
        openEditor(app, "Piano", R.id.item_edit_series)
        type(app, R.id.event_name_edit_text, "Piano lesson")
        update(app)

        waitFor(app, "Piano lesson")
        // Back from the details to the calendar, to check the list as well.
        back(app)
        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
        waitFor(app, "Piano lesson")
        // texts compares whole strings, so "Piano lesson" does not match and no occurrence keeps
        // the old name.
        assertFalse("Piano" in texts(app))
        // Still one series row, renamed, with its start unchanged.
        assertEquals(listOf("Piano lesson|${at(today, 16)}|cerulean|series"), stored(parent))
    }
}
