package com.drasatra.tpandroid.calling

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Account
import backend.Calling
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListFragment
import com.drasatra.tpandroid.calling.ui.startcall.StartCallFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import host.Host
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/** The calling part's test steps: co-parents set up for calling, the calling tab, the co-parent's side, dialogs. */
object Calls {

    /** A matched pair with verified mobile numbers, phone and video calls on and (unless not [termsAccepted]) the calling terms accepted. */
    fun pair(termsAccepted: Boolean = true): Array<Account> {
        val pair = Session.matchedPair()
        val store = Host.backend().store
        pair.forEachIndexed { i, account ->
            account.phoneNumber = "+1555010${i + 1}0${account.id % 100}"
            Calling.settingsOf(store, account).apply {
                allowPhoneCalls = true
                allowVideoCalls = true
                if (termsAccepted) callingTermsAccepted = Calling.TERMS_ID
            }
        }
        return pair
    }

    /** The phone's cameras (a back one "0" and a front one "1") and the user's yes to the camera and microphone. */
    fun allowCameraAndMicrophone() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT)
        val cameras = application.getSystemService(CameraManager::class.java)
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT).forEach { (id, facing) ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(cameras).addCamera(id, characteristics)
        }
    }

    /** Signs [account] in and opens the Calling tab. */
    fun openCalling(account: Account): FragmentActivity {
        val app = Session.signIn(account)
        app.findViewById<View>(R.id.calling_graph).performClick()
        AppDriver.waitUntil { AppDriver.screen(app) is PhoneCallListFragment }
        dismissDialogs()
        return app
    }

    fun list(app: FragmentActivity): RecyclerView = app.findViewById(com.drasatra.tpandroid.calling.R.id.call_list_recycler_view)

    /** The title and details texts of the call list's rows, once it shows [count] of them. */
    fun rows(app: FragmentActivity, count: Int): List<String> {
        val list = list(app)
        AppDriver.waitUntil { list.adapter?.itemCount == count && list.childCount == count }
        return (0 until count).map { i ->
            val row = list.getChildAt(i)
            listOf(com.drasatra.tpandroid.calling.R.id.call_status_text_view, com.drasatra.tpandroid.calling.R.id.call_details_text_view)
                .joinToString(" | ") { row.findViewById<android.widget.TextView>(it).text.toString() }
        }
    }

    /** The app bar's menu item [itemId], once the screen's menu holds it. */
    fun menuItem(app: FragmentActivity, itemId: Int): MenuItem {
        val toolbar = app.findViewById<Toolbar>(R.id.toolbar)
        AppDriver.waitUntil { toolbar.menu.findItem(itemId)?.isVisible == true }
        return toolbar.menu.findItem(itemId)
    }

    /** Taps the app bar's menu item [itemId]. */
    fun menu(app: FragmentActivity, itemId: Int) {
        val toolbar = app.findViewById<Toolbar>(R.id.toolbar)
        menuItem(app, itemId)
        check(toolbar.menu.performIdentifierAction(itemId, 0)) { "menu item $itemId did nothing" }
        AppDriver.waitUntil { true }
    }

    /** Searches for [query] with the app bar's search item [itemId]. */
    fun search(app: FragmentActivity, itemId: Int, query: String) {
        val item = menuItem(app, itemId)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, true)
        AppDriver.waitUntil { true }
    }

    /** The alert dialog shown last, once one shows. */
    fun alert(): AlertDialog {
        AppDriver.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    fun tap(dialog: AlertDialog, button: Int = DialogInterface.BUTTON_POSITIVE) {
        dialog.getButton(button).performClick()
        AppDriver.waitUntil { true }
    }

    /** Closes the dialogs on screen (the calling tab's introduction on first launch). */
    fun dismissDialogs() {
        AppDriver.waitUntil { true }
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { it.dismiss() }
        AppDriver.waitUntil { true }
    }

    /** The fragment of class [type] the activity shows (a screen or a dialog), once it shows. */
    fun <T : Fragment> shown(app: FragmentActivity, type: Class<T>): T {
        var found: T? = null
        AppDriver.waitUntil {
            found = all(app.supportFragmentManager.fragments).filterIsInstance(type).firstOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The text of the snackbar the activity shows, once one shows. */
    fun snackbar(app: FragmentActivity): String {
        var text: String? = null
        AppDriver.waitUntil {
            text = all(app.window.decorView).filterIsInstance<android.widget.TextView>()
                .firstOrNull { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }?.text?.toString()
            text != null
        }
        return text!!
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** The view under [root] that shows [text] (a button without an id). */
    fun withText(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it.isShown } ?: error("no view shows \"$text\"")
    }

    /**
     * The co-parent's phone in a video room: connects to [roomName] with [token] on the Twilio stand-in and
     * publishes its camera and microphone once connected.
     */
    class Phone(token: String, roomName: String) : Room.Listener {
        private val context = ApplicationProvider.getApplicationContext<Application>()
        val audio: LocalAudioTrack = LocalAudioTrack.create(context, true)
        val video: LocalVideoTrack = LocalVideoTrack.create(context, true, Camera2Capturer(context, "1"))
        val room: Room = Video.connect(context, ConnectOptions.Builder(token).roomName(roomName).build(), this)
        val others = mutableListOf<RemoteParticipant>()

        override fun onConnected(room: Room) {
            room.localParticipant.publishTrack(audio)
            room.localParticipant.publishTrack(video)
            others += room.remoteParticipants
        }
        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) { others += remoteParticipant }
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) { others -= remoteParticipant }
        override fun onConnectFailure(room: Room, twilioException: TwilioException) = Unit
        override fun onReconnecting(room: Room, twilioException: TwilioException) = Unit
        override fun onReconnected(room: Room) = Unit
        override fun onDisconnected(room: Room, twilioException: TwilioException?) = Unit
        override fun onRecordingStarted(room: Room) = Unit
        override fun onRecordingStopped(room: Room) = Unit
    }

    /** Taps the call list's button for a video call (the first tap opens the buttons). */
    fun startVideoCall(app: FragmentActivity) {
        app.findViewById<View>(com.drasatra.tpandroid.calling.R.id.start_call_button).performClick()
        AppDriver.waitUntil { app.findViewById<View>(com.drasatra.tpandroid.calling.R.id.start_video_call_button).isShown }
        app.findViewById<View>(com.drasatra.tpandroid.calling.R.id.start_video_call_button).performClick()
    }

    /** Starts a video call from the start-call sheet and waits for the video call screen. */
    fun startFromSheet(app: FragmentActivity) {
        val sheet = shown(app, StartCallFragment::class.java).requireView()
        val start = sheet.findViewById<View>(com.drasatra.tpandroid.calling.R.id.start_call_button)
        AppDriver.waitUntil { start.isEnabled }
        start.performClick()
        AppDriver.waitUntil { isVideoCall(AppDriver.screen(app)) }
    }

    fun isVideoCall(screen: Fragment?) = screen?.javaClass?.simpleName == "VideoCallFragment"

    /** The co-parent answers on its phone the video call ringing for it: joins the room and connects to it. */
    fun answer(coParent: Account): Phone {
        val api = Api(coParent)
        val call = api.json(api.get("VideoCalling/GetActiveVideoCall")).getAsJsonObject("value")
        val join = api.json(api.get("VideoCalling/JoinRoom", "JoinVideoCallItemID" to call.get("itemID").asInt))
        check(join.get("success").asBoolean) { join.toString() }
        return Phone(join.get("accessToken").asString, join.get("roomName").asString)
    }

    /** The backend's API as [account] calls it from its own phone (the co-parent's side of a call). */
    class Api(private val account: Account) {
        private val client = HttpClient.newHttpClient()
        private val base = Host.backend().legacyUrl

        fun get(path: String, vararg query: Pair<String, Any>): String =
            send(HttpRequest.newBuilder(uri(path, query)).GET())

        fun post(path: String, json: String): String =
            send(HttpRequest.newBuilder(uri(path, emptyArray())).POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json"))

        fun json(body: String): JsonObject = JsonParser.parseString(body).asJsonObject

        private fun uri(path: String, query: Array<out Pair<String, Any>>) = URI.create(base + path +
            query.joinToString("&", prefix = if (query.isEmpty()) "" else "?") { (k, v) -> "$k=${URLEncoder.encode(v.toString(), "UTF-8")}" })

        private fun send(builder: HttpRequest.Builder): String {
            val response = client.send(builder.header("AuthToken", Host.backend().tokens.issue(account.id)).build(), HttpResponse.BodyHandlers.ofString())
            check(response.statusCode() == 200) { "${response.statusCode()} ${response.body()}" }
            return response.body()
        }
    }
}
