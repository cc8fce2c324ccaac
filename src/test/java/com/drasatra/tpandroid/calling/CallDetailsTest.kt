/*
 * Exercises the call-details screen against the test backend. Each test builds a matched pair,
 * records a call or voicemail through the backend or its HTTP API, opens the first row of the
 * parent's call history and checks one feature of the details screen. The helpers run in order:
 * phoneCall creates and ends the call, openFirstCall waits for the list row and then the details
 * screen, and transcript and download read what the screen shows or links to.
 */
package com.drasatra.tpandroid.calling

import android.app.DownloadManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.Calling
import com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsFragment
import com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordDialogFragment
import com.drasatra.tpandroid.calling.ui.playback.PlaybackFragment
import com.drasatra.tpandroid.calling.ui.playback.PlaybackFragmentArgs
import com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class CallDetailsTest {

    /** [parent] called the co-parent; the bridge connected them for 95 seconds and transcribed what they said. */
    private fun phoneCall(parent: Account): Calling.Call {
        // Each POST to Session as the parent adds one phone call in the backend (the history test
        // posts 25 and expects 25 rows); first() then picks it up here.
        Calls.Api(parent).post("Session", "{}")
        val call = Calling.callsOf(Host.backend(), parent, Calling.PHONE).first()
        // Ends the call with a length of 95 seconds and two transcript lines; the details test
        // later expects those 95 seconds to read as "2 min".
        Calling.endPhoneCall(Host.backend(), call.id, true, true, 95, listOf("Can we swap the weekend?", "Yes, pickup at six."))
        return call
    }

    /** Opens the first call of the parent's call history. */
    private fun openFirstCall(parent: Account): FragmentActivity {
        val app = Calls.openCalling(parent)
        Calls.rows(app, 1)
        Calls.list(app).getChildAt(0).performClick()
        AppDriver.waitUntil { AppDriver.screen(app) is CallDetailsFragment }
        return app
    }

    private fun transcript(app: FragmentActivity, count: Int): List<String> {
        val list = app.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the recycler holds exactly count rows so that getChildAt below reads
        // laid-out rows; a different row count never satisfies the wait.
        AppDriver.waitUntil { list.childCount == count }
        return (0 until count).map { i ->
            val row = list.getChildAt(i)
            // Each row becomes "author: message", e.g. the parent's first line reads "<userName>:
            // Can we swap the weekend?".
            row.findViewById<TextView>(R.id.author_text_view).text.toString() + ": " + row.findViewById<TextView>(R.id.message_text_view).text
        }
    }

    /**
     * Fetches url with a fresh JDK HttpClient and returns the raw body bytes, so callers can check
     * both the status and the file header.
     */
    private fun download(url: String): HttpResponse<ByteArray> =
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray())

    @Test
    fun aPhoneCallsDetailsShowItsOutcomeLengthAndTranscript() {
        val (parent, coParent) = Calls.pair()
        phoneCall(parent)
        val app = openFirstCall(parent)

        // The transcript keeps the order given to endPhoneCall, with the first line attributed to
        // the parent and the second to the co-parent.
        assertEquals(listOf("${parent.userName}: Can we swap the weekend?", "${coParent.userName}: Yes, pickup at six."), transcript(app, 2))
        assertEquals("Outgoing call", app.findViewById<TextView>(R.id.call_type_text_view).text.toString())
        // The 95 seconds passed to endPhoneCall are expected to read as "2 min", not "1 min".
        assertEquals("2 min", app.findViewById<TextView>(R.id.call_length_text_view).text.toString())
    }

    @Test
    fun openingAVoicemailShowsItsTranscriptAndMarksItSeen() {
        val (parent, coParent) = Calls.pair()
        val api = Calls.Api(coParent)
        // The co-parent creates a room of type 2 and reads the new item's id from itemID; the same
        // type 2 is passed again when the room is completed.
        val voicemail = api.json(api.post("VideoCalling/CreateRoom", """{"type":2}""")).get("itemID").asInt
        api.get("VideoCalling/UpdateVoicemailStatus", "newStatus" to 14, "voicemailId" to voicemail)
        Calling.say(Host.backend(), voicemail, coParent, "Call me back about Saturday.")
        api.get("VideoCalling/CompleteRoom", "ItemID" to voicemail, "Type" to 2)
        val mine = Calls.Api(parent)
        // Before the parent opens anything, the backend must count exactly one unseen voicemail;
        // once the details screen has opened it, the count must be zero.
        assertEquals(1, mine.json(mine.get("VideoCalling/GetUnseenVoicemailCount")).get("unseenVoicemailCount").asInt)

        val app = openFirstCall(parent)
        assertEquals(listOf("${coParent.userName}: Call me back about Saturday."), transcript(app, 1))
        assertEquals("Voicemail", app.findViewById<TextView>(R.id.call_type_text_view).text.toString())
        assertEquals(0, mine.json(mine.get("VideoCalling/GetUnseenVoicemailCount")).get("unseenVoicemailCount").asInt)
    }

    @Test
    fun playingARecordingOpensThePlayerOnTheRecordingsAddress() {
        val (parent) = Calls.pair()
        phoneCall(parent)
        val app = openFirstCall(parent)
        val play = app.findViewById<View>(R.id.play_recording_button)
        AppDriver.waitUntil { play.isShown }
        play.performClick()

        AppDriver.waitUntil { AppDriver.screen(app) is PlaybackFragment }
        // The player's address is taken from the navigation arguments of the shown screen and then
        // fetched directly over HTTP.
        val url = PlaybackFragmentArgs.fromBundle(AppDriver.screen(app)!!.requireArguments()).playbackUrl
        val recording = download(url)
        assertEquals(200, recording.statusCode())
        // A body starting with the four bytes "RIFF" is a WAV header, matching the .wav name the
        // download test expects.
        assertEquals("RIFF", String(recording.body(), 0, 4))
    }

    @Test
    fun downloadingACallLogHandsTheRecordingToTheDownloadManager() {
        val (parent) = Calls.pair()
        val call = phoneCall(parent)
        val app = openFirstCall(parent)
        Calls.menu(app, R.id.download_recording)
        // The download menu item first shows an alert; the request reaches the DownloadManager
        // only after its positive button is tapped.
        Calls.tap(Calls.alert(), DialogInterface.BUTTON_POSITIVE)

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        AppDriver.waitUntil { downloads.requestCount == 1 }
        // Robolectric's shadow records the enqueued request, so its destination and URI can be
        // read without a real download.
        val request = shadowOf(downloads.getRequest(0))
        // The file name is built from the call id, e.g. id 7 gives a destination ending in
        // call-7.wav.
        assertTrue(request.destination.toString().endsWith("call-${call.id}.wav"))
        assertEquals(200, download(request.uri.toString()).statusCode())
    }

    @Test
    fun theParentEmailsACallRecordWithItsTranscript() {
        val (parent) = Calls.pair()
        val call = phoneCall(parent)
        val app = openFirstCall(parent)
        Calls.menu(app, R.id.email_record)
        // The email sheet is found as a resumed fragment at any nesting depth; its address field
        // starts out filled with the parent's email.
        val sheet = Calls.shown(app, EmailRecordDialogFragment::class.java).requireView()
        val email = sheet.findViewById<EditText>(R.id.first_name_edit_text)
        assertEquals(parent.email, email.text.toString())
        val send = Calls.withText(sheet, "Send")

        // a mistyped address is not sent
        email.setText("someone@")
        // Send must turn disabled for an address with no domain; single() below fails if the click
        // on the next line also queued a record for this call.
        AppDriver.waitUntil { !send.isEnabled }
        send.performClick()
        email.setText("lawyer@example.test")
        AppDriver.waitUntil { send.isEnabled }
        send.performClick()

        val outbox = Calling.outbox(Host.backend().store)
        // Waits for the record to reach the backend's outbox, then single() requires exactly one
        // record for this call, addressed to the corrected address.
        AppDriver.waitUntil { outbox.any { it.itemId == call.id } }
        val sent = outbox.single { it.itemId == call.id }
        assertEquals("lawyer@example.test", sent.to)
        assertTrue(sent.body.contains("${parent.userName}: Can we swap the weekend?"))
        // After sending, the sheet must close and the details screen must be back on top.
        AppDriver.waitUntil { AppDriver.screen(app) is CallDetailsFragment && !sheet.isShown }
    }

    @Test
    fun aCallWithoutAConversationStartsOneAboutTheCall() {
        val (parent) = Calls.pair()
        val call = phoneCall(parent)
        val app = openFirstCall(parent)
        Calls.menu(app, R.id.create_message)

        AppDriver.waitUntil { AppDriver.screen(app) is CreateThreadFragment }
        // The new-thread screen receives the call's id under this argument key, tying the
        // conversation to the call.
        assertEquals(call.id, AppDriver.screen(app)!!.requireArguments().getInt("com.drasatra.tpandroid.ArgumentCallLogItemId"))
    }
}
