/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves the journal (entries and their
 * attachments).
 */
package backend

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The journal: private entries (only their author sees them) with up to [MAX_ATTACHMENTS] attachments of at most
 * [MAX_FILE_BYTES] each, uploaded as multipart (a part named "file") or linked from the vault; attachments are read
 * through signed links ([Blobs]).
 */
object Journal : Feature {
    const val MAX_ATTACHMENTS = 5
    const val MAX_FILE_BYTES = 50L * 1024 * 1024

    class Entry(val id: Int, val userId: Int, val caseId: Int?, var title: String, var message: String) {
        val created: String = Vault.now()
        var deleted = false
    }

    class Attachment(val id: Int, val entryId: Int, val ownerId: Int, val fileName: String, val mimeType: String?, val blobName: String, val size: Long) {
        val uploaded: String = Vault.now()
        var deleted = false
    }

    fun entries(backend: Backend) = backend.store.table("journal.entries") { ConcurrentHashMap<Int, Entry>() }
    fun attachments(backend: Backend) = backend.store.table("journal.attachments") { ConcurrentHashMap<Int, Attachment>() }

    /** Adds an entry to [account]'s journal (for tests and the seed). */
    fun addEntry(backend: Backend, account: Account, title: String, message: String): Int {
        val entry = Entry(backend.store.nextId(), account.id, account.caseId, title, message)
        entries(backend)[entry.id] = entry
        return entry.id
    }

    /** Adds an attachment to one of [account]'s entries (for tests and the seed). */
    fun addAttachment(backend: Backend, account: Account, entryId: Int, fileName: String, content: String): Int =
        attach(backend, entry(backend, account, entryId), account, fileName, content.toByteArray()).id

    override fun register(backend: Backend) {
        backend.route("GET", "JournalEntry/GetJournalEntries") { req ->
            Reply.json(entries(backend).values.filter { it.userId == req.user.id && !it.deleted }
                .sortedWith(compareByDescending<Entry> { it.created }.thenByDescending { it.id }).map { view(backend, it) })
        }
        backend.route("POST", "JournalEntryV2") { req ->
            val body = req.json()
            val (title, message) = text(body)
            Reply.text(addEntry(backend, req.user, title, message).toString())
        }
        backend.route("PUT", "JournalEntryV2/Update") { req ->
            val body = req.json()
            val entry = entry(backend, req.user, body.int("journalEntryID"))
            val (title, message) = text(body)
            entry.title = title
            entry.message = message
            Reply.status(200)
        }
        backend.route("POST", "JournalEntryDelete") { req ->
            val entry = entry(backend, req.user, req.json().int("itemId"))
            entry.deleted = true
            attachments(backend).values.filter { it.entryId == entry.id }.forEach { it.deleted = true }
            Reply.status(200)
        }
        backend.route("GET", "JournalReport/GetJournalCount") { req ->
            Reply.text(entries(backend).values.count { it.userId == req.user.id && !it.deleted }.toString())
        }

        backend.route("GET", "JournalAttachment/GetAttachmentsForEntry") { req ->
            val entry = entry(backend, req.user, req.header("JournalEntryID")?.toIntOrNull())
            Reply.json(live(backend, entry).map {
                linkedMapOf(
                    "itemID" to it.id, "ownerID" to it.ownerId, "journalEntryID" to it.entryId, "fileName" to it.fileName,
                    "fileExtension" to it.fileName.substringAfterLast('.', ""), "mimeType" to it.mimeType, "blobName" to it.blobName,
                    "uploadDateTime" to it.uploaded, "displayUploadDateTime" to it.uploaded, "fileSize" to it.size,
                )
            })
        }
        backend.route("GET", "JournalAttachment/GetSasUrl") { req ->
            val attachment = attachment(req, req.header("JournalAttachmentID")?.toIntOrNull())
            Reply.text(Blobs.url(backend, attachment.blobName, attachment = attachment.fileName))
        }
        backend.route("POST", "JournalAttachment") { req ->
            val entry = entry(backend, req.user, req.header("JournalEntryID")?.toIntOrNull())
            val part = Multipart.parts(req).firstOrNull { it.name == "file" } ?: throw ApiError(0, "The file part is missing", status = 400)
            tooLargeAsText { attach(backend, entry, req.user, part.fileName ?: "attachment", part.data) }
        }
        backend.route("POST", "Vault/JournalAttachment") { req ->
            val body = req.json()
            val entry = entry(backend, req.user, body.int("journalEntryID"))
            val item = Vault.items(backend)[body.int("vaultItemId") ?: 0]
                ?.takeIf { !it.isFolder && !it.deleted && it.caseKey == Vault.caseKey(req.user) }
                ?: throw ApiError(0, "No such vault file", status = 404)
            tooLargeAsText { attach(backend, entry, req.user, item.name, Blobs.get(backend, item.blobName!!)!!, item.mimeType) }
        }
        backend.route("GET", "JournalAttachment/GetAttachmentDelete") { req ->
            val attachment = attachment(req, req.header("JournalAttachmentID")?.toIntOrNull())
            if (attachment.entryId != req.header("JournalEntryID")?.toIntOrNull()) throw ApiError(0, "No such attachment", status = 404)
            attachment.deleted = true
            Reply.status(200)
        }
    }

    /** Keeps [data] as an attachment of [entry]; a file over the limit is refused with 413 and a text the app shows. */
    private fun attach(backend: Backend, entry: Entry, owner: Account, fileName: String, data: ByteArray, mimeType: String? = null): Attachment {
        if (data.size > MAX_FILE_BYTES) throw TooLarge("\"$fileName\" is larger than 50 MB and cannot be attached.")
        if (live(backend, entry).size >= MAX_ATTACHMENTS) throw ApiError(0, "An entry can have up to $MAX_ATTACHMENTS attachments", status = 400)
        val blobName = "journal/" + UUID.randomUUID()
        Blobs.put(backend, blobName, data)
        val attachment = Attachment(backend.store.nextId(), entry.id, owner.id, fileName, mimeType ?: mimeOf(fileName), blobName, data.size.toLong())
        attachments(backend)[attachment.id] = attachment
        return attachment
    }

    private fun live(backend: Backend, entry: Entry) =
        attachments(backend).values.filter { it.entryId == entry.id && !it.deleted }.sortedBy { it.id }

    private fun view(backend: Backend, entry: Entry) = linkedMapOf(
        "itemID" to entry.id, "userID" to entry.userId, "caseID" to entry.caseId, "message" to entry.message,
        "createdWhen" to entry.created, "deleted" to entry.deleted, "attachmentCount" to live(backend, entry).size, "title" to entry.title,
    )

    private fun text(body: JsonObject): Pair<String, String> {
        val title = body.get("title")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val message = body.get("message")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (title.isBlank() || message.isBlank()) throw ApiError(0, "An entry needs a title and a message", status = 400)
        return title to message
    }

    private fun entry(backend: Backend, user: Account, id: Int?): Entry =
        id?.let { entries(backend)[it] }?.takeIf { it.userId == user.id && !it.deleted } ?: throw ApiError(0, "No such journal entry", status = 404)

    private fun attachment(req: Request, id: Int?): Attachment =
        id?.let { attachments(req.backend)[it] }?.takeIf { !it.deleted && entries(req.backend)[it.entryId]?.userId == req.user.id }
            ?: throw ApiError(0, "No such attachment", status = 404)

    private fun mimeOf(fileName: String): String? = java.net.URLConnection.guessContentTypeFromName(fileName)

    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt

    private class TooLarge(message: String) : RuntimeException(message)

    /** A file over the limit is answered with HTTP 413 and a plain-text body (the app shows the text). */
    private fun tooLargeAsText(upload: () -> Unit): Reply = try {
        upload()
        Reply.status(200)
    } catch (e: TooLarge) {
        Reply.text(e.message!!, status = 413)
    }
}

/** The parts of a multipart/form-data body. */
object Multipart {
    class Part(val name: String?, val fileName: String?, val data: ByteArray)

    /**
     * Each part keeps only its form-data name, its quoted filename and its raw bytes; a part's own
     * Content-Type header and a filename* parameter, both allowed by multipart/form-data, are not
     * read here.
     */
    fun parts(req: Request): List<Part> {
        val type = req.header("Content-Type").orEmpty()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1) ?: return emptyList()
        // ISO-8859-1 maps each byte to one char and back, so the parts' bytes survive the split
        val text = String(req.body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { raw ->
            val split = raw.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = raw.substring(0, split)
            val content = raw.substring(split + 4).removeSuffix("\r\n")
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            // The filename's bytes are decoded with the platform's default charset, so a UTF-8
            // name comes out intact only where that default is UTF-8.
            Part(
                Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)?.let { String(it.toByteArray(Charsets.ISO_8859_1)) },
                content.toByteArray(Charsets.ISO_8859_1),
            )
        }
    }
}
