/*
 * Tests the incoming video call ring on the signed-in main activity. A ring is any posted
 * notification that has a full-screen intent (isRing). ringScreen builds the
 * VideoNotificationsActivity named by that intent, as the phone does when it shows the full-screen
 * screen, and caption joins that screen's non-button texts so they can be checked. Calls arrive
 * either as pushes, sent with Shell.push and delivered through PushDriver, or as case entries
 * written with Shell.notifyCase. The tests then answer the ring, wait for the hang-up, open the
 * ring too late, or destroy a second main activity and compare the bound service connections.
 */
package com.drasatra.tpandroid.shell

import android.app.Notification
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Shell
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsActivity
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The co-parent's video call rings (by push or by the real-time database) and is answered or missed. */
@RunWith(HostRunner::class)
class VideoCallRingTest {
    /**
     * Declared as a getter, so each use asks Host for the backend again instead of keeping the one
     * current when the test was constructed.
     */
    private val backend get() = Host.backend()

    @Test
    fun aVideoCallPushRingsAndAnsweringOpensTheCall() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent) as MainNavigationActivity
        val token = PushDriver.register(app, parent)
        // The call id is derived from the account id with an offset. The other tests use offsets
        // of 60_000 and 70_000, which keeps their ids apart.
        val callId = parent.id + 50_000

        Shell.push(backend, parent, mapOf("push-type" to "VideoCall", "voip" to "true", "caller" to "Sam Coparent", "callid" to "$callId"))
        PushDriver.deliverPushes(token)
        val ringing = ringScreen(PushDriver.waitForNotification(::isRing))
        AppDriver.waitUntil { caption(ringing).contains("Sam Coparent") }

        ringing.findViewById<Button>(R.id.accept_button).performClick()
        // The accept button's start may be recorded on the ringing activity or on the application,
        // depending on which context started it, so both are checked.
        val answered = shadowOf(ringing).nextStartedActivity ?: shadowOf(ringing.application).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, answered.component!!.className)
        // The answer intent is handed to the main activity that is already running, through
        // onNewIntent. The test then checks that this activity switches to the calls tab instead
        // of starting a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app, answered)

        val calls = ShellDriver.waitForScreen<PhoneCallListFragment>(app)
        assertEquals(R.id.calling_graph, ShellDriver.bottomBar(app).selectedItemId)
        // Answering must also withdraw the ring notification.
        AppDriver.waitUntil { PushDriver.notifications().none(::isRing) }
        assertTrue(calls.isResumed)
    }

    @Test
    fun aCallTheCoParentStartsRingsAndStopsWhenTheyHangUp() {
        val (parent, coParent) = Session.matchedPair()
        val app = Session.signIn(parent)
        // The nav host must show a screen before the case entry is written to the real-time
        // database.
        AppDriver.waitUntil { AppDriver.screen(app) != null }

        // the backend tells the case's apps of the call through the real-time database
        Shell.notifyCase(backend, coParent, "videoCall", mapOf("roomId" to coParent.id + 60_000))
        val ringing = ringScreen(PushDriver.waitForNotification(::isRing))
        // Only the co-parent's first name, as set by matchedPair, is expected in the caption here.
        AppDriver.waitUntil { caption(ringing).contains("Sam") }
        // the app took the entry off the database
        AppDriver.waitUntil { Shell.realtimeValue(backend, "notifications/${parent.caseId}") == "null" }

        // The abandon entry must both finish the ringing screen and remove the ring notification.
        Shell.notifyCase(backend, coParent, "videoCallAbandoned")
        AppDriver.waitUntil { ringing.isFinishing }
        AppDriver.waitUntil { PushDriver.notifications().none(::isRing) }
    }

    @Test
    fun aRingOpenedAfterItsFortyFiveSecondsClosesAtOnce() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent) as MainNavigationActivity
        val token = PushDriver.register(app, parent)
        // This push has no "push-type" entry, unlike the first test's, and the test still expects
        // it to post a ring.
        Shell.push(backend, parent, mapOf("voip" to "true", "caller" to "Sam Coparent", "callid" to "${parent.id + 70_000}"))
        PushDriver.deliverPushes(token)
        val ring = PushDriver.waitForNotification(::isRing)

        // the user opens the ring 46 seconds after it came
        val late = Intent(shadowOf(ring.fullScreenIntent).savedIntent)
        late.putExtra(VideoNotificationsActivity.ExtraVideoTimeoutInMillis,
            late.getLongExtra(VideoNotificationsActivity.ExtraVideoTimeoutInMillis, 0) - 46_000)
        val ringing = Robolectric.buildActivity(VideoNotificationsActivity::class.java, late).setup().get()
        // No tap is made, so the screen must finish on its own.
        AppDriver.waitUntil { ringing.isFinishing }
    }

    @Test
    fun aClosedAppLetsGoOfTheRingService() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        // Connections bound to the application are counted before a second main activity is built
        // and destroyed. An equal count afterwards means that whatever the new activity bound, it
        // unbound on destroy.
        val bound = shadowOf(app.application).boundServiceConnections.size
        Robolectric.buildActivity(MainNavigationActivity::class.java).setup().destroy()
        assertEquals(bound, shadowOf(app.application).boundServiceConnections.size)
    }

    private fun isRing(notification: Notification) = notification.fullScreenIntent != null

    /** The phone shows the ring's full-screen screen (the screen is off or locked). */
    private fun ringScreen(ring: Notification): VideoNotificationsActivity {
        // savedIntent is the Intent that Robolectric keeps inside the PendingIntent, so the screen
        // is built exactly as the notification would start it.
        val intent = shadowOf(ring.fullScreenIntent).savedIntent
        assertEquals(VideoNotificationsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoNotificationsActivity::class.java, intent).setup().get()
    }

    private fun caption(ringing: VideoNotificationsActivity): String {
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            // Buttons are TextViews too, so they are left out, which keeps their labels out of the
            // caption. The traversal goes depth-first from the decor view, so texts keep the order
            // of the views.
            if (v is TextView && v !is Button) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(ringing.window.decorView)
        return texts.joinToString(" ")
    }
}
