/*
 * Opens the deleted-events list from the calendar's toolbar icon, found by its content
 * description, and checks that only deleted events show there, under their subject, and that a
 * deleted event opens read-only with an empty menu.
 */
package com.drasatra.tpandroid.calendar

import android.widget.TextView
import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.menuItems
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.openDetails
import com.drasatra.tpandroid.calendar.CalendarDriver.tapDescribed
import com.drasatra.tpandroid.calendar.CalendarDriver.texts
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** K8 the deleted events. */
@RunWith(HostRunner::class)
class DeletedEventsTest {

    @Test
    fun anEventTheCoParentDeletedIsListedAndOpensAsDeleted() {
        val (parent, coParent) = Session.matchedPair()
        val id = event(coParent, "Birthday party", LocalDate.now(), 15)
        // A live event of the parent's, which must stay off the deleted list.
        event(parent, "Swim lesson", LocalDate.now(), 10)
        backend.Calendar.deleteEvent(Host.backend(), coParent, id)
        val app = open(parent)
        tapDescribed(app, "Deleted events")

        AppDriver.waitUntil { AppDriver.screen(app) is DeletedCalendarEventsFragment }
        waitFor(app, "Birthday party")
        assertFalse("Swim lesson" in texts(app))
        openDetails(app, "Birthday party")
        waitFor(app, "Deleted event")
        // No menu items, so a deleted event offers no edit, colour or delete action.
        AppDriver.waitUntil { menuItems(app).isEmpty() }
    }

    @Test
    fun aDeletedEventIsListedUnderItsName() {
        val (parent, coParent) = Session.matchedPair()
        // The co-parent creates the event and deletes it at once.
        backend.Calendar.deleteEvent(Host.backend(), coParent, event(coParent, "Birthday party", LocalDate.now(), 15))
        val app = open(parent)
        tapDescribed(app, "Deleted events")

        AppDriver.waitUntil { AppDriver.screen(app) is DeletedCalendarEventsFragment }
        // The name must sit in a row's subject view, not just anywhere on the screen.
        AppDriver.waitUntil { CalendarDriver.shownViews(app).any { it.id == R.id.subject_text_view && (it as TextView).text == "Birthday party" } }
    }
}
