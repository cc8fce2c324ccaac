/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves calling (the calling set-up, phone and
 * video calls, voicemail, the call history, a call's details, recordings and transcripts, minutes).
 */
package backend

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Calling: each account's calling set-up (phone and video calls allowed, its verified mobile number, the calling
 * terms it accepted) and minutes balance; recorded phone calls bridged between the two co-parents; video calls in
 * rooms of the Twilio Video stand-in (CreateRoom/JoinRoom hand out the room name and an access token, the app's
 * status updates and CompleteRoom close the call); video voicemails; the calls' records, recordings and transcripts,
 * call-log downloads, e-mailed records and the conversations calls are linked to.
 *
 * The stand-in has no phones and no media: [endPhoneCall] plays the phone network's side of a bridged call (who
 * answered, how long they talked, what was said) and [say] what a participant says in a video call or voicemail.
 */
object Calling : Feature {

    /** An account's calling set-up: the calls it takes, the minutes it bought and used, the calling terms it accepted. */
    class Settings(
        var allowPhoneCalls: Boolean = false,
        var allowVideoCalls: Boolean = false,
        var purchasedMinutes: Int = 0,
        var usedMinutes: Int = 0,
        var callingTermsAccepted: Int = 0,
    )

    /** A call of a case: type 0 phone, 1 video, 2 voicemail; [fromUserId] placed it, [toUserId] is the co-parent. */
    class Call(val id: Int, val type: Int, val caseId: Int, val fromUserId: Int, val toUserId: Int, var threadId: Int?, val created: LocalDateTime) {
        /** Video and voicemail: a VideoCallStatus number (0 waiting room ... 14 connecting). */
        var status: Int = 0
        /** Phone: the network's state ("in-progress", "completed") and the outcome (0 unanswered, 1 incomplete, 2 successful). */
        var phoneStatus: String = "in-progress"
        var finalCallStatus: Int = 0
        var firstLegAccepted = false
        var secondLegAccepted = false
        var start: LocalDateTime? = null
        var end: LocalDateTime? = null
        var viewed: LocalDateTime? = null
        val roomName = "room-$id"
        val transcript = mutableListOf<Segment>()
        val actions = mutableListOf<Pair<Int, String?>>()
        val seconds: Int? get() = start?.let { s -> end?.let { e -> Duration.between(s, e).seconds.toInt() } }
        val hasRecording: Boolean get() = start != null && end != null
        val recordingSid: String? get() = if (type == PHONE && hasRecording) "RE$id" else null
    }

    class Segment(val userId: Int, val speakerName: String, val ts: Float, val text: String)

    /** A call record e-mailed by [fromUserId]. */
    class Email(val fromUserId: Int, val to: String, val callType: Int, val itemId: Int, val subject: String, val body: String)

    /** An add-on minutes pack the store sells. */
    class MinutesPlan(val itemID: String, val productID: String, val minutes: Int, val price: Float, val disabled: Boolean = false)

    const val PHONE = 0
    const val VIDEO = 1
    const val VOICEMAIL = 2

    // VideoCallStatus numbers
    private const val WAITING_ROOM = 0
    private const val WAITING_ROOM_ABANDONED = 1
    private const val WAITING_ROOM_TIMED_OUT = 2
    private const val COPARENT_ACCEPTED = 3
    private const val MID_CALL = 5
    private const val CREATOR_COMPLETED = 8
    private const val COPARENT_COMPLETED = 9
    private val FINAL_STATUSES = setOf(1, 2, 4, 6, 7, 8, 9, 10, 11, 12)

    /** The calling terms of service (tosType 2) in force, and its document id (apart from the general terms' ids). */
    const val TERMS_VERSION = 1
    private const val TERMS_TYPE = 2
    const val TERMS_ID = TERMS_TYPE * 100 + TERMS_VERSION

    /** Minutes a premium plan includes; other plans include none. */
    const val PREMIUM_MINUTES = 120

    /** How long the co-parent's phone rings for a video call before the waiting room times out. */
    const val RING_SECONDS = 45L

    /** The number the bridge calls the caller from (555-01xx numbers are reserved for fiction). */
    const val BRIDGE_NUMBER = "+1 (555) 010-0199"

    private const val PAGE_SIZE = 20

    fun settingsOf(store: Store, account: Account): Settings =
        store.table("calling.settings") { ConcurrentHashMap<Int, Settings>() }.getOrPut(account.id) { Settings() }

    /** The minutes left: those a premium plan includes and those bought, less those used. */
    fun balance(store: Store, account: Account): Int =
        (if (account.subscriptionTier == 2) PREMIUM_MINUTES else 0) + settingsOf(store, account).purchasedMinutes - settingsOf(store, account).usedMinutes

    fun calls(store: Store): MutableMap<Int, Call> = store.table("calling.calls") { ConcurrentHashMap<Int, Call>() }

    fun outbox(store: Store): MutableList<Email> = store.table("calling.outbox") { java.util.Collections.synchronizedList(mutableListOf<Email>()) }

    fun plans(store: Store): MutableList<MinutesPlan> = store.table("calling.plans") {
        mutableListOf(
            MinutesPlan("minutes-60", "calling.minutes.60", 60, 4.99f),
            MinutesPlan("minutes-300", "calling.minutes.300", 300, 19.99f),
        )
    }

    /** Looks a conversation's subject up for the call list; the messaging part may set it. */
    @Volatile
    var threadSubject: (Store, Int) -> String? = { _, _ -> null }

    /** Links call [itemId] to the conversation [threadId] started about it (messaging calls this when a thread is posted for a call). */
    fun linkThread(store: Store, itemId: Int, threadId: Int) {
        calls(store)[itemId]?.let { if (it.threadId == null) it.threadId = threadId }
    }

    /** The calls of [account] of [type], newest first (for tests and other parts). */
    fun callsOf(backend: Backend, account: Account, type: Int): List<Call> =
        calls(backend.store).values.filter { it.type == type && (it.fromUserId == account.id || it.toUserId == account.id) }
            .sortedByDescending { it.id }

    /** An account keeps a mobile number only once it is verified. */
    private fun verified(account: Account): Boolean = !account.phoneNumber.isNullOrBlank()

    private fun now(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

    private fun iso(time: LocalDateTime?): String? = time?.toString()?.let { if (it.length == 16) "$it:00" else it }

    private fun Store.nameOf(id: Int) = accounts[id]?.userName.orEmpty()

    /** The call [id] as its participant [user] may see it. */
    private fun callFor(store: Store, user: Account, id: Int?, vararg types: Int): Call {
        val call = id?.let { calls(store)[it] }
        if (call == null || call.type !in types || (call.fromUserId != user.id && call.toUserId != user.id)) {
            throw ApiError(0, "The call was not found.")
        }
        return call
    }

    /** A video waiting room that rang longer than [RING_SECONDS] has timed out. */
    private fun refresh(call: Call) {
        if (call.type == VIDEO && call.status == WAITING_ROOM && Duration.between(call.created, now()).seconds > RING_SECONDS) {
            call.status = WAITING_ROOM_TIMED_OUT
            call.end = now()
        }
    }

    /** Charges the caller for the minutes started (a started minute counts whole). */
    private fun charge(store: Store, call: Call) {
        val seconds = call.seconds ?: return
        if (seconds <= 0) return
        val caller = store.accounts[call.fromUserId] ?: return
        settingsOf(store, caller).usedMinutes += minOf(balance(store, caller), (seconds + 59) / 60)
    }

    private fun setStatus(store: Store, call: Call, status: Int) {
        refresh(call)
        if (call.status in FINAL_STATUSES) return
        call.status = status
        if ((status == COPARENT_ACCEPTED || status == MID_CALL || (call.type == VOICEMAIL && status == 14)) && call.start == null) {
            call.start = now()
        }
        if (status in FINAL_STATUSES && call.end == null) {
            call.end = now()
            charge(store, call)
        }
    }

    /** A Twilio-style access grant for [account] in [room] (the Twilio stand-in takes any non-blank token). */
    private fun videoToken(account: Account, room: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT","cty":"twilio-fpa;v=1"}""".toByteArray())
        val grant = encoder.encodeToString("""{"sub":"video","grants":{"identity":"user-${account.id}","video":{"room":"$room"}}}""".toByteArray())
        return "$header.$grant."
    }

    private fun flat(vararg pairs: Pair<String, Any?>) = mapOf("success" to true, "errorCode" to 0, "errorMessage" to null, *pairs)

    private fun flatError(code: Int, message: String, vararg pairs: Pair<String, Any?>) =
        Reply.json(mapOf("success" to false, "errorCode" to code, "errorMessage" to message, *pairs))

    override fun register(backend: Backend) {
        val store = backend.store

        // set-up, settings and balance
        backend.route("GET", "Calling/GetHasCompleteCallingSetup") { req ->
            val settings = settingsOf(store, req.user)
            Reply.json(flat("hasCompleteCallingSetup" to (verified(req.user) && settings.allowPhoneCalls)))
        }
        backend.route("GET", "MyAccount/GetCompleteCallingBalance") { req -> Reply.text(balance(store, req.user).toString()) }
        backend.route("GET", "MyAccount/GetAllowCallsFromOtherUser") { req -> Reply.text(settingsOf(store, req.user).allowPhoneCalls.toString()) }
        backend.route("GET", "Calling/GetAllowsVideoCalls") { req -> Reply.json(flat("allowsVideoCalls" to settingsOf(store, req.user).allowVideoCalls)) }
        backend.route("GET", "MyAccount/GetUserMobilePhoneInfo") { req ->
            val settings = settingsOf(store, req.user)
            Reply.json(mapOf(
                "userMobilePhone" to req.user.phoneNumber,
                "isUserMobilePhoneVerified" to verified(req.user),
                "allowCallsFromMatchedUser" to settings.allowPhoneCalls,
                "allowsVideoCalls" to settings.allowVideoCalls,
                "userMobilePhoneCarrierName" to null,
                "userMobilePhoneCarrierType" to if (req.user.phoneNumber != null) "mobile" else null,
            ))
        }
        // the co-parent takes phone calls only on a verified mobile number
        backend.route("GET", "Calling/GetCoparentCallingSettings") { req ->
            val coParent = store.coParentOf(req.user) ?: return@route flatError(4, "Your account is not matched with a co-parent.",
                "allowsPhoneCalls" to false, "allowsVideoCalls" to false)
            val settings = settingsOf(store, coParent)
            Reply.json(flat("allowsPhoneCalls" to (settings.allowPhoneCalls && verified(coParent)), "allowsVideoCalls" to settings.allowVideoCalls))
        }
        backend.route("GET", "BuyMinutes/GetCallAddonMinutesPlans") { _ ->
            Reply.json(plans(store).map {
                mapOf("itemID" to it.itemID, "appleProductID" to it.productID, "minutes" to it.minutes, "price" to it.price,
                    "priceApple" to it.price, "disabled" to it.disabled, "productID" to it.productID)
            })
        }

        // a recorded phone call bridged between the two co-parents: the bridge calls the caller from BRIDGE_NUMBER
        backend.route("POST", "Session") { req ->
            val user = req.user
            val coParent = store.coParentOf(user) ?: throw ApiError(4, "Your account is not matched with a co-parent.")
            if (!verified(user)) throw ApiError(0, "Verify your mobile number in your call settings first.")
            if (!settingsOf(store, user).allowPhoneCalls) throw ApiError(0, "You have turned off phone calls.")
            if (!settingsOf(store, coParent).allowPhoneCalls || !verified(coParent)) throw ApiError(0, "Your co-parent does not take phone calls.")
            if (balance(store, user) <= 0) throw ApiError(201, "You have no calling minutes left.")
            val threadId = req.json().get("threadID")?.takeIf { !it.isJsonNull }?.asInt?.takeIf { it > 0 }
            val call = Call(store.nextId(), PHONE, user.caseId ?: 0, user.id, coParent.id, threadId, now())
            calls(store)[call.id] = call
            Reply.ok(BRIDGE_NUMBER)
        }

        // video calls and voicemails
        backend.route("POST", "VideoCalling/CreateRoom") { req ->
            val user = req.user
            val body = req.json()
            val type = body.get("type")?.takeIf { !it.isJsonNull }?.asInt ?: VIDEO
            val coParent = store.coParentOf(user) ?: return@route flatError(4, "Your account is not matched with a co-parent.")
            if (type != VIDEO && type != VOICEMAIL) return@route flatError(0, "Unknown room type $type.")
            if (type == VIDEO) {
                if (!settingsOf(store, user).allowVideoCalls) return@route flatError(0, "You have turned off video calls.")
                if (!settingsOf(store, coParent).allowVideoCalls) return@route flatError(0, "Your co-parent does not take video calls.")
            }
            if (balance(store, user) <= 0) return@route flatError(201, "You have no calling minutes left.")
            val threadId = body.get("threadID")?.takeIf { !it.isJsonNull }?.asInt?.takeIf { it > 0 }
            val call = Call(store.nextId(), type, user.caseId ?: 0, user.id, coParent.id, threadId, now())
            calls(store)[call.id] = call
            if (type == VIDEO) {
                // the co-parent's phone rings: by push and through the case's real-time entry
                Shell.push(backend, coParent, mapOf("push-type" to "VideoCall", "voip" to "true", "caller" to user.userName, "callid" to "${call.id}"))
                Shell.notifyCase(backend, user, "videoCall", mapOf("roomId" to call.id, "threadId" to threadId))
            }
            Reply.json(flat("itemID" to call.id, "accessToken" to videoToken(user, call.roomName), "roomName" to call.roomName))
        }
        // the latest video call ringing for this user (its co-parent's), if still open
        backend.route("GET", "VideoCalling/GetActiveVideoCall") { req ->
            val call = calls(store).values.filter { it.type == VIDEO && it.toUserId == req.user.id }.onEach { refresh(it) }
                .filter { it.status !in FINAL_STATUSES }.maxByOrNull { it.id }
            Reply.ok(call?.let { videoValue(it) })
        }
        backend.route("GET", "VideoCalling/JoinRoom") { req ->
            val call = callFor(store, req.user, req.query("JoinVideoCallItemID")?.toIntOrNull(), VIDEO)
            refresh(call)
            // the co-parent may join again while the call is open (a second tap, the app restarted)
            if (call.toUserId != req.user.id || call.status in FINAL_STATUSES) {
                return@route flatError(200, "The video call has already ended.", "accessToken" to "", "roomName" to "")
            }
            if (call.status == WAITING_ROOM) setStatus(store, call, COPARENT_ACCEPTED)
            Reply.json(flat("accessToken" to videoToken(req.user, call.roomName), "roomName" to call.roomName))
        }
        backend.route("GET", "VideoCalling/GetVideoCallStatus") { req ->
            val call = callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VIDEO)
            refresh(call)
            Reply.json(mapOf("status" to call.status))
        }
        backend.route("GET", "VideoCalling/UpdateVideoCallStatus") { req ->
            val call = callFor(store, req.user, req.query("videoCallId")?.toIntOrNull(), VIDEO)
            req.query("newStatus")?.toIntOrNull()?.let { setStatus(store, call, it) }
            Reply.json(mapOf("newStatus" to call.status))
        }
        backend.route("GET", "VideoCalling/UpdateVoicemailStatus") { req ->
            val call = callFor(store, req.user, req.query("voicemailId")?.toIntOrNull(), VOICEMAIL)
            req.query("newStatus")?.toIntOrNull()?.let { setStatus(store, call, it) }
            Reply.json(mapOf("newStatus" to call.status))
        }
        // ends the call for everyone; a waiting room nobody joined was abandoned
        backend.route("GET", "VideoCalling/CompleteRoom") { req ->
            val type = req.query("Type")?.toIntOrNull() ?: VIDEO
            val call = callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), type)
            refresh(call)
            val status = when {
                call.type == VIDEO && call.status == WAITING_ROOM -> WAITING_ROOM_ABANDONED
                req.user.id == call.fromUserId -> CREATOR_COMPLETED
                else -> COPARENT_COMPLETED
            }
            setStatus(store, call, status)
            if (status == WAITING_ROOM_ABANDONED) Shell.notifyCase(backend, req.user, "videoCallAbandoned", mapOf("roomId" to call.id))
            Reply.json(flat("providerException" to ""))
        }
        backend.route("POST", "VideoCalling/LogAction") { req ->
            val body = req.json()
            val type = body.get("callType")?.asInt ?: VIDEO
            val call = callFor(store, req.user, body.get("itemId")?.asInt, type)
            synchronized(call.actions) { call.actions += body.get("action").asInt to body.get("data")?.takeIf { !it.isJsonNull }?.asString }
            Reply.json(flat())
        }
        backend.route("GET", "VideoCalling/GetUnseenVoicemailCount") { req ->
            Reply.json(flat("unseenVoicemailCount" to calls(store).values.count { it.type == VOICEMAIL && it.toUserId == req.user.id && it.viewed == null && it.hasRecording }))
        }

        // the call list: PageNumber from 0, Filter 0 all, 1 phone, 2 video, 3 voicemail, SearchTerm in subject, names, transcript
        backend.route("GET", "Calling/GetCalls") { req ->
            val user = req.user
            val page = req.query("PageNumber")?.toIntOrNull() ?: 0
            val type = when (req.query("Filter")?.toIntOrNull() ?: 0) { 1 -> PHONE; 2 -> VIDEO; 3 -> VOICEMAIL; else -> null }
            val term = req.query("SearchTerm")?.trim()?.takeIf { it.isNotEmpty() }
            val list = calls(store).values
                .filter { (it.fromUserId == user.id || it.toUserId == user.id) && (type == null || it.type == type) }
                .onEach { refresh(it) }
                .filter { term == null || searchText(store, it).contains(term, ignoreCase = true) }
                .sortedByDescending { it.id }
                .drop(page * PAGE_SIZE).take(PAGE_SIZE)
                .map { listItem(store, user, it) }
            Reply.json(flat("calls" to list))
        }

        // a video call's or voicemail's record, recording and transcript
        backend.route("GET", "VideoCalling/GetVideoCall") { req ->
            Reply.ok(videoValue(callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VIDEO).also { refresh(it) }))
        }
        // opening a voicemail marks it seen for its recipient
        backend.route("GET", "VideoCalling/GetVideoVoicemail") { req ->
            val call = callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VOICEMAIL)
            if (call.toUserId == req.user.id && call.viewed == null && call.hasRecording) call.viewed = now()
            Reply.ok(videoValue(call))
        }
        backend.route("GET", "VideoCalling/GetVideoCallRecording") { req ->
            Reply.ok(recordingValue(callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VIDEO)))
        }
        backend.route("GET", "VideoCalling/GetVideoVoicemailRecording") { req ->
            Reply.ok(recordingValue(callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VOICEMAIL)))
        }
        backend.route("GET", "VideoCalling/GetVideoCallTranscript") { req ->
            Reply.ok(transcriptValue(callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VIDEO)))
        }
        backend.route("GET", "VideoCalling/GetVideoVoicemailTranscript") { req ->
            Reply.ok(transcriptValue(callFor(store, req.user, req.query("ItemID")?.toIntOrNull(), VOICEMAIL)))
        }
        // the channel is the room the call was recorded in
        backend.route("GET", "VideoCalling/GetRecordingUrl") { req ->
            val channel = req.query("Channel")
            val call = calls(store).values.firstOrNull { it.type != PHONE && it.roomName == channel }
            callFor(store, req.user, call?.id, VIDEO, VOICEMAIL)
            if (!call!!.hasRecording) throw ApiError(0, "The call has no recording.")
            Reply.ok(recordingUrl(backend, call))
        }

        // a phone call's log, recording and transcript
        backend.route("GET", "CallLog/GetCallLog") { req ->
            val call = callFor(store, req.user, req.query("CallLogItemID")?.toIntOrNull(), PHONE)
            Reply.json(mapOf(
                "itemID" to call.id, "sessionSid" to "SE${call.id}",
                "fromUserName" to store.nameOf(call.fromUserId), "toUserName" to store.nameOf(call.toUserId),
                "userId" to call.fromUserId, "toUserId" to call.toUserId, "caseId" to call.caseId,
                "duration" to call.seconds, "startTime" to iso(call.start ?: call.created), "endTime" to iso(call.end),
                "recordingSid" to call.recordingSid, "recordingDuration" to if (call.hasRecording) call.seconds else null,
                "status" to call.phoneStatus, "finalCallStatus" to call.finalCallStatus, "threadID" to call.threadId,
                "toName" to store.nameOf(call.toUserId), "subject" to call.threadId?.let { threadSubject(store, it) },
                "transcriptText" to call.transcript.joinToString("\n") { "${it.speakerName}: ${it.text}" }.ifEmpty { null },
                "transcriptCreatedDate" to if (call.transcript.isEmpty()) null else iso(call.end),
                "isFirstLegAccepted" to call.firstLegAccepted, "isSecondLegAccepted" to call.secondLegAccepted,
                "flipTranscript" to false,
            ))
        }
        backend.route("GET", "CallLog/GetCallLogRecordingInfo") { req ->
            val call = callFor(store, req.user, req.query("CallLogItemID")?.toIntOrNull(), PHONE)
            if (!call.hasRecording) throw ApiError(0, "The call has no recording.")
            Reply.ok(mapOf("recordingSid" to call.recordingSid, "recordingDuration" to call.seconds))
        }
        backend.route("GET", "CallLog/GetTranscriptSegments") { req ->
            Reply.ok(transcriptValue(callFor(store, req.user, req.query("CallLogItemID")?.toIntOrNull(), PHONE)))
        }
        backend.route("GET", "CallLog/GetTranscriptJobStatus") { req ->
            val call = calls(store).values.firstOrNull { it.recordingSid != null && it.recordingSid == req.query("recordingSid") }
            callFor(store, req.user, call?.id, PHONE)
            Reply.text(if (call!!.transcript.isEmpty()) "failed" else "transcribed")
        }
        backend.route("GET", "CallLog/GetRecordingSasUrl") { req ->
            val call = callFor(store, req.user, req.query("CallLogItemID")?.toIntOrNull(), PHONE)
            if (!call.hasRecording) throw ApiError(0, "The call has no recording.")
            Reply.ok(recordingUrl(backend, call))
        }
        // the recording file: silent audio as long as the call (the stand-in has no media)
        backend.route("GET", "CallRecording/Download", auth = false) { req ->
            val call = calls(store)[req.query("id")?.toIntOrNull()]
            if (call == null || !call.hasRecording || req.query("sig") != signature(backend, call)) return@route Reply.status(404)
            Reply.bytes(silentWav(call.seconds ?: 0), "audio/wav")
        }

        // e-mailed records
        backend.route("POST", "SingleCallReport") { req -> emailRecord(store, req, PHONE) }
        backend.route("POST", "SingleVideoCallReport") { req -> emailRecord(store, req, VIDEO) }
        backend.route("POST", "SingleVoicemailReport") { req -> emailRecord(store, req, VOICEMAIL) }
    }

    /** The calling terms of service (tosType 2): what the TermsOfService calls answer for that type. */
    fun termsOfService(req: Request): Reply {
        val settings = settingsOf(req.backend.store, req.user)
        return when (req.path) {
            "termsofservice/hasuseracceptedlatest" -> Reply.json(mapOf("value" to (settings.callingTermsAccepted == TERMS_ID)))
            "termsofservice/getlatesttos" -> Reply.json(mapOf("itemID" to TERMS_ID, "createdWhen" to null, "lastModified" to null,
                "termsOfServiceHtml" to "<h1>Calling terms</h1><p>Phone and video calls between co-parents are recorded and transcribed. " +
                    "Records of them can be shared, e-mailed and downloaded by both co-parents.</p>", "type" to TERMS_TYPE))
            else -> {
                settings.callingTermsAccepted = TERMS_ID
                Reply.status(200)
            }
        }
    }

    /** Whether [req] asks about the calling terms (tosType 2) or accepts them (by their id). */
    fun isCallingTerms(req: Request): Boolean =
        req.query("tosType") == TERMS_TYPE.toString() || req.query("termsOfServiceID") == TERMS_ID.toString()

    private fun emailRecord(store: Store, req: Request, type: Int): Reply {
        val body = req.json()
        val to = body.get("toEmail")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(to)) throw ApiError(0, "Enter a valid e-mail address.")
        val call = callFor(store, req.user, body.get("callLogItemID")?.asInt, type)
        val kind = when (type) { PHONE -> "Phone call"; VIDEO -> "Video call"; else -> "Video voicemail" }
        val lines = mutableListOf(
            "$kind record #${call.id}",
            "From: ${store.nameOf(call.fromUserId)}",
            "To: ${store.nameOf(call.toUserId)}",
            "Placed: ${iso(call.created)} UTC",
            "Started: ${iso(call.start) ?: "-"} UTC",
            "Ended: ${iso(call.end) ?: "-"} UTC",
            "Length: ${call.seconds?.let { "${it / 60}:${(it % 60).toString().padStart(2, '0')}" } ?: "-"}",
        )
        if (body.get("includeTranscripts")?.asBoolean == true && call.transcript.isNotEmpty()) {
            lines += "Transcript:"
            call.transcript.forEach { lines += "${it.speakerName}: ${it.text}" }
        }
        outbox(store) += Email(req.user.id, to, type, call.id, "$kind record #${call.id}", lines.joinToString("\n"))
        return Reply.ok(true)
    }

    private fun searchText(store: Store, call: Call): String =
        listOfNotNull(call.threadId?.let { threadSubject(store, it) }, store.nameOf(call.fromUserId), store.nameOf(call.toUserId))
            .plus(call.transcript.map { it.text }).joinToString("\n")

    private fun listItem(store: Store, user: Account, call: Call) = mapOf(
        "callType" to call.type,
        "direction" to if (call.toUserId == user.id) 0 else 1,
        "itemID" to call.id,
        "caseID" to call.caseId,
        "toUserID" to call.toUserId,
        "threadID" to call.threadId,
        "threadSubject" to call.threadId?.let { threadSubject(store, it) },
        "createdWhen" to iso(call.created),
        "startTime" to iso(call.start ?: call.created),
        "endTime" to iso(call.end),
        "viewedWhen" to iso(call.viewed),
        "status" to if (call.type == PHONE) call.phoneStatus else call.status.toString(),
        "finalCallingStatus" to if (call.type == PHONE) call.finalCallStatus else call.status,
        "isMissedCall" to if (call.type == PHONE) call.finalCallStatus != 2 else call.start == null,
        "isUnseen" to (call.type == VOICEMAIL && call.toUserId == user.id && call.viewed == null),
        "missedVoiceMailRecording" to (call.type == VOICEMAIL && call.end != null && call.start == null),
    )

    private fun videoValue(call: Call) = mapOf(
        "itemID" to call.id, "userID" to call.fromUserId, "caseID" to call.caseId, "toUserID" to call.toUserId,
        "createdWhen" to iso(call.created), "viewedWhen" to iso(call.viewed), "status" to call.status, "channel" to call.roomName,
        "startTime" to iso(call.start ?: call.created), "endTime" to iso(call.end), "duration" to call.seconds, "threadID" to call.threadId,
        "transcriptJson" to null, "transcriptText" to call.transcript.joinToString("\n") { "${it.speakerName}: ${it.text}" }.ifEmpty { null },
        "isTwilioVideo" to true, "flipTranscript" to false,
    )

    private fun recordingValue(call: Call): Map<String, Any?> {
        if (!call.hasRecording) throw ApiError(0, "The call has no recording.")
        return mapOf(
            "itemID" to call.id, "videoCallID" to if (call.type == VIDEO) call.id else null,
            "videoVoicemailID" to if (call.type == VOICEMAIL) call.id else null,
            "createdWhen" to iso(call.end), "channel" to call.roomName, "muxStatus" to 2, "muxTryCount" to 1,
            "videoBlobName" to "${call.roomName}.mp4", "audioBlobName" to "${call.roomName}.mka",
            "transcriptCreatedDate" to if (call.transcript.isEmpty()) null else iso(call.end),
            "muxStartedWhen" to iso(call.end), "muxEndedWhen" to iso(call.end), "muxDuration" to call.seconds?.toString(),
            "rawFilesSavedWhen" to iso(call.end), "forceMux" to false, "muxRawFiles" to false, "isTwilioVideo" to true, "audioMkaCount" to 1,
        )
    }

    private fun transcriptValue(call: Call) = call.transcript.mapIndexed { i, it ->
        mapOf("speakerName" to it.speakerName, "isStart" to (i == 0), "ts" to it.ts, "participantSid" to "PA${it.userId}",
            "userID" to it.userId, "segmentText" to it.text)
    }

    private fun signature(backend: Backend, call: Call): String = backend.tokens.issue(call.id, 0).substringAfterLast('.').take(16)

    /** A pre-signed download address of the call's recording (no sign-in needed), named like the storage's. */
    private fun recordingUrl(backend: Backend, call: Call): String =
        "${backend.legacyUrl}CallRecording/Download?id=${call.id}&sig=${signature(backend, call)}" +
            "&rscd=attachment%3B%20filename%3Dcall-${call.id}.wav"

    /** [seconds] of silence as 8 kHz 8-bit mono PCM in a WAV file. */
    private fun silentWav(seconds: Int): ByteArray {
        val rate = 8000
        val data = rate * maxOf(seconds, 1)
        val out = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        out.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
        out.put("data".toByteArray()).putInt(data)
        repeat(data) { out.put(0x80.toByte()) }
        return out.array()
    }

    /**
     * The phone network's side of bridged call [callId]: whether the caller and then the co-parent answered their
     * phones, how many [seconds] they talked, and what they said, in turns (the caller first). Ends the call, records
     * it and charges the caller's minutes.
     */
    fun endPhoneCall(backend: Backend, callId: Int, callerAnswered: Boolean, coParentAnswered: Boolean, seconds: Int, lines: List<String>) {
        val store = backend.store
        val call = calls(store)[callId]?.takeIf { it.type == PHONE && it.end == null } ?: error("no open phone call $callId")
        call.firstLegAccepted = callerAnswered
        call.secondLegAccepted = callerAnswered && coParentAnswered
        call.phoneStatus = "completed"
        call.finalCallStatus = when {
            !callerAnswered -> 1
            !coParentAnswered -> 0
            else -> 2
        }
        val start = call.created
        if (call.secondLegAccepted) {
            call.start = start
            call.end = start.plusSeconds(seconds.toLong())
            lines.forEachIndexed { i, text ->
                val speaker = if (i % 2 == 0) call.fromUserId else call.toUserId
                call.transcript += Segment(speaker, store.nameOf(speaker), i * seconds.toFloat() / maxOf(lines.size, 1), text)
            }
            charge(store, call)
        } else {
            call.end = start
        }
    }

    /** [account] says [text] in its video call or voicemail [callId] (what the media server would transcribe). */
    fun say(backend: Backend, callId: Int, account: Account, text: String) {
        val call = calls(backend.store)[callId] ?: error("no call $callId")
        val ts = call.start?.let { Duration.between(it, now()).toMillis() / 1000f } ?: 0f
        synchronized(call.transcript) { call.transcript += Segment(account.id, account.userName, ts, text) }
    }
}
