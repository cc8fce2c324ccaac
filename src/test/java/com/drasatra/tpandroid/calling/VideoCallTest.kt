/*
 * Runs video calls between a parent's app and a co-parent who answers through Calls.answer, with
 * camera and microphone allowed first. The first test starts from a pair that has not accepted the
 * calling terms, so the terms screen comes before the start sheet. The second drives the in-call
 * controls and checks what the co-parent's side receives. Call state is read from the backend
 * record that Calling.callsOf returns, and its status and actions are compared with fixed numbers.
 */
package com.drasatra.tpandroid.calling

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import backend.Calling
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListFragment
import com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class VideoCallTest {

    @Test
    fun aParentAcceptsTheCallingTermsAndStartsAVideoCallTheCoParentAnswers() {
        val (parent, coParent) = Calls.pair(termsAccepted = false)
        Calls.allowCameraAndMicrophone()
        val app = Calls.openCalling(parent)
        Calls.startVideoCall(app)

        val terms = Calls.shown(app, VideoCallingTermsOfServiceFragment::class.java).requireView()
        AppDriver.waitUntil { terms.findViewById<TextView>(R.id.terms_of_service_text_view).text.contains("recorded") }
        terms.findViewById<View>(R.id.accept_button).performClick()
        // Accepting counts as done only once the backend stores the current terms id for the
        // parent.
        AppDriver.waitUntil { Calling.settingsOf(Host.backend().store, parent).callingTermsAccepted == Calling.TERMS_ID }

        Calls.startFromSheet(app)
        val call = Calling.callsOf(Host.backend(), parent, Calling.VIDEO).single()
        val status = app.findViewById<TextView>(R.id.call_status_text_view)
        // Before the co-parent answers, the status text reads Connecting….
        assertEquals("Connecting…", status.text.toString())

        val phone = Calls.answer(coParent)
        // Both the screen text and the backend status must change; either one alone does not end
        // the wait.
        AppDriver.waitUntil { status.text.toString() == "Connected" && call.status == 5 }
        assertEquals(1, phone.others.size)
        assertTrue(app.findViewById<View>(R.id.recording_timer_text_view).isShown)
    }

    @Test
    fun inACallTheParentMutesTurnsVideoOffFlipsTheCameraAndEndsTheCall() {
        val (parent, coParent) = Calls.pair()
        Calls.allowCameraAndMicrophone()
        val app = Calls.openCalling(parent)
        Calls.startVideoCall(app)
        Calls.startFromSheet(app)
        val call = Calling.callsOf(Host.backend(), parent, Calling.VIDEO).single()
        val phone = Calls.answer(coParent)
        // Waiting for the parent's single video track to reach the co-parent's side means
        // parentSeen already carries media when the toggles below are checked.
        AppDriver.waitUntil { call.status == 5 && phone.others.singleOrNull()?.videoTracks?.size == 1 }
        val parentSeen = phone.others.single()

        app.findViewById<View>(R.id.mute_microphone_button).performClick()
        AppDriver.waitUntil { parentSeen.audioTracks.isEmpty() }
        assertEquals("You are muted", app.findViewById<TextView>(R.id.warning_text_view_1).text.toString())

        app.findViewById<View>(R.id.enable_video_button).performClick()
        AppDriver.waitUntil { parentSeen.videoTracks.isEmpty() }
        assertTrue(app.findViewById<View>(R.id.video_disabled_text_view).isShown)

        app.findViewById<View>(R.id.camera_flip_button).performClick()
        // The actions list is read while holding its own monitor. The first elements of its pairs,
        // sorted, must be exactly these four numbers and no others.
        AppDriver.waitUntil { synchronized(call.actions) { call.actions.map { it.first }.sorted() } == listOf(3, 11, 13, 16) }

        app.findViewById<View>(R.id.end_call_button).performClick()
        Calls.tap(Calls.alert(), DialogInterface.BUTTON_POSITIVE)
        AppDriver.waitUntil { AppDriver.screen(app) is PhoneCallListFragment && phone.others.isEmpty() }
        // Once the end is confirmed, the record's status must be 8, with an end time and a
        // non-null duration of zero or more seconds.
        assertEquals(8, call.status)
        assertTrue(call.end != null && call.seconds!! >= 0)
    }
}
