/*
 * Creates calendar events through the create form and checks what the calendar shows and what the
 * backend stored. Each test signs in the first parent of a fresh matched pair, taps "Create event"
 * on the calendar to open the form, and fills fields by id. The form is sent with its own button,
 * which carries the same text. Stored rows are compared in the driver's pipe-separated form, with
 * timed starts in UTC as at() builds them.
 */
package com.drasatra.tpandroid.calendar

import com.drasatra.tpandroid.calendar.CalendarDriver.at
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.stored
import com.drasatra.tpandroid.calendar.CalendarDriver.tap
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.type
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment
import com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** K3 creating an event, once or repeating, and the name it needs. */
@RunWith(HostRunner::class)
class CreateEventTest {

    @Test
    fun aParentCreatesAnEventThatShowsInTheSharedCalendar() {
        val (parent) = Session.matchedPair()
        val app = open(parent)
        tap(app, "Create event")
        AppDriver.waitUntil { AppDriver.screen(app) is CreateCalendarEventFragment }
        type(app, R.id.event_name_edit_text, "Parent-teacher meeting")
        type(app, R.id.event_details_edit_text, "Room 12")
        type(app, R.id.start_time_edit_text, "9:00 AM")
        type(app, R.id.end_time_edit_text, "10:30 AM")
        // This second tap hits the form's button of the same label and submits it.
        tap(app, "Create event")

        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
        waitFor(app, "Parent-teacher meeting")
        assertTrue("9:00 AM - 10:30 AM" in texts(app))
        // An empty last field is a single event with no states, against "series" for the repeating
        // event below; "cerulean" is the colour a new event gets here.
        assertEquals(listOf("Parent-teacher meeting|${at(LocalDate.now(), 9)}|cerulean|"), stored(parent))
    }

    @Test
    fun aDailyEventRepeatsOnTheFollowingDaysUntilItsEndDate() {
        val (parent) = Session.matchedPair()
        val app = open(parent)
        tap(app, "Create event")
        AppDriver.waitUntil { AppDriver.screen(app) is CreateCalendarEventFragment }
        type(app, R.id.event_name_edit_text, "Pick up from school")
        type(app, R.id.start_time_edit_text, "3:00 PM")
        type(app, R.id.end_time_edit_text, "3:30 PM")
        // The first day of next month, so every occurrence falls in the one month a single
        // next_month_button tap reaches, whatever today is.
        val first = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        type(app, R.id.start_date_edit_text, first.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
        type(app, R.id.end_date_edit_text, first.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
        tap(app, "Repeat this event")
        tap(app, "Daily")
        tap(app, "Stop repeating on")
        // Repeating ends two days after the start, so the series covers three days: first, first+1
        // and first+2.
        type(app, R.id.repeat_end_date_edit_text, first.plusDays(2).format(DateTimeFormatter.ofPattern("M/d/yyyy")))
        tap(app, "Create event")

        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
        tap(app, R.id.next_month_button)
        waitFor(app, "Pick up from school")
        // The list lays out only what is on screen, so it scrolls to the end for the last day's
        // header to exist.
        CalendarDriver.scrollToEnd(app)
        val day = DateTimeFormatter.ofPattern("EEEE, MMMM d")
        // Day headers use the "EEEE, MMMM d" form, so first+2 must have one.
        waitFor(app, first.plusDays(2).format(day))
        // No header for first+3 shows that repeating stops at its end date.
        assertFalse(first.plusDays(3).format(day) in texts(app))
        // One backend row stands for the whole series, starting at 15:00 local on the first day.
        assertEquals(listOf("Pick up from school|${at(first, 15)}|cerulean|series"), stored(parent))
    }

    @Test
    fun anAllDayEventShowsOnItsDayInAnyTimeZone() {
        val (parent) = Session.matchedPair()
        // The first of this month, so the event shows in the list that opens by default.
        val first = LocalDate.now().withDayOfMonth(1)
        val app = open(parent)
        tap(app, "Create event")
        AppDriver.waitUntil { AppDriver.screen(app) is CreateCalendarEventFragment }
        type(app, R.id.event_name_edit_text, "Field trip")
        tap(app, "All day")
        type(app, R.id.start_date_edit_text, first.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
        tap(app, "Create event")

        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
        waitFor(app, "Field trip")
        val shown = texts(app)
        // Texts come in view-tree order, so the entry just before the name is its day header and
        // the one just after is its time line.
        assertEquals(first.format(DateTimeFormatter.ofPattern("EEEE, MMMM d")), shown[shown.indexOf("Field trip") - 1])
        assertEquals("All day", shown[shown.indexOf("Field trip") + 1])
        // Stored as midnight of the date itself, not converted from local time to UTC through at()
        // as timed events are, so it stays on that day in every zone.
        assertEquals(listOf("Field trip|${first}T00:00:00|cerulean|"), stored(parent))
    }

    @Test
    fun anEventWithoutANameIsNotCreated() {
        val (parent) = Session.matchedPair()
        val app = open(parent)
        tap(app, "Create event")
        AppDriver.waitUntil { AppDriver.screen(app) is CreateCalendarEventFragment }
        // Submits the form while every field is still empty.
        tap(app, "Create event")
        waitFor(app, app.getString(R.string.error_no_event_name))
        assertTrue(AppDriver.screen(app) is CreateCalendarEventFragment)
        // Nothing reached the backend.
        assertEquals(emptyList<String>(), stored(parent))
    }
}
