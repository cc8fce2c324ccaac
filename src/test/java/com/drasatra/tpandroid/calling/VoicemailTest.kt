/*
 * Follows a declined video call into a video voicemail. The co-parent changes the call's status
 * through the backend API, and the parent accepts the alert that follows, speaks into the
 * voicemail and ends it. The voicemail record must end with status 8, be addressed to the
 * co-parent and hold a recording, and the co-parent's unseen voicemail count must become 1.
 */
package com.drasatra.tpandroid.calling

import android.content.DialogInterface
import android.view.View
import backend.Calling
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class VoicemailTest {

    @Test
    fun theCoParentDeclinesAVideoCallAndTheParentLeavesAVideoVoicemail() {
        val (parent, coParent) = Calls.pair()
        Calls.allowCameraAndMicrophone()
        val backend = Host.backend()
        val app = Calls.openCalling(parent)
        Calls.startVideoCall(app)
        Calls.startFromSheet(app)
        val call = Calling.callsOf(backend, parent, Calling.VIDEO).single()
        // The status change is sent with the co-parent's API session, not through the parent's
        // app.
        Calls.Api(coParent).get("VideoCalling/UpdateVideoCallStatus", "newStatus" to 4, "videoCallId" to call.id)

        val declined = Calls.alert()
        // This wait passes 60, where every other wait in these tests uses the driver's default.
        AppDriver.waitUntil(60) { declined.isShowing }
        Calls.tap(declined, DialogInterface.BUTTON_POSITIVE)
        // The voicemail is looked for only once its start is set; single() below requires exactly
        // one.
        AppDriver.waitUntil { Calling.callsOf(backend, parent, Calling.VOICEMAIL).singleOrNull()?.start != null }
        val voicemail = Calling.callsOf(backend, parent, Calling.VOICEMAIL).single()
        AppDriver.waitUntil { app.findViewById<View>(R.id.recording_timer_text_view).isShown }
        Calling.say(backend, voicemail.id, parent, "Call me back about Saturday.")

        app.findViewById<View>(R.id.end_call_button).performClick()
        AppDriver.waitUntil { AppDriver.screen(app) is PhoneCallListFragment && voicemail.end != null }
        assertEquals(8, voicemail.status)
        assertEquals(coParent.id, voicemail.toUserId)
        assertTrue(voicemail.hasRecording)
        val api = Calls.Api(coParent)
        assertEquals(1, api.json(api.get("VideoCalling/GetUnseenVoicemailCount")).get("unseenVoicemailCount").asInt)
    }
}
