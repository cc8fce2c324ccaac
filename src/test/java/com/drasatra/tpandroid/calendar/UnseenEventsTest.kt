/*
 * Drives the parent's calendar to check the unseen-events filter. The co-parent's events are set
 * up on the backend first, and only then is the app opened. The test then checks the filter's
 * content description, the notifications list and the details screen in turn. The count falls from
 * two to one only after the new event's details are opened, while the edited event stays listed.
 */
package com.drasatra.tpandroid.calendar

import com.drasatra.tpandroid.calendar.CalendarDriver.back
import com.drasatra.tpandroid.calendar.CalendarDriver.described
import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.menu
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.openDetails
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment
import com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotifications
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** K9 the co-parent's new and edited events, until the parent has seen them. */
@RunWith(HostRunner::class)
class UnseenEventsTest {

    @Test
    fun theCoParentsNewAndEditedEventsAreListedUntilSeen() {
        val (parent, coParent) = Session.matchedPair()
        // The parent opens this event before the co-parent renames it, which sets up the expected
        // "Event edited" entry. The soccer event is never opened and is expected as "New event
        // created".
        val seen = event(coParent, "Swim lesson", LocalDate.now(), 10)
        backend.Calendar.openEvent(Host.backend(), parent, seen)
        backend.Calendar.renameEvent(Host.backend(), coParent, seen, "Swim lesson at the lake")
        event(coParent, "Soccer tournament", LocalDate.now(), 14)
        val app = open(parent)
        AppDriver.waitUntil { described(app, R.id.calendar_new_event_filter) == "2 new notifications" }

        menu(app, R.id.calendar_new_event_filter)
        AppDriver.waitUntil { AppDriver.screen(app) is CalendarNotifications }
        waitFor(app, "New event created")
        assertEquals(1, texts(app).count { it == "Event edited" })
        // Opening the details is what the later waits expect to clear the new-event entry; the
        // edited entry, never opened, must still be listed afterwards.
        openDetails(app, "New event created")
        waitFor(app, "Soccer tournament")
        back(app)

        AppDriver.waitUntil { AppDriver.screen(app) is CalendarNotifications }
        AppDriver.waitUntil { "New event created" !in texts(app) && "Event edited" in texts(app) }
        back(app)
        AppDriver.waitUntil { AppDriver.screen(app) is SharedCalendarFragment }
        AppDriver.waitUntil { described(app, R.id.calendar_new_event_filter) == "1 new notification" }
    }
}
