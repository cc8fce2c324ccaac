/*
 * Recolours an event from its details screen and checks whose colour the backend keeps. recolour
 * opens the details, waits for the current colour "Blue", opens the colour menu, taps a colour by
 * name, saves, and waits for that name on the details screen.
 */
package com.drasatra.tpandroid.calendar

import com.drasatra.tpandroid.calendar.CalendarDriver.at
import com.drasatra.tpandroid.calendar.CalendarDriver.event
import com.drasatra.tpandroid.calendar.CalendarDriver.menu
import com.drasatra.tpandroid.calendar.CalendarDriver.open
import com.drasatra.tpandroid.calendar.CalendarDriver.openDetails
import com.drasatra.tpandroid.calendar.CalendarDriver.stored
import com.drasatra.tpandroid.calendar.CalendarDriver.tap
import com.drasatra.tpandroid.calendar.CalendarDriver.waitFor
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** K7 changing an event's colour. */
@RunWith(HostRunner::class)
class EventColorTest {

    private val today = LocalDate.now()

    @Test
    fun theOwnerRecoloursAnEvent() {
        val (parent) = Session.matchedPair()
        event(parent, "Soccer game", today, 10)
        val app = open(parent)
        recolour(app, "Soccer game", "Green")
        // The picker's "Green" is stored as "grassgreen".
        assertEquals(listOf("Soccer game|${at(today, 10)}|grassgreen|"), stored(parent))
    }

    @Test
    fun theCoParentsColourOfAnEventIsTheirOwn() {
        val (parent, coParent) = Session.matchedPair()
        val id = event(coParent, "Soccer game", today, 10)
        // The parent opens the event on the backend first, which marks the co-parent's row
        // "viewed", as the expected row shows.
        backend.Calendar.openEvent(host.Host.backend(), parent, id)
        val app = open(parent)
        recolour(app, "Soccer game", "Purple")
        // the owner's colour of it stays
        assertEquals(listOf("Soccer game|${at(today, 10)}|cerulean|viewed"), stored(coParent))
    }

    private fun recolour(app: androidx.fragment.app.FragmentActivity, subject: String, colour: String) {
        openDetails(app, subject)
        waitFor(app, "Blue")
        menu(app, R.id.item_edit_color)
        tap(app, colour)
        tap(app, "Save color")
        waitFor(app, colour)
    }
}
