/*
 * Checks the call history list against calls made directly on the backend. A phone call, a video
 * call and a voicemail are created, then the list's rows, its phone filter, its search and its
 * paging are read through Calls.rows. Rows are expected newest first, each as "status | details".
 */
package com.drasatra.tpandroid.calling

import backend.Calling
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class CallHistoryTest {

    @Test
    fun theHistoryListsTheCallsOfBothParentsAndFiltersAndSearchesThem() {
        val (parent, coParent) = Calls.pair()
        val backend = Host.backend()
        // a phone call the parent placed, a video call the co-parent declined, a voicemail the co-parent left
        Calls.Api(parent).post("Session", "{}")
        // The call is ended with 95 seconds and the transcript that the search below matches on
        // "weekend".
        Calling.endPhoneCall(backend, Calling.callsOf(backend, parent, Calling.PHONE).first().id, true, true, 95,
            listOf("Can we swap the weekend?", "Yes, pickup at six."))
        val video = Calls.Api(parent).json(Calls.Api(parent).post("VideoCalling/CreateRoom", """{"type":1}""")).get("itemID").asInt
        // After this status update by the co-parent, the list is expected to show this call's row
        // as "Outgoing call | Declined".
        Calls.Api(coParent).get("VideoCalling/UpdateVideoCallStatus", "newStatus" to 4, "videoCallId" to video)
        val voicemail = Calls.Api(coParent).json(Calls.Api(coParent).post("VideoCalling/CreateRoom", """{"type":2}""")).get("itemID").asInt
        Calls.Api(coParent).get("VideoCalling/UpdateVoicemailStatus", "newStatus" to 14, "voicemailId" to voicemail)
        Calls.Api(coParent).get("VideoCalling/CompleteRoom", "ItemID" to voicemail, "Type" to 2)

        val app = Calls.openCalling(parent)
        assertEquals(listOf("Voicemail | 0:00", "Outgoing call | Declined", "Outgoing call | Answered"), Calls.rows(app, 3))

        // The phone filter leaves only the phone call; the video call and the voicemail drop out.
        app.findViewById<android.view.View>(R.id.button_phone).performClick()
        assertEquals(listOf("Outgoing call | Answered"), Calls.rows(app, 1))

        app.findViewById<android.view.View>(R.id.button_all).performClick()
        // Waits for all three rows to return before searching, so the one-row result below comes
        // from the search and not from the phone filter.
        Calls.rows(app, 3)
        Calls.search(app, R.id.search_calls, "weekend")
        assertEquals(listOf("Outgoing call | Answered"), Calls.rows(app, 1))
    }

    @Test
    fun olderCallsLoadAsTheHistoryScrolls() {
        val (parent) = Calls.pair()
        repeat(25) { Calls.Api(parent).post("Session", "{}") }
        val app = Calls.openCalling(parent)
        val list = Calls.list(app)
        // The first page holds 20 of the 25 calls; scrolling far past the end loads the remaining
        // 5.
        AppDriver.waitUntil { list.adapter?.itemCount == 20 }

        list.scrollBy(0, 100_000)
        AppDriver.waitUntil { list.adapter?.itemCount == 25 }
    }
}
