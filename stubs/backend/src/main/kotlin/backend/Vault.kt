/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves the file vault (folders, files and their
 * upload blocks, favourites, trash, quota, previews, downloads, shared links).
 */
package backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The vault: folders and files shared in a case (both co-parents see and manage them), uploaded in blocks
 * (upload token, putBlock, putBlockList, then the file's record), with a trash, per-user favourites, a storage quota
 * per user, and links that serve a file without sign-in (downloads, previews, share links).
 */
object Vault : Feature {
    const val QUOTA_BYTES = 5L * 1024 * 1024 * 1024
    const val QUOTA_NAME = "5 GB"
    const val FORBIDDEN_EXTENSIONS = ".exe,.bat,.cmd,.msi,.ps1,.psi,.scr,.vbs"
    const val FORBIDDEN_CHARACTERS = "<>:\"/\\|?*^#"

    class Item(
        val id: Int,
        val caseKey: Int,
        val userId: Int,
        var parentId: Int?,
        var name: String,
        var description: String?,
        val isFolder: Boolean,
        val blobName: String? = null,
        val fileSize: Long = 0,
        val mimeType: String? = null,
    ) {
        val created: String = now()
        val starredBy: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        var trashedDate: String? = null
        var deleted = false
        val trashed get() = trashedDate != null
    }

    private class Upload(val userId: Int, val size: Long) {
        val blocks = ConcurrentHashMap<Int, ByteArray>()
        var committed = false
    }

    private class Share(val itemId: Int, val expiresTicks: Long)

    /** What the vault sent by e-mail (the backend keeps it instead of mailing it). */
    class ShareEmail(val from: Int, val to: String, val note: String, val itemId: Int, val link: String)

    fun items(backend: Backend) = backend.store.table("vault.items") { ConcurrentHashMap<Int, Item>() }
    private fun uploads(backend: Backend) = backend.store.table("vault.uploads") { ConcurrentHashMap<String, Upload>() }
    private fun shares(backend: Backend) = backend.store.table("vault.shares") { ConcurrentHashMap<String, Share>() }
    fun shareEmails(backend: Backend) = backend.store.table("vault.shareEmails") { java.util.concurrent.CopyOnWriteArrayList<ShareEmail>() }

    /** The case the account's vault belongs to (an account without a co-parent has a vault of its own). */
    fun caseKey(account: Account): Int = account.caseId ?: -account.id

    /** Adds a file to [account]'s vault (for tests and the seed: the co-parent's uploads). */
    fun addFile(backend: Backend, account: Account, name: String, content: ByteArray, mimeType: String, parentId: Int? = null): Int {
        val blob = "vault/" + UUID.randomUUID()
        Blobs.put(backend, blob, content)
        val item = Item(backend.store.nextId(), caseKey(account), account.id, parentId, name, null, false, blob, content.size.toLong(), mimeType)
        items(backend)[item.id] = item
        return item.id
    }

    /** Adds a folder to [account]'s vault. */
    fun addFolder(backend: Backend, account: Account, name: String, parentId: Int? = null): Int {
        val item = Item(backend.store.nextId(), caseKey(account), account.id, parentId, name, null, true)
        items(backend)[item.id] = item
        return item.id
    }

    override fun register(backend: Backend) {
        Blobs.register(backend)
        // a file of the sender's case shared in a message
        Messaging.vaultFile = { server, account, itemId ->
            items(server)[itemId]?.takeIf { !it.isFolder && !it.deleted && it.caseKey == caseKey(account) }
                ?.let { it.name to Blobs.get(server, it.blobName!!)!! }
        }

        backend.route("GET", "AzureAppConfiguration/GetForbiddenFileExtentions") { Reply.text(FORBIDDEN_EXTENSIONS) }
        backend.route("GET", "AzureAppConfiguration/GetForbiddenFilenameCharacters") { Reply.text(FORBIDDEN_CHARACTERS) }

        backend.route("GET", "VaultAccount/getQuotaInfo") { req ->
            val used = items(backend).values.filter { !it.isFolder && !it.deleted && it.userId == req.user.id }.sumOf { it.fileSize }
            Reply.json(mapOf("userID" to req.user.id, "quotaID" to 1, "quotaBytesUsed" to used, "quotaDisplayName" to QUOTA_NAME, "quotaMaxBytes" to QUOTA_BYTES))
        }

        // listing
        backend.route("GET", "vault/folder/getSubfolders") { req ->
            val parent = req.query("itemId")?.toInt()
            Reply.json(live(req).filter { it.isFolder && it.parentId == parent }.sortedBy { it.name.lowercase() }.map { view(req, it) })
        }
        backend.route("GET", "vault/file/getFileItems") { req ->
            val parent = req.query("ParentItemID")?.toInt()
            val page = req.query("PageNumber")?.toInt() ?: 1
            val size = req.query("PageSize")?.toInt() ?: 25
            val files = sorted(live(req).filter { !it.isFolder && it.parentId == parent }, req.query("SortColumn"), req.query("SortDirection"))
            Reply.json(files.drop((page - 1) * size).take(size).map { view(req, it) })
        }
        backend.route("GET", "vault/item/getStarredItems") { req ->
            val parent = req.query("ParentItemID")?.toInt()
            Reply.json(live(req).filter { req.user.id in it.starredBy && (parent == null || it.parentId == parent) }
                .sortedBy { it.name.lowercase() }.map { view(req, it) })
        }
        backend.route("GET", "vault/item/getTrashedItems") { req ->
            Reply.json(inCase(req).filter { it.trashed }.sortedByDescending { it.trashedDate }.map { view(req, it) })
        }
        backend.route("GET", "vault/item/search") { req ->
            val term = req.query("searchTerm").orEmpty()
            val inTrash = req.query("searchTrash") == "true"
            val pool = if (inTrash) inCase(req).filter { it.trashed || subTrashed(req.backend, it) } else live(req)
            Reply.json(pool.filter { it.name.contains(term, ignoreCase = true) }.sortedBy { it.name.lowercase() }.map { view(req, it) })
        }

        // folders and item changes
        backend.route("POST", "vault/folder") { req ->
            val body = req.json()
            val name = body.str("name")?.trim().orEmpty()
            if (name.isEmpty()) throw ApiError(0, "A folder needs a name", status = 400)
            val parent = body.int("parentItemID")?.takeIf { it > 0 }
            parent?.let { folder(req, it) }
            val item = Item(backend.store.nextId(), caseKey(req.user), req.user.id, parent, name, body.str("description"), true)
            items(backend)[item.id] = item
            Reply.text(item.id.toString())
        }
        backend.route("PUT", "vault/item/rename") { req ->
            val item = item(req, req.query("itemId"))
            val name = req.query("newName")?.trim().orEmpty()
            if (name.isEmpty() || name.any { it in FORBIDDEN_CHARACTERS }) throw ApiError(0, "Invalid name", status = 400)
            item.name = name
            Reply.status(200)
        }
        backend.route("PUT", "vault/item/description") { req ->
            item(req, req.query("itemId")).description = req.query("newDescription")
            Reply.status(200)
        }
        backend.route("PUT", "vault/item/star") { req ->
            val item = item(req, req.query("itemId"))
            if (req.query("isStarred") == "true") item.starredBy += req.user.id else item.starredBy -= req.user.id
            Reply.status(200)
        }
        backend.route("PUT", "vault/item/move") { req ->
            val item = item(req, req.query("itemId"))
            val target = req.query("ParentItemID")?.toInt()
            var ancestor = target
            while (ancestor != null) {
                if (ancestor == item.id) throw ApiError(0, "A folder cannot move into itself", status = 400)
                ancestor = folder(req, ancestor).parentId
            }
            item.parentId = target
            Reply.status(200)
        }

        // trash
        for (kind in listOf("file", "folder")) {
            backend.route("PUT", "vault/$kind/trash") { req ->
                val item = item(req, req.query("itemId"), folder = kind == "folder")
                item.trashedDate = now()
                Reply.status(200)
            }
            backend.route("PUT", "vault/$kind/restore") { req ->
                val item = item(req, req.query("itemId"), folder = kind == "folder")
                if (!item.trashed) throw ApiError(0, "The item is not in the trash", status = 400)
                item.trashedDate = null
                Reply.status(200)
            }
            backend.route("DELETE", "vault/$kind/delete") { req ->
                val item = item(req, req.query("itemId"), folder = kind == "folder")
                if (!item.trashed) throw ApiError(0, "Only items in the trash can be deleted", status = 400)
                delete(req.backend, item)
                Reply.status(200)
            }
        }
        backend.route("DELETE", "vault/item/deleteAll") { req ->
            inCase(req).filter { it.trashed }.forEach { delete(req.backend, it) }
            Reply.status(200)
        }
        // 0: the folder can take the item back; 1: it was deleted or is in the trash
        backend.route("GET", "vault/item/checkRestoreLocation") { req ->
            val parent = req.query("ParentItemID")?.toInt()?.let { items(backend)[it] }
            val usable = parent != null && parent.caseKey == caseKey(req.user) && !parent.deleted && !parent.trashed && !subTrashed(backend, parent)
            Reply.text(if (usable) "0" else "1")
        }

        // upload in blocks
        backend.route("POST", "vault/uploadtoken") { req ->
            val size = req.header("FileSizeBytes")?.toLongOrNull() ?: throw ApiError(2, "FileSizeBytes header is missing", status = 400)
            val used = items(backend).values.filter { !it.isFolder && !it.deleted && it.userId == req.user.id }.sumOf { it.fileSize }
            if (used + size > QUOTA_BYTES) throw ApiError(4, "Not enough free space in the vault", status = 400)
            val blobName = "vault/" + UUID.randomUUID()
            uploads(backend)[blobName] = Upload(req.user.id, size)
            Reply.json(mapOf("blobName" to blobName))
        }
        backend.route("POST", "vault/putBlock") { req ->
            val upload = upload(req)
            val blockId = req.query("blockId")?.toIntOrNull() ?: throw ApiError(0, "blockId is missing", status = 400)
            upload.blocks[blockId] = req.body
            Reply.status(201)
        }
        backend.route("PUT", "vault/putBlockList") { req ->
            val upload = upload(req)
            val count = req.query("blockCount")?.toIntOrNull() ?: throw ApiError(0, "blockCount is missing", status = 400)
            if ((0 until count).any { !upload.blocks.containsKey(it) }) throw ApiError(0, "A block is missing", status = 400)
            val data = (0 until count).map { upload.blocks.getValue(it) }.fold(ByteArray(0)) { all, block -> all + block }
            if (data.size > upload.size) throw ApiError(0, "More data than announced", status = 400)
            Blobs.put(backend, req.query("blobName")!!, data)
            upload.committed = true
            Reply.status(201)
        }
        backend.route("POST", "vault/file") { req ->
            val body = req.json()
            val blobName = body.str("blobName") ?: throw ApiError(0, "blobName is missing", status = 400)
            val upload = uploads(backend)[blobName]?.takeIf { it.userId == req.user.id && it.committed }
                ?: throw ApiError(0, "The upload was not completed", status = 400)
            val name = body.str("name")?.trim().orEmpty()
            if (name.isEmpty()) throw ApiError(0, "A file needs a name", status = 400)
            val parent = body.int("parentItemId")?.takeIf { it > 0 }
            parent?.let { folder(req, it) }
            val data = Blobs.get(backend, blobName)!!
            val item = Item(backend.store.nextId(), caseKey(req.user), req.user.id, parent, name, body.str("description"), false,
                blobName, data.size.toLong(), body.str("mimeType"))
            items(backend)[item.id] = item
            uploads(backend).remove(blobName)
            Reply.text(item.id.toString())
        }

        // downloads, previews, sharing
        backend.route("GET", "vault/download/getDownloadUrl") { req ->
            val item = item(req, req.query("vaultItemID"), folder = false)
            Reply.text(Blobs.url(backend, item.blobName!!, attachment = item.name))
        }
        backend.route("GET", "vault/item/getPreviewInfo") { req ->
            val item = item(req, req.query("itemId"), folder = false)
            Reply.json(mapOf("itemID" to item.id, "previewUrl" to Blobs.url(backend, item.blobName!!), "blobName" to item.blobName,
                "parentItemName" to (item.parentId?.let { items(backend)[it]?.name } ?: "")))
        }
        backend.route("GET", "vault/share/getLink") { req ->
            val item = item(req, req.query("itemId"), folder = false)
            Reply.text(shareLink(req, item, req.query("ExpiresWhenTicks")?.toLongOrNull()))
        }
        backend.route("POST", "vault/share/sendShareEmail") { req ->
            val body = req.json()
            val email = body.str("Email")?.trim().orEmpty()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(0, "Invalid e-mail address", status = 400)
            val item = item(req, body.int("VaultItemID")?.toString(), folder = false)
            val link = shareLink(req, item, body.get("ExpiresWhenTicks")?.takeUnless { it.isJsonNull }?.asLong)
            shareEmails(backend) += ShareEmail(req.user.id, email, body.str("Note").orEmpty(), item.id, link)
            Reply.status(200)
        }
        // a share link opens the file without sign-in until it expires
        backend.route("GET", "vault/share/open", auth = false) { req ->
            val share = req.query("token")?.let { shares(backend)[it] } ?: return@route Reply.text("This link is not valid.", status = 404)
            if (share.expiresTicks < ticksNow()) return@route Reply.text("This link has expired.", status = 410)
            val item = items(backend)[share.itemId]?.takeIf { !it.deleted } ?: return@route Reply.text("This file is no longer shared.", status = 404)
            Reply(200, Blobs.get(backend, item.blobName!!)!!, item.mimeType ?: "application/octet-stream",
                mapOf("Content-Disposition" to "attachment; filename=\"${item.name}\""))
        }
    }

    private fun shareLink(req: Request, item: Item, expiresTicks: Long?): String {
        if (expiresTicks == null || expiresTicks <= ticksNow()) throw ApiError(0, "The link must expire in the future", status = 400)
        val token = UUID.randomUUID().toString().replace("-", "")
        shares(req.backend)[token] = Share(item.id, expiresTicks)
        return "${req.backend.legacyUrl}vault/share/open?token=$token"
    }

    private fun inCase(req: Request) = items(req.backend).values.filter { it.caseKey == caseKey(req.user) && !it.deleted }

    /** Items of the case that are neither in the trash nor inside a folder in the trash. */
    private fun live(req: Request) = inCase(req).filter { !it.trashed && !subTrashed(req.backend, it) }

    private fun subTrashed(backend: Backend, item: Item): Boolean {
        var parent = item.parentId?.let { items(backend)[it] }
        while (parent != null) {
            if (parent.trashed || parent.deleted) return true
            parent = parent.parentId?.let { items(backend)[it] }
        }
        return false
    }

    private fun delete(backend: Backend, item: Item) {
        item.deleted = true
        items(backend).values.filter { it.parentId == item.id && !it.deleted }.forEach { delete(backend, it) }
    }

    private fun item(req: Request, id: String?, folder: Boolean? = null): Item {
        val item = id?.toIntOrNull()?.let { items(req.backend)[it] }
            ?.takeIf { it.caseKey == caseKey(req.user) && !it.deleted && (folder == null || it.isFolder == folder) }
        return item ?: throw ApiError(0, "No such vault item", status = 404)
    }

    private fun folder(req: Request, id: Int): Item = item(req, id.toString(), folder = true)

    private fun upload(req: Request): Upload =
        req.query("blobName")?.let { uploads(req.backend)[it] }?.takeIf { it.userId == req.user.id && !it.committed }
            ?: throw ApiError(0, "Unknown upload", status = 400)

    private fun sorted(items: List<Item>, column: String?, direction: String?): List<Item> {
        val ascending = when (column) {
            "CreatedDate" -> items.sortedWith(compareBy({ it.created }, { it.id }))
            "FileSize" -> items.sortedWith(compareBy({ it.fileSize }, { it.name.lowercase() }))
            else -> items.sortedWith(compareBy({ it.name.lowercase() }, { it.id }))
        }
        return if (direction.equals("DESC", ignoreCase = true)) ascending.reversed() else ascending
    }

    private fun view(req: Request, item: Item): Map<String, Any?> {
        val image = item.mimeType?.startsWith("image/") == true
        return linkedMapOf(
            "itemID" to item.id, "userID" to item.userId, "parentItemID" to item.parentId, "blobName" to item.blobName,
            "name" to item.name, "description" to item.description, "fileSize" to item.fileSize, "isFolder" to item.isFolder,
            "createdDate" to item.created, "isStarred" to (req.user.id in item.starredBy), "isTrashed" to item.trashed,
            "trashedDate" to item.trashedDate, "mimeType" to item.mimeType, "hasThumbnail" to image, "isDeleted" to item.deleted,
            "isSubTrashed" to subTrashed(req.backend, item),
            "thumbnailUrl" to if (image) Blobs.url(req.backend, item.blobName!!) else null,
        )
    }

    private val isoSeconds = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /** Now in UTC, ISO-8601 without offset (the server's date format). */
    fun now(): String = LocalDateTime.now(ZoneOffset.UTC).format(isoSeconds)

    /** Now as .NET ticks (100 ns since 0001-01-01). */
    fun ticksNow(): Long = System.currentTimeMillis() * 10000 + 621355968000000000L

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt
}

/**
 * Files the backend keeps (vault files, journal attachments), served through signed links that need no sign-in
 * until they expire, as a storage service's pre-signed URLs are.
 */
object Blobs {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }

    private fun data(backend: Backend) = backend.store.table("blobs") { ConcurrentHashMap<String, ByteArray>() }

    fun put(backend: Backend, name: String, bytes: ByteArray) {
        data(backend)[name] = bytes
    }

    fun get(backend: Backend, name: String): ByteArray? = data(backend)[name]

    /** A link to [blobName] valid for [seconds]; with [attachment], it names the file to save (rscd, as the app reads it). */
    fun url(backend: Backend, blobName: String, attachment: String? = null, seconds: Long = 3600): String {
        val expires = System.currentTimeMillis() / 1000 + seconds
        val disposition = attachment?.let { "&rscd=" + enc("attachment; filename=$it") }.orEmpty()
        // The link differs in form from an Azure Blob Storage SAS URL: here `se` is Unix seconds
        // rather than an ISO 8601 UTC time, and `sig` is a hex HMAC-SHA256 of "name|expires"
        // rather than a Base64 HMAC over the service's string-to-sign, with no other SAS
        // parameters. The link is checked only by the `blob` route below, so it is valid for that
        // route alone.
        return "${backend.legacyUrl}blob?b=${enc(blobName)}&se=$expires&sig=${sign("$blobName|$expires")}$disposition"
    }

    fun register(backend: Backend) {
        backend.route("GET", "blob", auth = false) { req ->
            val name = req.query("b").orEmpty()
            val expires = req.query("se")?.toLongOrNull() ?: 0
            if (req.query("sig") != sign("$name|$expires")) return@route Reply.text("Signature not valid", status = 403)
            if (expires < System.currentTimeMillis() / 1000) return@route Reply.text("Link expired", status = 403)
            val bytes = get(backend, name) ?: return@route Reply.text("Not found", status = 404)
            val headers = req.query("rscd")?.let { mapOf("Content-Disposition" to it) }.orEmpty()
            // Every blob is served as application/octet-stream because this store keeps no content
            // type. Azure Blob Storage instead returns the Content-Type stored with the blob. The
            // `rscd` value is passed through as Content-Disposition, as it is in a SAS link.
            Reply(200, bytes, "application/octet-stream", headers)
        }
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    private fun sign(s: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        return mac.doFinal(s.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
