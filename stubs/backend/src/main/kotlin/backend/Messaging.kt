/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves secure messaging (conversations, messages
 * and their attachments, search, e-mailed records, the tone scanner, the writing assistant).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLConnection
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Secure messaging between the two co-parents of a case: threads and their items (messages, attachments, read and
 * download receipts), paging, attachment upload and download, search, conversation records by e-mail, the tone
 * scanner, the writing assistant and the suggestions (calendar events, payment requests) found in the text of replies.
 * Each co-parent makes their own calls; what one sends, the other reads.
 */
object Messaging : Feature {

    /** Item types as the app tells them apart. */
    const val MESSAGE = 1
    const val READ_RECEIPT = 2
    const val DOWNLOAD_RECEIPT = 3
    const val ATTACHMENT = 4

    class Thread(val id: Int, val caseId: Int, val subject: String, val ownerId: Int, val createdWhen: LocalDateTime) {
        val items = mutableListOf<Item>()
        /** When each user last read the thread. */
        val viewedWhen = ConcurrentHashMap<Int, LocalDateTime>()
    }

    class Item(
        val id: Int,
        val thread: Thread,
        val userId: Int,
        val name: String,
        val type: Int,
        val message: String,
        val at: LocalDateTime,
        val fileName: String? = null,
        val blobName: String? = null,
        val fileSize: Long = 0,
        /** For an attachment: the message it was sent with. */
        val messageId: Int? = null,
    )

    class Blob(val name: String, val fileName: String, val bytes: ByteArray, val contentType: String, val ownerId: Int)

    class Scan(val guid: String, val userId: Int, val score: Int, val reason: String, val messageId: Int?, val threadId: Int?) {
        var feedback: Int? = null
    }

    class Suggestion(val id: Int, val kind: String, val item: Item, val subject: String, val start: LocalDateTime?, val end: LocalDateTime?, val amount: String?) {
        val usedBy = mutableListOf<Int>()
    }

    class Email(val to: String, val subject: String, val body: String)

    private class Data(val store: Store) {
        val threads = ConcurrentHashMap<Int, Thread>()
        val blobs = ConcurrentHashMap<String, Blob>()
        /** Download links handed out: token → (blob, expiry). */
        val links = ConcurrentHashMap<String, Pair<Blob, LocalDateTime>>()
        val scans = ConcurrentHashMap<String, Scan>()
        val rewrites = ConcurrentHashMap<String, Int>()
        val rewriteFeedback = ConcurrentHashMap<String, Int>()
        val suggestions = ConcurrentHashMap<Int, Suggestion>()
        val emails = mutableListOf<Email>()
        val replyTimes = ConcurrentHashMap<Int, MutableList<LocalDateTime>>()
        var lastTime: LocalDateTime = LocalDateTime.MIN
    }

    private fun data(store: Store): Data = store.table("messaging.data") { Data(store) }
    private fun data(backend: Backend): Data = data(backend.store)

    /** The vault's file (name, bytes) of an item its owner shares in a message; the vault part sets it. */
    @Volatile
    var vaultFile: ((Backend, Account, Int) -> Pair<String, ByteArray>?)? = null

    const val MAX_MESSAGE = 4000
    const val MAX_SUBJECT = 100
    const val MAX_FILES = 10
    private val FORBIDDEN_EXTENSIONS = setOf("exe", "bat", "cmd", "com", "msi", "scr", "vbs", "js", "jar", "apk")

    override fun register(backend: Backend) {
        // the calls list names the conversation a call was talked about in
        Calling.threadSubject = { store, threadId -> data(store).threads[threadId]?.subject }

        // the conversation list: a page of the case's threads, newest reply first (legacy envelope)
        backend.route("GET", "Messaging/GetConversationsPaged") { req -> Reply.ok(conversations(req)) }
        // the same, bare (used to refresh one thread)
        backend.route("GET", "Threads/GetThreadsPaged") { req -> Reply.json(conversations(req)) }
        backend.route("GET", "Threads/GetNewThreadsCount") { req ->
            Reply.ok(caseThreads(req).count { isNew(it, req.user.id) })
        }

        // a page of a thread's items, older than (and at) the cursor, plus the newer ones when asked
        backend.route("GET", "ThreadItems/GetThreadItemsPaged") { req ->
            val thread = thread(req)
            val size = req.query("PageSize")?.toIntOrNull() ?: 20
            val cursor = req.query("MostRecentTicks")?.toLongOrNull()
            val checkForNew = req.query("CheckForNew")?.toBoolean() ?: false
            val page = synchronized(thread) {
                markViewed(req, thread)
                val visible = visibleItems(thread, req.query("IncludeCallEvents")?.toBoolean() ?: true)
                if (cursor == null) visible.takeLast(size)
                else visible.filter { ticks(it.at) <= cursor }.takeLast(size) + (if (checkForNew) visible.filter { ticks(it.at) > cursor } else emptyList())
            }
            Reply.json(page.map { itemJson(it) })
        }
        // the part of a thread from one item to its latest
        backend.route("GET", "ThreadItems/GetLatestThreadItems") { req ->
            val thread = thread(req)
            val itemId = req.query("ItemID")?.toIntOrNull() ?: throw ApiError(0, "ItemID missing", status = 400)
            val page = synchronized(thread) {
                markViewed(req, thread)
                val visible = visibleItems(thread, true)
                val from = visible.firstOrNull { it.id == itemId } ?: throw ApiError(0, "No item $itemId", status = 404)
                visible.filter { !it.at.isBefore(from.at) }
            }
            Reply.json(page.map { itemJson(it) })
        }

        // a new thread with its first message (flat answer)
        backend.route("POST", "Threads/PostThread") { req ->
            val body = req.json()
            val user = req.user
            val caseId = user.caseId
            val subject = body.str("subject").trim()
            val message = body.str("message")
            val error = when {
                caseId == null -> 4 to "Your account is not matched with a co-parent."
                subject.isBlank() -> 0 to "Please enter a subject."
                subject.length > MAX_SUBJECT -> 0 to "The subject is longer than $MAX_SUBJECT characters."
                message.isBlank() -> 0 to "Please enter a message."
                else -> checkMessage(req, message, body)
            }
            if (error != null) {
                return@route Reply.json(mapOf("threadID" to 0, "replyID" to 0, "caseID" to (caseId ?: 0), "errorCode" to error.first, "errorMessage" to error.second, "success" to false))
            }
            val d = data(req.backend)
            val thread = Thread(req.backend.store.nextId(), caseId!!, subject, user.id, now(d))
            d.threads[thread.id] = thread
            val reply = post(req, thread, message, body)
            // a conversation started about a call (or video call, or video voicemail) is linked to it
            listOfNotNull(body.intOrNull("callLogItemID"), body.intOrNull("videoCallItemID"), body.intOrNull("videoVoicemailItemID"))
                .forEach { Calling.linkThread(req.backend.store, it, thread.id) }
            Reply.json(mapOf("threadID" to thread.id, "replyID" to reply.id, "caseID" to caseId, "errorCode" to 0, "errorMessage" to null, "success" to true))
        }

        // a reply in a thread, with its files and vault files
        backend.route("POST", "Reply/PostReply") { req ->
            val body = req.json()
            val thread = data(req.backend).threads[body.int("threadID")]
                ?.takeIf { it.caseId == req.user.caseId } ?: throw ApiError(4, "You cannot reply in this conversation.")
            val message = body.str("message")
            if (message.isBlank()) throw ApiError(0, "Please enter a message.")
            checkMessage(req, message, body)?.let { throw ApiError(it.first, it.second) }
            val reply = post(req, thread, message, body)
            Reply.ok(mapOf("threadID" to thread.id, "replyID" to reply.id, "caseID" to thread.caseId))
        }

        // a file of a message: the hand-built multipart upload (one part named "file")
        backend.route("POST", "attachmentupload") { req ->
            val (fileName, bytes) = multipartFile(req) ?: return@route Reply.text("No file in the request", status = 400)
            val blob = Blob(UUID.randomUUID().toString() + "/" + fileName, fileName, bytes, contentTypeOf(fileName), req.user.id)
            data(req.backend).blobs[blob.name] = blob
            Reply.json(mapOf("blobName" to blob.name, "length" to bytes.size.toLong(), "contentType" to blob.contentType))
        }

        // a short-lived link to an attachment (raw text); the co-parent's download is recorded in the thread
        backend.route("GET", "Attachment/GetSasUrl") { req ->
            val d = data(req.backend)
            val id = req.query("attachmentID")?.toIntOrNull()
            val item = d.threads.values.asSequence().filter { it.caseId == req.user.caseId }
                .flatMap { synchronized(it) { it.items.toList() } }.firstOrNull { it.id == id && it.type == ATTACHMENT }
                ?: return@route Reply.text("No attachment $id", status = 404)
            val blob = d.blobs[item.blobName] ?: return@route Reply.text("The file of attachment $id is gone", status = 404)
            // the co-parent's first download of a file is recorded once
            if (item.userId != req.user.id) synchronized(item.thread) {
                if (item.thread.items.none { it.type == DOWNLOAD_RECEIPT && it.userId == req.user.id && it.messageId == item.id }) {
                    add(d, item.thread, req.user, DOWNLOAD_RECEIPT, "", fileName = item.fileName, messageId = item.id)
                }
            }
            val token = UUID.randomUUID().toString().replace("-", "")
            d.links[token] = blob to LocalDateTime.now(ZoneOffset.UTC).plusHours(1)
            val disposition = URLEncoder.encode("attachment; filename=${blob.fileName}", "UTF-8").replace("+", "%20")
            Reply.text("${req.backend.legacyUrl}Attachment/Blob?sig=$token&rscd=$disposition")
        }
        // the file behind such a link (the link is the credential)
        backend.route("GET", "Attachment/Blob", auth = false) { req ->
            val (blob, expires) = data(req.backend).links[req.query("sig")] ?: return@route Reply.status(403)
            if (LocalDateTime.now(ZoneOffset.UTC).isAfter(expires)) return@route Reply.status(403)
            Reply.bytes(blob.bytes, blob.contentType)
        }

        // search in subjects, message text and file names
        backend.route("GET", "Messaging/Search") { req -> Reply.ok(search(req)) }

        // a record of one conversation, sent by e-mail
        backend.route("POST", "SingleConversationRecord") { req ->
            val body = req.json()
            val to = body.str("toEmail").trim()
            val thread = data(req.backend).threads[body.int("threadID")]?.takeIf { it.caseId == req.user.caseId }
                ?: throw ApiError(4, "No such conversation.")
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(to)) throw ApiError(0, "Invalid e-mail address.")
            val record = synchronized(thread) {
                if (isNew(thread, req.user.id)) throw ApiError(400, "Read the new messages of this conversation before sending its record.")
                thread.items.filter { it.type == MESSAGE || it.type == ATTACHMENT }.joinToString("\n") {
                    "[${it.at.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)} UTC] ${it.name}: " + if (it.type == ATTACHMENT) "(attachment) ${it.fileName}" else it.message
                }
            }
            val d = data(req.backend)
            synchronized(d.emails) { d.emails += Email(to, "Conversation record: ${thread.subject}", "${thread.subject}\n$record") }
            Reply.ok()
        }

        // the tone scanner: a score from the words of a sent message or a draft
        backend.route("POST", "SentimentScanner/ScanReply") { req ->
            val body = req.json()
            val item = findItem(req, body.int("messageId")) ?: throw ApiError(0, "No such message", status = 404)
            val scan = scan(req, item.message, item.id, item.thread.id)
            Reply.json(mapOf("id" to item.id, "messageId" to item.id, "score" to scan.score, "scanGuid" to scan.guid, "reasonForScore" to scan.reason))
        }
        backend.route("POST", "SentimentScanner/ScanDraft") { req ->
            val body = req.json()
            val draft = body.str("draftMessage")
            if (draft.isBlank()) return@route Reply.text("The draft is empty", status = 400)
            val scan = scan(req, draft, null, body.intOrNull("threadId"))
            Reply.json(mapOf("score" to scan.score, "scanGuid" to scan.guid, "reasonForScore" to scan.reason))
        }
        backend.route("GET", "SentimentScanner/GetReasonForPastScore") { req ->
            val item = findItem(req, req.query("messageId")?.toIntOrNull()) ?: return@route Reply.text("No such message", status = 404)
            Reply.json(tone(item.message).second)
        }
        backend.route("POST", "SentimentScanner/ProvideUserFeedback") { req ->
            val body = req.json()
            val scan = data(req.backend).scans[body.str("scanGuid")]?.takeIf { it.userId == req.user.id }
                ?: return@route Reply.text("No such scan", status = 404)
            scan.feedback = body.int("feedback")
            Reply.status(200)
        }

        // the writing assistant: its styles, and a rewrite of a draft in one of them
        backend.route("GET", "WritingAssistant/GetAvailableStyles") {
            Reply.json(mapOf("communicationStyles" to STYLES.map { (value, style) ->
                mapOf("styleName" to style.name, "description" to style.description, "styleValue" to value, "rewriteType" to style.rewriteType)
            }))
        }
        backend.route("POST", "WritingAssistant/AnalyzeDraftForWritingAssistance") { req ->
            val body = req.json()
            val draft = body.str("draftText")
            val styleValue = body.intOrNull("communicationStyle") ?: STYLES.keys.first()
            val style = STYLES[styleValue] ?: return@route Reply.text("Unknown style $styleValue", status = 400)
            if (draft.isBlank()) return@route Reply.text("The draft is empty", status = 400)
            val (content, explanation) = style.rewrite(draft)
            val guid = UUID.randomUUID().toString()
            data(req.backend).rewrites[guid] = req.user.id
            Reply.json(mapOf("styledSuggestion" to mapOf("communicationStyle" to styleValue, "content" to content, "explanation" to explanation), "writingAssistanceGuid" to guid))
        }
        backend.route("POST", "WritingAssistant/ProvideUserFeedback") { req ->
            val body = req.json()
            val guid = body.str("writingAssistanceGuid")
            val d = data(req.backend)
            if (d.rewrites[guid] != req.user.id) return@route Reply.text("No such suggestion", status = 404)
            d.rewriteFeedback[guid] = body.int("feedback")
            Reply.status(200)
        }

        // a calendar event suggested by the text of a reply
        backend.route("GET", "ThreadItems/GetCalendarEventSuggestion") { req ->
            val s = data(req.backend).suggestions[req.query("SuggestionItemID")?.toIntOrNull()]
                ?.takeIf { it.kind == "calendar" && it.item.thread.id == req.query("ThreadID")?.toIntOrNull() }
                ?: throw ApiError(4, "No such suggestion.")
            if (s.item.thread.caseId != req.user.caseId) throw ApiError(1, "Not your case.")
            if (req.user.id in s.usedBy) throw ApiError(2, "You have already used this suggestion.")
            Reply.ok(mapOf(
                "itemID" to s.id, "createdWhen" to wire(s.item.at), "caseID" to s.item.thread.caseId, "userID" to s.item.userId,
                "threadID" to s.item.thread.id, "replyID" to s.item.id, "analyzedWhen" to wire(s.item.at),
                "suggestedSubject" to s.subject, "suggestedDateTimeStart" to s.start?.let { wire(it) }, "suggestedDateTimeEnd" to s.end?.let { wire(it) },
                "usedByUserID" to s.usedBy.firstOrNull()?.toString(), "usedByUserIDList" to s.usedBy.map { it.toString() },
            ))
        }
    }

    // ---- threads and items

    private fun caseThreads(req: Request): List<Thread> {
        val caseId = req.user.caseId ?: throw ApiError(4, "Your account is not matched with a co-parent.")
        return data(req.backend).threads.values.filter { it.caseId == caseId }
    }

    private fun thread(req: Request): Thread {
        val id = req.query("ThreadID")?.toIntOrNull()
        return caseThreads(req).firstOrNull { it.id == id } ?: throw ApiError(4, "No such conversation.", status = 404)
    }

    private fun findItem(req: Request, id: Int?): Item? =
        caseThreads(req).asSequence().flatMap { synchronized(it) { it.items.toList() } }.firstOrNull { it.id == id && it.type == MESSAGE }

    private fun visibleItems(thread: Thread, includeCalls: Boolean) =
        thread.items.filter { includeCalls || it.type !in 5..7 }.sortedBy { it.at }

    /** A thread is new to a user while it holds the co-parent's messages or files the user has not read. */
    fun isNew(thread: Thread, userId: Int): Boolean = synchronized(thread) {
        val viewed = thread.viewedWhen[userId]
        thread.items.any { it.userId != userId && (it.type == MESSAGE || it.type == ATTACHMENT) && (viewed == null || it.at.isAfter(viewed)) }
    }

    /** Reading a thread that holds unread items of the co-parent leaves a read receipt in it. */
    private fun markViewed(req: Request, thread: Thread) {
        if (isNew(thread, req.user.id)) add(data(req.backend), thread, req.user, READ_RECEIPT, "")
        thread.viewedWhen[req.user.id] = thread.items.maxOfOrNull { it.at } ?: now(data(req.backend))
    }

    private fun conversations(req: Request): List<Map<String, Any?>> {
        val number = (req.query("PageNumber")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (req.query("PageSize")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val preview = req.query("PreviewLength")?.toIntOrNull() ?: 50
        val threadId = req.query("ThreadID")?.toIntOrNull()
        val userId = req.user.id
        return caseThreads(req).filter { threadId == null || it.id == threadId }
            .map { it to synchronized(it) { it.items.toList() } }
            .sortedByDescending { (_, items) -> items.lastOrNull { it.type == MESSAGE }?.at }
            .drop((number - 1) * size).take(size)
            .map { (thread, items) ->
                val last = items.lastOrNull { it.type == MESSAGE || it.type == ATTACHMENT } ?: items.last()
                mapOf(
                    "threadID" to thread.id, "subject" to thread.subject,
                    "lastReplyDate" to wire(last.at), "lastReplyUserID" to last.userId,
                    "lastReplyPreview" to items.lastOrNull { it.type == MESSAGE }?.message?.take(preview),
                    "hasCall" to items.any { it.type in 5..7 }, "isNew" to isNew(thread, userId),
                    "userID" to userId, "ownerUserID" to thread.ownerId, "createDate" to wire(thread.createdWhen),
                )
            }
    }

    /** Adds an item to a thread (the caller holds the thread's lock). */
    private fun add(d: Data, thread: Thread, user: Account, type: Int, message: String, fileName: String? = null, blob: Blob? = null, messageId: Int? = null): Item {
        val item = Item(d.store.nextId(), thread, user.id, user.userName, type, message, now(d), fileName, blob?.name, blob?.bytes?.size?.toLong() ?: 0, messageId)
        thread.items += item
        return item
    }

    private fun post(req: Request, thread: Thread, message: String, body: JsonObject): Item {
        val d = data(req.backend)
        val user = req.user
        val reply = synchronized(thread) {
            val reply = add(d, thread, user, MESSAGE, message)
            body.list("files").forEach { f ->
                val blob = d.blobs[f.str("blobName")]?.takeIf { it.ownerId == user.id } ?: throw ApiError(0, "The file ${f.str("fileName")} was not uploaded.")
                add(d, thread, user, ATTACHMENT, "", f.str("fileName").ifBlank { blob.fileName }, blob, reply.id)
            }
            body.ints("vaultFiles").forEach { vaultItemId ->
                val (name, bytes) = vaultFile?.invoke(req.backend, user, vaultItemId) ?: throw ApiError(0, "Vault item $vaultItemId is not yours.")
                val blob = Blob(UUID.randomUUID().toString() + "/" + name, name, bytes, contentTypeOf(name), user.id)
                d.blobs[blob.name] = blob
                add(d, thread, user, ATTACHMENT, "", name, blob, reply.id)
            }
            thread.viewedWhen[user.id] = thread.items.last().at
            reply
        }
        synchronized(d.replyTimes) { d.replyTimes.getOrPut(user.id) { mutableListOf() } += reply.at }
        suggest(req, reply)
        return reply
    }

    /** The rules every sent message keeps: length, number and kind of files, pace. */
    private fun checkMessage(req: Request, message: String, body: JsonObject): Pair<Int, String>? {
        val files = body.list("files")
        val recent = synchronized(data(req.backend).replyTimes) {
            data(req.backend).replyTimes[req.user.id].orEmpty().count { it.isAfter(LocalDateTime.now(ZoneOffset.UTC).minusSeconds(30)) }
        }
        return when {
            message.length > MAX_MESSAGE -> 3 to "The message is longer than $MAX_MESSAGE characters."
            files.size + body.ints("vaultFiles").size > MAX_FILES -> 1 to "A message can carry at most $MAX_FILES files."
            files.any { it.str("fileName").substringAfterLast('.', "").lowercase() in FORBIDDEN_EXTENSIONS } -> 2 to "This type of file cannot be sent."
            recent >= 5 -> 5 to "Too many messages; please wait."
            else -> null
        }
    }

    private fun itemJson(it: Item) = mapOf(
        "itemType" to it.type, "itemID" to it.id, "message" to it.message,
        "entryDate" to wire(it.at), "entryDateUtc" to wire(it.at), "altEntryDateUtc" to null,
        "caseID" to it.thread.caseId, "threadID" to it.thread.id, "name" to it.name, "fileName" to it.fileName,
        "duration" to 0, "attachments" to null, "isBlobDeleted" to false, "userID" to it.userId,
    )

    // ---- search

    private fun search(req: Request): List<Map<String, Any?>> {
        val term = req.query("SearchTerm").orEmpty().trim()
        val type = req.query("FilterByType")?.toIntOrNull() ?: 0
        val sort = req.query("SortBy")?.toIntOrNull() ?: 0
        val owner = req.query("OwnerFilter")?.toIntOrNull() ?: 0
        val unreadOnly = req.query("UnreadOnly")?.toBoolean() ?: false
        val number = (req.query("PageNumber")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (req.query("PageSize")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val preview = req.query("PreviewLength")?.toIntOrNull() ?: 50
        val me = req.user.id
        // without a term, every item of the asked kinds that passes the filters is a hit
        val hits = mutableListOf<Triple<Map<String, Any?>, Int, LocalDateTime>>()
        fun ownerOk(userId: Int) = owner == 0 || (owner == 1) == (userId == me)
        for (thread in caseThreads(req)) {
            val (items, viewed) = synchronized(thread) { thread.items.toList() to thread.viewedWhen[me] }
            fun unread(item: Item) = item.userId != me && (viewed == null || item.at.isAfter(viewed))
            val last = items.last { it.type == MESSAGE || it.type == ATTACHMENT }
            val conversation = mapOf("itemID" to thread.id, "title" to thread.subject, "isNew" to isNew(thread, me), "lastMessageDate" to zoned(last.at))
            if (type == 0 || type == 1) {
                val count = occurrences(thread.subject, term)
                if ((term.isEmpty() || count > 0) && ownerOk(thread.ownerId) && (!unreadOnly || isNew(thread, me))) {
                    hits += Triple(mapOf("type" to 0, "conversation" to conversation), count, last.at)
                }
            }
            if (type == 0 || type == 2) items.filter { it.type == MESSAGE }.forEach { m ->
                val count = occurrences(m.message, term)
                if ((term.isEmpty() || count > 0) && ownerOk(m.userId) && (!unreadOnly || unread(m))) {
                    val message = mapOf("itemID" to m.id, "content" to highlight(excerpt(m.message, term, preview), term), "creatorID" to m.userId,
                        "createDate" to zoned(m.at), "highlightCount" to count, "isNew" to unread(m))
                    hits += Triple(mapOf("type" to 1, "message" to message, "conversation" to conversation), count, m.at)
                }
            }
            if (type == 0 || type == 3) items.filter { it.type == ATTACHMENT }.forEach { a ->
                val count = occurrences(a.fileName.orEmpty(), term)
                if ((term.isEmpty() || count > 0) && ownerOk(a.userId) && (!unreadOnly || unread(a))) {
                    val name = a.fileName.orEmpty()
                    val attachment = mapOf("itemID" to a.id, "fileName" to name, "fileExtension" to name.substringAfterLast('.', ""),
                        "mimeType" to contentTypeOf(name), "fileSize" to a.fileSize, "creatorID" to a.userId,
                        "uploadDateTimeUtc" to zoned(a.at), "messageID" to a.messageId)
                    hits += Triple(mapOf("type" to 2, "attachment" to attachment, "conversation" to conversation), count, a.at)
                }
            }
        }
        val sorted = when (sort) {
            1 -> hits.sortedByDescending { it.third }
            2 -> hits.sortedBy { it.third }
            else -> hits.sortedWith(compareByDescending<Triple<Map<String, Any?>, Int, LocalDateTime>> { it.second }.thenByDescending { it.third })
        }
        return sorted.drop((number - 1) * size).take(size).map { it.first }
    }

    private fun occurrences(text: String, term: String): Int =
        if (term.isEmpty()) 0 else Regex(Regex.escape(term), RegexOption.IGNORE_CASE).findAll(text).count()

    /** Up to [length] characters of [text] around the first hit of [term]. */
    private fun excerpt(text: String, term: String, length: Int): String {
        if (text.length <= length) return text
        val at = text.indexOf(term, ignoreCase = true).coerceAtLeast(0)
        val start = (at - (length - term.length) / 2).coerceIn(0, text.length - length)
        return text.substring(start, start + length)
    }

    private fun highlight(text: String, term: String): String = if (term.isEmpty()) text else
        Regex(Regex.escape(term), RegexOption.IGNORE_CASE).replace(text) { "<em>${it.value}</em>" }

    // ---- tone scanner

    private val HOSTILE = setOf(
        "hate", "stupid", "idiot", "liar", "lying", "useless", "pathetic", "ridiculous", "worthless", "disgusting",
        "shut", "fault", "blame", "never", "always", "whatever", "lazy", "selfish", "crazy", "terrible", "awful", "damn",
    )
    private val FRIENDLY = setOf(
        "thanks", "thank", "appreciate", "please", "glad", "happy", "great", "welcome", "kind", "helpful", "sorry",
        "love", "wonderful", "agree", "good", "sure", "nice",
    )

    private fun words(text: String) = Regex("[A-Za-z']+").findAll(text.lowercase()).map { it.value.trim('\'') }.toList()

    /** A score (0 negative, 1 neutral, 2 positive) from the words of [text], and the reason for it. */
    fun tone(text: String): Pair<Int, String> {
        val words = words(text)
        val hostile = words.filter { it in HOSTILE }.distinct()
        val friendly = words.filter { it in FRIENDLY }.distinct()
        val shouting = Regex("\\b[A-Z]{3,}\\b").findAll(text).count() + Regex("!{2,}").findAll(text).count()
        val balance = friendly.size - hostile.size - shouting
        return when {
            balance < 0 -> 0 to "The message may read as hostile: it uses " +
                (hostile.map { "\"$it\"" } + (if (shouting > 0) listOf("shouting") else emptyList())).joinToString(", ") + "."
            balance > 0 -> 2 to "The message reads as cooperative: it uses " + friendly.joinToString(", ") { "\"$it\"" } + "."
            else -> 1 to "The message reads as neutral: it states facts without charged words."
        }
    }

    private fun scan(req: Request, text: String, messageId: Int?, threadId: Int?): Scan {
        val (score, reason) = tone(text)
        val scan = Scan(UUID.randomUUID().toString(), req.user.id, score, reason, messageId, threadId)
        data(req.backend).scans[scan.guid] = scan
        return scan
    }

    // ---- writing assistant

    private class Style(val name: String, val description: String, val rewriteType: Int, val rewrite: (String) -> Pair<String, String>)

    private val SOFTER = mapOf(
        "never" to "rarely", "always" to "often", "stupid" to "unhelpful", "idiot" to "person", "hate" to "dislike",
        "ridiculous" to "surprising", "useless" to "not helpful", "lazy" to "busy", "whatever" to "fine", "fault" to "responsibility",
        "blame" to "hold", "terrible" to "difficult", "awful" to "difficult", "crazy" to "unexpected", "selfish" to "focused on yourself",
    )
    private val FILLER = setOf("just", "really", "very", "actually", "basically", "literally", "honestly", "totally", "so", "quite")

    private fun soften(draft: String): Pair<String, List<String>> {
        val changed = mutableListOf<String>()
        val text = Regex("[A-Za-z']+").replace(draft) { m ->
            val soft = SOFTER[m.value.lowercase()] ?: return@replace m.value
            changed += m.value
            if (m.value[0].isUpperCase()) soft.replaceFirstChar { it.uppercase() } else soft
        }
        val calm = Regex("!+").replace(Regex("\\b[A-Z]{3,}\\b").replace(text) { it.value.lowercase() }, ".")
        return calm to changed
    }

    private fun sentence(text: String) = text.trim().let { if (it.isEmpty() || it.last() in ".?!") it else "$it." }

    /** Style values as the app sends them back; rewriteType 0 = tone, 1 = style. */
    private val STYLES: Map<Int, Style> = linkedMapOf(
        1 to Style("Friendly", "Warm and cooperative", 0) { draft ->
            val (soft, changed) = soften(draft)
            val thanks = if (words(soft).any { it == "thanks" || it == "thank" }) "" else " Thank you."
            sentence(soft) + thanks to "Softened ${changed.size} charged word(s)${if (changed.isEmpty()) "" else ": " + changed.joinToString(", ")} and added thanks."
        },
        2 to Style("Neutral", "Calm and factual", 0) { draft ->
            val (soft, changed) = soften(draft)
            sentence(soft) to "Replaced ${changed.size} charged word(s) and removed emphasis."
        },
        3 to Style("Concise", "Short and to the point", 1) { draft ->
            val kept = Regex("\\s+").split(draft.trim()).filter { it.lowercase().trim(',', '.', '!', '?') !in FILLER }
            sentence(kept.joinToString(" ")) to "Removed ${Regex("\\s+").split(draft.trim()).size - kept.size} filler word(s)."
        },
    )

    // ---- suggestions found in replies

    private val TIME = Regex("\\b(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)\\b", RegexOption.IGNORE_CASE)
    private val DAY = Regex("\\b(today|tomorrow|monday|tuesday|wednesday|thursday|friday|saturday|sunday)\\b", RegexOption.IGNORE_CASE)
    private val AMOUNT = Regex("\\$\\s?(\\d+(?:\\.\\d{2})?)")

    /** A day and a time in a reply suggest a calendar event; an amount suggests a payment request. */
    private fun suggest(req: Request, reply: Item) {
        val d = data(req.backend)
        val text = reply.message
        val day = DAY.find(text)
        val time = TIME.find(text)
        if (day != null && time != null) {
            val today = LocalDate.now(ZoneOffset.UTC)
            val date = when (val name = day.value.lowercase()) {
                "today" -> today
                "tomorrow" -> today.plusDays(1)
                else -> today.with(TemporalAdjusters.next(java.time.DayOfWeek.valueOf(name.uppercase())))
            }
            val hour = time.groupValues[1].toInt() % 12 + if (time.groupValues[3].equals("pm", true)) 12 else 0
            val start = LocalDateTime.of(date, LocalTime.of(hour, time.groupValues[2].ifEmpty { "0" }.toInt()))
            val subject = text.substringBefore(day.value).substringBefore(time.value).trim().trimEnd(',', '.', ' ').ifBlank { reply.thread.subject }
            val s = Suggestion(req.backend.store.nextId(), "calendar", reply, subject.take(100), start, start.plusHours(1), null)
            d.suggestions[s.id] = s
        }
        AMOUNT.find(text)?.let { m ->
            val about = text.substring(m.range.last + 1).trim().removePrefix("for").trim().trimEnd('.', '!', '?').ifBlank { reply.thread.subject }
            val s = Suggestion(req.backend.store.nextId(), "payment", reply, about.take(100), null, null, m.groupValues[1])
            d.suggestions[s.id] = s
        }
    }

    // ---- helpers

    private fun now(d: Data): LocalDateTime = synchronized(d) {
        val t = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS)
        d.lastTime = if (t.isAfter(d.lastTime)) t else d.lastTime.plus(1, ChronoUnit.MILLIS)
        d.lastTime
    }

    /** ISO date-time without offset, in UTC, with .NET's seven fraction digits. */
    fun wire(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")) + "0000"

    private fun zoned(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")) + "Z"

    /** .NET ticks (100 ns since 0001-01-01) of a UTC date-time. */
    fun ticks(t: LocalDateTime): Long = t.toInstant(ZoneOffset.UTC).toEpochMilli() * 10000 + 621355968000000000L

    private fun contentTypeOf(name: String): String = URLConnection.guessContentTypeFromName(name) ?: when (name.substringAfterLast('.', "").lowercase()) {
        "pdf" -> "application/pdf"
        "heic" -> "image/heic"
        "mp4" -> "video/mp4"
        else -> "application/octet-stream"
    }

    private fun multipartFile(req: Request): Pair<String, ByteArray>? {
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim()?.ifEmpty { null } ?: return null
        val body = req.body
        val head = indexOf(body, "\r\n\r\n".toByteArray(), 0).takeIf { it >= 0 } ?: return null
        val headers = String(body, 0, head)
        val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return null
        val end = lastIndexOf(body, "\r\n--$boundary".toByteArray()).takeIf { it >= head + 4 } ?: return null
        return name to body.copyOfRange(head + 4, end)
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int =
        (from..data.size - pattern.size).firstOrNull { i -> pattern.indices.all { data[i + it] == pattern[it] } } ?: -1

    private fun lastIndexOf(data: ByteArray, pattern: ByteArray): Int =
        (data.size - pattern.size downTo 0).firstOrNull { i -> pattern.indices.all { data[i + it] == pattern[it] } } ?: -1

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    private fun JsonObject.intOrNull(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt
    private fun JsonObject.int(name: String): Int = intOrNull(name) ?: 0
    private fun JsonObject.list(name: String): List<JsonObject> =
        (get(name)?.takeIf { it.isJsonArray } as JsonArray?)?.map { it.asJsonObject }.orEmpty()
    private fun JsonObject.ints(name: String): List<Int> =
        (get(name)?.takeIf { it.isJsonArray } as JsonArray?)?.map { it.asInt }.orEmpty()

    // ---- for tests and other parts (plain Java values in and out)

    /** The threads of a case, by subject. */
    @JvmStatic
    fun threadIds(backend: Backend, caseId: Int): Map<String, Int> =
        data(backend).threads.values.filter { it.caseId == caseId }.associate { it.subject to it.id }

    /** The items of a thread as "type|userId|message|fileName" lines, oldest first. */
    @JvmStatic
    fun items(backend: Backend, threadId: Int): List<String> =
        data(backend).threads[threadId]?.let { t -> synchronized(t) { t.items.sortedBy { it.at }.map { "${it.type}|${it.userId}|${it.message}|${it.fileName.orEmpty()}" } } }.orEmpty()

    /** The e-mails sent, as "to|subject|body". */
    @JvmStatic
    fun emails(backend: Backend): List<String> = data(backend).let { d -> synchronized(d.emails) { d.emails.map { "${it.to}|${it.subject}|${it.body}" } } }

    /** The feedback given on a scan (null while none). */
    @JvmStatic
    fun scanFeedback(backend: Backend, scanGuid: String): Int? = data(backend).scans[scanGuid]?.feedback

    /** The suggestions of a kind ("calendar", "payment") made from a thread's replies, as "id|subject|start|amount". */
    @JvmStatic
    fun suggestions(backend: Backend, threadId: Int, kind: String): List<String> =
        data(backend).suggestions.values.filter { it.kind == kind && it.item.thread.id == threadId }.sortedBy { it.id }
            .map { "${it.id}|${it.subject}|${it.start?.let(::wire).orEmpty()}|${it.amount.orEmpty()}" }

    /** Marks a suggestion used by a user (the event or payment request was made from it). */
    @JvmStatic
    fun useSuggestion(backend: Backend, suggestionId: Int, userId: Int): Boolean =
        data(backend).suggestions[suggestionId]?.let { s -> synchronized(s.usedBy) { if (userId in s.usedBy) false else s.usedBy.add(userId) } } ?: false
}
