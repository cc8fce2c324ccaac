/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves records (PDF records of the case, the web
 * app's temporary token, time zones).
 */
package backend

import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records: PDF records of the case, built from the case's data when ordered and e-mailed as a link to the PDF the
 * backend serves; the free PDF record (one a year with a plan, which then opens 24 hours of records on the web app);
 * the temporary token that opens the web app signed in; the time zones records are written in.
 * Each part of the backend adds its data to a record through [section].
 */
object Records : Feature {

    /** Record types as the app sends them (RecordOrderRequest.type). */
    val TYPES = mapOf(1 to "Secure Messaging", 2 to "Shared Calendar", 3 to "Journal", 4 to "Accountable Calling",
        6 to "Info Library", 7 to "Accountable Payments")

    /** The time zones records can be written in: (id, identifier, display name). */
    private val timeZones = listOf(
        Triple(1, "America/New_York", "Eastern Time (US & Canada)"),
        Triple(2, "America/Chicago", "Central Time (US & Canada)"),
        Triple(3, "America/Denver", "Mountain Time (US & Canada)"),
        Triple(4, "America/Phoenix", "Arizona"),
        Triple(5, "America/Los_Angeles", "Pacific Time (US & Canada)"),
        Triple(6, "America/Anchorage", "Alaska"),
        Triple(7, "Pacific/Honolulu", "Hawaii"),
        Triple(8, "Europe/London", "London"),
        Triple(9, "Australia/Sydney", "Sydney"),
    )

    /** The lines of one record type for an account's case, in the record's time zone (parts of the backend add theirs). */
    fun interface Section {
        fun lines(store: Store, account: Account, zone: ZoneId, transcripts: Boolean): List<String>
    }

    private val sections = ConcurrentHashMap<Int, Section>()

    /** Adds the data of record [type] (see [TYPES]) to the records the backend builds. */
    fun section(type: Int, section: Section) {
        sections[type] = section
    }

    /** A PDF record built for an order. */
    class Pdf(val id: Int, val key: String, val accountId: Int, val email: String, val types: List<Int>, val bytes: ByteArray)

    class FreeRecord(var lastRedeemed: LocalDateTime? = null)

    fun pdfs(store: Store): MutableList<Pdf> = store.table("records.pdfs") { CopyOnWriteArrayList<Pdf>() }

    private fun freeRecords(store: Store) = store.table("records.free") { ConcurrentHashMap<Int, FreeRecord>() }
    private fun webTokens(store: Store) = store.table("records.webTokens") { ConcurrentHashMap<String, Pair<Int, Long>>() }

    /** The text of the last PDF record built for [email] (its text lines), or null. */
    fun lastPdfText(backend: Backend, email: String): String? =
        pdfs(backend.store).lastOrNull { it.email == email }?.let { Regex("\\((.*)\\) Tj").findAll(String(it.bytes)).joinToString("\n") { m -> m.groupValues[1].replace(Regex("\\\\(.)"), "$1") } }

    /** The account a temporary web token opens the web app for (tokens last 5 minutes and open it once), or null. */
    fun webTokenUser(backend: Backend, token: String): Account? {
        val (accountId, expires) = webTokens(backend.store).remove(token) ?: return null
        return if (expires >= System.currentTimeMillis()) backend.store.accounts[accountId] else null
    }

    /** When [account] last redeemed its free PDF record (ISO date-time, UTC), or null. */
    fun freeRecordRedeemedOn(backend: Backend, account: Account): String? = freeRecords(backend.store)[account.id]?.lastRedeemed?.let { Settings.iso(it) }

    private val random = SecureRandom()

    override fun register(backend: Backend) {
        val store = backend.store

        backend.route("GET", "MyAccount/GetTimeZones") {
            Reply.ok(timeZones.map { (id, identifier, name) ->
                mapOf("itemID" to id, "identifier" to identifier, "displayName" to name, "enabled" to true)
            })
        }

        backend.route("POST", "Records/RequestPdfRecord") { req ->
            val body = req.json()
            val account = req.user
            val email = body.get("email")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
            val zone = timeZones.firstOrNull { it.first == body.get("timeZoneId")?.asInt }?.second
                ?: throw ApiError(1, "Please choose a time zone.")
            val items = body.getAsJsonArray("recordOrderItems")?.map { it.asJsonObject }.orEmpty()
            when {
                !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email) -> throw ApiError(2, "Please enter a valid e-mail address.")
                items.isEmpty() -> throw ApiError(3, "Please choose at least one record.")
                items.any { it.get("type")?.asInt !in TYPES } -> throw ApiError(4, "Unknown record type.")
                account.caseId == null -> throw ApiError(5, "Records are available once you are matched with your co-parent.")
            }
            val transcripts = items.any { it.get("ict")?.takeIf { e -> !e.isJsonNull }?.asBoolean == true }
            val types = items.map { it.get("type").asInt }.distinct()
            val pdf = Pdf(store.nextId(), token(), account.id, email, types,
                buildPdf(store, account, ZoneId.of(zone), types, transcripts))
            pdfs(store) += pdf
            Settings.send(store, email, "Your records", "Your records (${types.joinToString { TYPES[it]!! }}) are ready.",
                "${backend.legacyUrl}Records/Pdf?id=${pdf.id}&key=${pdf.key}")
            Reply.ok()
        }

        // the link in the e-mail
        backend.route("GET", "Records/Pdf", auth = false) { req ->
            val pdf = pdfs(store).firstOrNull { it.id.toString() == req.query("id") && it.key == req.query("key") }
                ?: return@route Reply.status(404)
            Reply.bytes(pdf.bytes, "application/pdf")
        }

        backend.route("GET", "Records/GetUserFreeRecordEligibility", base = Backend.Base.UNIFIED) { req ->
            val last = freeRecords(store)[req.user.id]?.lastRedeemed
            val now = LocalDateTime.now(ZoneOffset.UTC)
            Reply.ok(mapOf(
                "isFreePdfRecordEligible" to eligible(req.user, last, now),
                "isFreePrintedRecordEligible" to false,
                "hasUnlimitedFreePdfRecords" to false,
                "has24HourFreePdfRecordsAccess" to (last != null && last.plusHours(24).isAfter(now)),
                "lastFreePdfRecordDate" to last?.let { Settings.iso(it) },
                "lastFreePrintedRecordDate" to null,
                "nextFreePdfRecordAvailableDate" to last?.plusYears(1)?.let { Settings.iso(it) },
                "nextFreePrintedRecordAvailableDate" to null,
            ))
        }

        backend.route("POST", "Records/RedeemFreePdfRecord", base = Backend.Base.UNIFIED) { req ->
            val record = freeRecords(store).getOrPut(req.user.id) { FreeRecord() }
            val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
            if (!eligible(req.user, record.lastRedeemed, now)) {
                return@route Reply.json(mapOf("message" to "No free record is available.", "internalErrorCode" to 1), status = 400)
            }
            record.lastRedeemed = now
            Reply.status(200)
        }

        backend.route("POST", "Token/GetTempWebToken") { req ->
            val token = token()
            webTokens(store)[token] = req.user.id to System.currentTimeMillis() + 5 * 60 * 1000
            Reply.json(mapOf("success" to true, "errorCode" to 0, "errorMessage" to null, "authToken" to token))
        }
    }

    /** One free PDF record a year, for accounts with a plan. */
    private fun eligible(account: Account, last: LocalDateTime?, now: LocalDateTime) =
        account.subscriptionTier != 0 && (last == null || !last.plusYears(1).isAfter(now))

    private fun buildPdf(store: Store, account: Account, zone: ZoneId, types: List<Int>, transcripts: Boolean): ByteArray {
        val coParent = store.coParentOf(account)
        val lines = mutableListOf(
            "Records of case ${account.caseId}",
            "Parents: ${account.userName}, ${coParent?.userName.orEmpty()}",
            "Ordered by ${account.userName} on ${LocalDateTime.now(zone).format(DateTimeFormatter.ofPattern("M/d/yyyy h:mm a"))} (${zone.id})",
        )
        types.sorted().forEach { type ->
            lines += ""
            lines += TYPES[type]!!
            val content = sections[type]?.lines(store, account, zone, transcripts).orEmpty()
            lines += content.ifEmpty { listOf("No entries.") }
        }
        return pdf(lines)
    }

    /** A PDF of text lines, one page per 50 lines (Helvetica 10 pt). */
    private fun pdf(lines: List<String>): ByteArray {
        val pages = lines.chunked(50)
        val objects = mutableListOf<String>()
        objects += "<< /Type /Catalog /Pages 2 0 R >>"
        objects += "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + it * 2} 0 R" }}] /Count ${pages.size} >>"
        objects += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        pages.forEachIndexed { i, page ->
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + i * 2} 0 R >>"
            val text = page.joinToString("\n") { "(${it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj T*" }
            val stream = "BT /F1 10 Tf 14 TL 50 750 Td\n$text\nET"
            objects += "<< /Length ${stream.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$stream\nendstream"
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj ->
            val offset = out.toString().toByteArray(Charsets.ISO_8859_1).size
            out.append("${i + 1} 0 obj\n$obj\nendobj\n")
            offset
        }
        val xref = out.toString().toByteArray(Charsets.ISO_8859_1).size
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun token(): String = ByteArray(18).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
