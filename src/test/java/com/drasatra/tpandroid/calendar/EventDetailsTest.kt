/*
 * Opens event details from both sides of a matched pair and checks the texts shown, the toolbar
 * menu each side gets and the viewed mark left on the backend. The owner gets edit, colour and
 * delete; the other parent gets only the colour item.
 */
package com.drasatra.tpandroid.calendar

import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.menuItems
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.stored
import com.drasatra.tpandroid.calendar.CalendarDriver.tap
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** K5 an event's details. */
@RunWith(HostRunner::class)
class EventDetailsTest {

    @Test
    fun aParentOpensTheCoParentsNewEventSeesWhoMadeItAndMayOnlyRecolourIt() {
        val (parent, coParent) = Session.matchedPair()
        event(coParent, "Doctor visit", LocalDate.now(), 10)
        val app = open(parent)
        // The co-parent's unseen event shows under the "New event" label, and tapping it opens its
        // details.
        tap(app, "New event")

        AppDriver.waitUntil { AppDriver.screen(app) is CalendarEventDetailsFragment }
        waitFor(app, "Doctor visit")
        assertTrue("10:00 AM - 11:00 AM" in texts(app))
        assertTrue("Created by Sam" in texts(app))
        // Exactly one item, so edit and delete are absent for the parent who did not make the
        // event.
        AppDriver.waitUntil { menuItems(app) == listOf(R.id.item_edit_color) }
        // the co-parent's side now shows it was seen
        assertEquals(listOf("Doctor visit|${CalendarDriver.at(LocalDate.now(), 10)}|cerulean|viewed"), stored(coParent))
    }

    @Test
    fun theOwnerSeesWhenTheCoParentViewedTheEvent() {
        val (parent, coParent) = Session.matchedPair()
        val id = event(parent, "Doctor visit", LocalDate.now(), 10)
        // The co-parent opens it on the backend, so the owner's details show when it was viewed.
        backend.Calendar.openEvent(host.Host.backend(), coParent, id)
        val app = open(parent)
        tap(app, "Doctor visit")

        AppDriver.waitUntil { AppDriver.screen(app) is CalendarEventDetailsFragment }
        // Only the prefix is checked; the text after it is not fixed by the test.
        AppDriver.waitUntil { texts(app).any { it.startsWith("Sam viewed on ") } }
        assertTrue("Created by Alex" in texts(app))
        AppDriver.waitUntil { menuItems(app) == listOf(R.id.item_edit_event, R.id.item_edit_color, R.id.item_delete_event) }
    }

    @Test
    fun aMonthlyEventNamesTheDayOfTheMonthItRepeatsOn() {
        val (parent) = Session.matchedPair()
        // The 5th or the 15th, both written with "th" as the expected text assumes; today 12 gives
        // 5, today 3 or 25 gives 15, so the day is at least five days from today.
        val day = if (LocalDate.now().dayOfMonth in 10..20) 5 else 15
        event(parent, "Rent", LocalDate.now().withDayOfMonth(day), 10, "RRULE:FREQ=MONTHLY;INTERVAL=1;BYSETPOS=-1")
        val app = open(parent)
        CalendarDriver.openDetails(app, "Rent")
        waitFor(app, "Repeats every month on the ${day}th")
    }
}
