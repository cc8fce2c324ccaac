/*
 * Signs a parent in, has the matched co-parent start a thread and add a calendar event, then
 * pauses and resumes the parent's activity and polls the bottom bar until the messaging and
 * calendar tabs each carry a badge numbered 1, while payments and calling carry none. The bar is
 * fetched once, after the message list is up, and read again on every poll.
 */
package com.drasatra.tpandroid.shell

import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.calendar.CalendarDriver
import com.drasatra.tpandroid.messaging.CoParent
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import host.HostRunner

/** The co-parent's unseen activity shows as counts on the bottom bar's tabs. */
@RunWith(HostRunner::class)
class BadgesTest {

    @Test
    fun theCoParentsNewConversationAndEventShowOnTheirTabs() {
        val (parent, coParent) = Session.matchedPair()
        val app = Session.signIn(parent)
        ShellDriver.waitForScreen<MessageListFragment>(app)
        val bar = ShellDriver.bottomBar(app)
        // A null badge before the co-parent acts means the later count of 1 can only come from the
        // new thread.
        assertNull(bar.getBadge(R.id.messaging_graph))

        CoParent(coParent).startThread("Summer holidays", "Shall we split August?")
        CalendarDriver.event(coParent, "Dentist")
        // The pause and resume come after both actions, so one return to the app has to surface
        // both of them.
        comeBackTo(app)

        // Both counts must be exactly 1 in the same poll; getBadge gives null for a tab without a
        // badge, so a missing badge simply reads as not yet.
        AppDriver.waitUntil { bar.getBadge(R.id.messaging_graph)?.number == 1 && bar.getBadge(R.id.calendar_graph)?.number == 1 }
        // Untouched tabs must have no badge at all, not a badge showing zero.
        assertNull(bar.getBadge(R.id.payments_graph))
        assertNull(bar.getBadge(R.id.calling_graph))
    }

    /** The user switches to another app and back. */
    private fun comeBackTo(app: Activity) {
        InstrumentationRegistry.getInstrumentation().run {
            // runOnMainSync blocks until both lifecycle calls have run on the main thread, pause
            // before resume.
            runOnMainSync { callActivityOnPause(app); callActivityOnResume(app) }
        }
    }
}
