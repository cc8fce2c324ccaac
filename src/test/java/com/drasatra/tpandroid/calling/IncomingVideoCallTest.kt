/*
 * Plays the co-parent's side of a video call through the backend API and a Calls.Phone in the
 * room, while the parent answers, declines or rejoins in the app. coParentCalls creates the room
 * and connects the phone. ringAndTap starts the ringing activity with the call's extras, taps a
 * button and forwards the intent that tap starts to the signed-in activity as a new intent. Each
 * test then checks the shown screen and the call's status in the backend.
 */
package com.drasatra.tpandroid.calling

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Account
import backend.Calling
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsActivity
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class IncomingVideoCallTest {

    /** The co-parent calls by video from its phone and waits in the room; returns the call's id and its phone. */
    private fun coParentCalls(coParent: Account): Pair<Int, Calls.Phone> {
        val api = Calls.Api(coParent)
        // Creating a type-1 room returns the call id together with the token and room name the
        // phone uses to connect.
        val room = api.json(api.post("VideoCalling/CreateRoom", """{"type":1}"""))
        return room.get("itemID").asInt to Calls.Phone(room.get("accessToken").asString, room.get("roomName").asString)
    }

    /** The incoming-call screen rings for [callId]; the parent taps [button] and the app gets the answer. */
    private fun ringAndTap(app: androidx.fragment.app.FragmentActivity, coParent: Account, callId: Int, button: (View) -> View) {
        val ring = Intent(app, VideoNotificationsActivity::class.java)
            .putExtra(VideoNotificationsActivity.ExtraCallerName, coParent.userName)
            .putExtra(VideoNotificationsActivity.ExtraVideoCallId, callId)
            .putExtra(VideoNotificationsActivity.ExtraVideoTimeoutInMillis, System.currentTimeMillis())
        // setup() takes the activity through create, start and resume, so its views can be waited
        // on.
        val screen = Robolectric.buildActivity(VideoNotificationsActivity::class.java, ring).setup().get()
        // The accept button being shown is taken as the ringing screen being ready, whichever
        // button is tapped next.
        AppDriver.waitUntil { screen.findViewById<View>(com.drasatra.tpandroid.R.id.accept_button).isShown }
        button(screen.window.decorView).performClick()
        var answer: Intent? = null
        // The tap starts an activity instead of acting on the app directly; the recorded intent is
        // captured and delivered to the parent's already running activity through onNewIntent.
        AppDriver.waitUntil { shadowOf(screen).nextStartedActivity?.also { answer = it } != null }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app, answer)
    }

    @Test
    fun theParentAnswersTheCoParentsVideoCallFromTheRingingScreen() {
        val (parent, coParent) = Calls.pair()
        // Permissions and cameras are set up before the call, so the video call screen finds them
        // when the parent answers.
        Calls.allowCameraAndMicrophone()
        val app = Session.signIn(parent)
        val (callId, phone) = coParentCalls(coParent)

        ringAndTap(app, coParent, callId) { it.findViewById(com.drasatra.tpandroid.R.id.accept_button) }
        AppDriver.waitUntil { Calls.isVideoCall(AppDriver.screen(app)) }
        val status = app.findViewById<TextView>(R.id.call_status_text_view)
        // "Connected" on the parent's screen and one remote participant on the co-parent's phone
        // together show both sides are in the room.
        AppDriver.waitUntil { status.text.toString() == "Connected" && phone.others.size == 1 }
        // The backend's single video call for the parent must then hold status 5.
        assertEquals(5, Calling.callsOf(Host.backend(), parent, Calling.VIDEO).single().status)
    }

    @Test
    fun theParentDeclinesTheCoParentsVideoCall() {
        val (parent, coParent) = Calls.pair()
        val app = Session.signIn(parent)
        val (callId, _) = coParentCalls(coParent)

        ringAndTap(app, coParent, callId) { Calls.withText(it, "Decline") }
        val call = Calling.callsOf(Host.backend(), parent, Calling.VIDEO).single()
        // The wait rereads status on the call returned here until it is 4, and the co-parent's API
        // must then report the same value.
        AppDriver.waitUntil { call.status == 4 }
        val api = Calls.Api(coParent)
        assertEquals(4, api.json(api.get("VideoCalling/GetVideoCallStatus", "ItemID" to callId)).get("status").asInt)
    }

    @Test
    fun theParentRejoinsTheVideoCallStillRingingFromTheCallingTab() {
        val (parent, coParent) = Calls.pair()
        Calls.allowCameraAndMicrophone()
        val (_, phone) = coParentCalls(coParent)
        val app = Calls.openCalling(parent)

        // The list shows a banner for the call still in progress; its Join button puts the parent
        // into the co-parent's room.
        val banner = app.findViewById<View>(R.id.active_call_layout)
        AppDriver.waitUntil { banner.isShown }
        Calls.withText(banner, "Join").performClick()
        AppDriver.waitUntil { Calls.isVideoCall(AppDriver.screen(app)) && phone.others.size == 1 }
    }

    @Test
    fun answeringACallTheCoParentAlreadyHungUpSaysTheCallEnded() {
        val (parent, coParent) = Calls.pair()
        Calls.allowCameraAndMicrophone()
        val app = Session.signIn(parent)
        val (callId, phone) = coParentCalls(coParent)
        // The co-parent leaves the room and completes the call before the parent answers.
        phone.room.disconnect()
        Calls.Api(coParent).get("VideoCalling/CompleteRoom", "ItemID" to callId, "Type" to 1)

        ringAndTap(app, coParent, callId) { it.findViewById(com.drasatra.tpandroid.R.id.accept_button) }
        // Instead of opening the call, the app is expected to show this error in a snackbar and
        // stay off the video call screen.
        assertEquals(app.getString(com.drasatra.tpandroid.utilities.R.string.error_active_call_ended), Calls.snackbar(app))
        assertEquals(false, Calls.isVideoCall(AppDriver.screen(app)))
    }
}
