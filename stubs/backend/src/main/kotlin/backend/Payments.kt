/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves accountable payments (the payments
 * customer and their documents, bank accounts, payments, scheduled payments and requests, fees and totals).
 */
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Accountable payments (MoneyTransfer/..., and the terms of service the payment provider requires): the payments
 * customer of each user and its identity verification, bank accounts (funding sources) linked through the bank-linking
 * service, micro-deposits, payments and requests between the two co-parents of a case with fees and a daily limit,
 * scheduled and repeating payments, statuses and history, the wallet's negative balance, reminders to the co-parent
 * and identity documents. Everything answered is computed from what the app sent (or what a test put in).
 *
 * Bank linking itself (the provider's Link screens) is played by [completeLink]: given a link token the app was issued,
 * it hands back the public token the Link screens would, for the bank account the user picked there.
 */
object Payments : Feature {

    // Status values as the app's enums read them
    private const val ID_PENDING = 0; private const val ID_UNVERIFIED = 1; private const val ID_VERIFIED = 2
    private const val ID_RETRY = 3; private const val ID_DOCUMENT = 4; const val ID_SUSPENDED = 5
    private const val FS_VERIFIED = 1; private const val FS_UNVERIFIED = 2
    private const val MD_PENDING = 1; private const val MD_PROCESSED = 2; private const val MD_MAX_ATTEMPTS = 4
    private const val TYPE_REQUEST = 1; private const val TYPE_SCHEDULED = 2; private const val TYPE_STANDARD = 3
    private const val PAY_PENDING = 1; private const val PAY_FAILED = 3
    private const val REQ_REQUESTED = 1; private const val REQ_DECLINED = 3; private const val REQ_CANCELED = 4
    private const val SCHED_ENABLED = 1; private const val SCHED_DISABLED = 2; private const val SCHED_CANCELED = 3
    private const val TOS_PAYMENTS = 3

    /** The most a customer may send in immediate payments on one day. */
    const val DAILY_LIMIT = 5000f
    private const val MAX_MICRO_DEPOSIT_ATTEMPTS = 3
    private const val REMINDER_HOURS = 24L

    /** Fees per plan (free, basic, premium): a flat fee, the flat fee of a customer's first transfer, a percentage. */
    private val FEES = listOf(Fee(1.99f, 0f, 1.0f), Fee(0.99f, 0f, 0.5f), Fee(0f, 0f, 0f))

    data class Fee(val flatFee: Float, val firstTransferFlatFee: Float, val feePercentage: Float)

    class Customer(val id: Int, val userId: Int) {
        val externalId = UUID.randomUUID().toString()
        var status = ID_UNVERIFIED
        var verificationStatus: Int? = null
        var ssnLast4: String? = null
        var balance = 0f
        var negativeBalance: NegativeBalance? = null
        var document: Document? = null
        val createdWhen = now()
    }

    class NegativeBalance(val id: Int, val customerId: Int, val amountNegative: Float, val causedByTransferId: Int?) {
        var amountPaid = 0f
        val closed get() = amountPaid >= amountNegative
        val createdWhen = now()
    }

    class Document(val id: Int, val customerId: Int, val fileName: String, val type: Int) {
        var status = 1 // pending review
        val createdWhen = now()
    }

    class FundingSource(val id: Int, val customerId: Int, val name: String, val bankName: String, val fingerPrint: String) {
        val externalId = UUID.randomUUID().toString()
        var status = FS_VERIFIED
        var microDepositStatus: Int? = null
        var microDeposits: List<Float> = emptyList()
        var microDepositVerifyAttempts = 0
        var defaultDestination = false
        var removed = false
        var needsLinkUpdate = false
        var hasExpressPay = false
        val createdWhen = now()
    }

    /** A payment between the co-parents' bank accounts (type 3), or the wallet payment of a negative balance. */
    class Transfer(
        val id: Int, val caseId: Int?, val sourceCustomerId: Int, val destinationCustomerId: Int?,
        val sourceFundingSourceId: Int, val destinationFundingSourceId: Int?, val amount: Float, val fee: Float,
        val feeType: Int?, val description: String, val clearingType: Int,
    ) {
        var status = PAY_PENDING
        var requestId: Int? = null
        var scheduledPaymentId: Int? = null
        val createdWhen = now()
        var lastUpdatedWhen = createdWhen
        var lastProcessedWhen: String? = null
    }

    class Scheduled(
        val id: Int, val caseId: Int?, val sourceCustomerId: Int, val destinationCustomerId: Int,
        var sourceFundingSourceId: Int, val amount: Float, val fee: Float, val feeType: Int?, val description: String,
        var scheduledWhen: LocalDate, val repeat: Boolean, val clearingType: Int,
    ) {
        var status = SCHED_ENABLED
        var requestId: Int? = null
        val createdWhen = now()
        var lastUpdatedWhen = createdWhen
    }

    /** A request for money: the requester receives (destination), the co-parent pays (source). */
    class TransferRequest(
        val id: Int, val caseId: Int?, val destinationCustomerId: Int, val sourceCustomerId: Int,
        val destinationFundingSourceId: Int, val amount: Float, val description: String, val threadId: Int?,
    ) {
        var status = REQ_REQUESTED
        var notes: String? = null
        var viewedWhen: String? = null
        var paymentId: Int? = null
        var scheduledPaymentId: Int? = null
        val createdWhen = now()
        var lastUpdatedWhen = createdWhen
    }

    /** A reminder sent to the co-parent (type 1: finish verifying, type 2: a request waits), with the notice it sent. */
    class Notification(val id: Int, val initiatedByUserId: Int, val toUserId: Int, val type: Int, val requestId: Int?, val text: String) {
        val created: LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)
        val expires: LocalDateTime = created.plusHours(REMINDER_HOURS)
    }

    private class LinkToken(val userId: Int, val mode: String, val fundingSourceId: Int?)
    private class PublicToken(val link: LinkToken, val bankName: String, val accountName: String, val accountNumber: String,
                              val instant: Boolean, val microDeposits: List<Float>)

    private class Data {
        val customers = mutableMapOf<Int, Customer>() // by user id
        val fundingSources = mutableMapOf<Int, FundingSource>()
        val transfers = mutableMapOf<Int, Transfer>()
        val scheduled = mutableMapOf<Int, Scheduled>()
        val requests = mutableMapOf<Int, TransferRequest>()
        val notifications = mutableListOf<Notification>()
        val linkTokens = mutableMapOf<String, LinkToken>()
        val publicTokens = mutableMapOf<String, PublicToken>()
        val acceptedTerms = mutableMapOf<Pair<Int, Int>, Int>() // (user, type) -> terms id
    }

    private fun data(backend: Backend) = backend.store.table("payments") { Data() }

    override fun register(backend: Backend) {
        // --- the customer and identity verification
        backend.route("GET", "MoneyTransfer/GetCustomer") { req -> locked(backend) { d ->
            val c = d.customers[req.user.id] ?: throw ApiError(5, "No payments account for this user")
            Reply.ok(customerJson(d, c))
        } }
        backend.route("GET", "MoneyTransfer/GetLatestCustomerDocument") { req -> locked(backend) { d ->
            Reply.ok(d.customers[req.user.id]?.document?.let { documentJson(it) })
        } }
        backend.route("POST", "MoneyTransfer/CreateAndVerifyCustomerForApproval") { req -> locked(backend) { d ->
            val body = req.json()
            if (d.acceptedTerms[req.user.id to TOS_PAYMENTS] != termsId(TOS_PAYMENTS))
                throw ApiError(0, "Accept the payment provider's terms first")
            val c = customerOf(backend, d, req.user)
            if (c.status != ID_UNVERIFIED) throw ApiError(0, "This customer has already been submitted")
            val ssn = body.str("ssn").filter { it.isDigit() }
            if (ssn.length != 4) throw ApiError(0, "Enter the last 4 digits of your Social Security number")
            c.ssnLast4 = ssn
            c.status = if (identityMatches(req.user, body)) ID_VERIFIED else ID_RETRY
            if (c.status == ID_VERIFIED) c.verificationStatus = 3
            Reply.ok(mapOf("id" to c.id, "externalId" to c.externalId))
        } }
        backend.route("POST", "MoneyTransfer/RetryCustomer") { req -> locked(backend) { d ->
            val body = req.json()
            val c = d.customers[req.user.id] ?: throw ApiError(5, "No payments account for this user")
            if (body.str("externalCustomerId") != c.externalId) throw ApiError(0, "Unknown customer")
            if (c.status != ID_RETRY) throw ApiError(0, "This customer can't be retried")
            val request = body.getAsJsonObject("externalRequest") ?: throw ApiError(0, "Missing customer details")
            val ssn = request.str("ssn")
            if (!Regex("\\d{3}-\\d{2}-\\d{4}").matches(ssn)) throw ApiError(0, "Enter your full Social Security number")
            // the full number must end in the digits given first, and the person must be the account's holder
            c.status = if (ssn.takeLast(4) == c.ssnLast4 && identityMatches(req.user, request)) ID_VERIFIED else ID_DOCUMENT
            if (c.status == ID_VERIFIED) c.verificationStatus = 3
            Reply.ok(c.status)
        } }
        backend.route("POST", "MoneyTransfer/UploadDocument") { req -> locked(backend) { d ->
            val c = d.customers[req.user.id] ?: throw ApiError(5, "No payments account for this user")
            if (c.status != ID_DOCUMENT) throw ApiError(0, "No document is needed")
            val type = documentType(req.header("DocumentType"))
            val fileName = Regex("filename=\"([^\"]*)\"").find(String(req.body, Charsets.ISO_8859_1))?.groupValues?.get(1)
            if (fileName.isNullOrBlank()) return@locked Reply.text("no file", status = 400)
            c.document = Document(backend.store.nextId(), c.id, fileName, type)
            Reply.ok(c.document!!.status)
        } }

        // --- the co-parent's state and reminders
        backend.route("GET", "MoneyTransfer/GetCoparentAccountState") { req -> locked(backend) { d ->
            val coParent = backend.store.coParentOf(req.user) ?: throw ApiError(4, "No co-parent")
            val c = d.customers[coParent.id]
            val sources = c?.let { activeSources(d, it) }.orEmpty()
            Reply.ok(mapOf(
                "hasVerifiedCustomer" to (c?.status == ID_VERIFIED), "status" to (c?.status ?: ID_UNVERIFIED),
                "hasValidFundingSource" to sources.isNotEmpty(), "hasVerifiedFundingSource" to sources.any { it.status == FS_VERIFIED },
                "hasNegativeBalance" to (c?.negativeBalance?.closed == false), "verified" to (c?.status == ID_VERIFIED),
            ))
        } }
        backend.route("GET", "MoneyTransfer/GetCoparentNotifyLastSent") { req -> locked(backend) { d ->
            val n = d.notifications.lastOrNull { it.type == 1 && req.user.caseId != null && caseOf(backend, it.initiatedByUserId) == req.user.caseId }
            Reply.ok(n?.let { mapOf("id" to it.id, "initiatedByUserId" to it.initiatedByUserId, "type" to it.type,
                "createdWhen" to time(it.created), "sentWhen" to time(it.created), "expiredWhen" to time(it.expires)) })
        } }
        backend.route("GET", "MoneyTransfer/NotifyCoparentNotVerified") { req -> locked(backend) { d ->
            val coParent = backend.store.coParentOf(req.user) ?: throw ApiError(4, "No co-parent")
            val last = d.notifications.lastOrNull { it.type == 1 && it.initiatedByUserId == req.user.id }
            if (last != null && last.expires.isAfter(LocalDateTime.now(ZoneOffset.UTC))) throw ApiError(801, "Payment reminder not yet expired")
            val n = Notification(backend.store.nextId(), req.user.id, coParent.id, 1, null,
                "${req.user.userName} is waiting for you to finish setting up payments.")
            d.notifications += n
            Reply.ok(notificationJson(n))
        } }
        backend.route("GET", "MoneyTransfer/GetRequestReminderLastSent") { req -> locked(backend) { d ->
            val request = requestFor(backend, d, req)
            Reply.ok(d.notifications.lastOrNull { it.type == 2 && it.requestId == request.id }?.let { notificationJson(it) })
        } }
        backend.route("GET", "MoneyTransfer/NotifyCoparentRequest") { req -> locked(backend) { d ->
            val request = requestFor(backend, d, req)
            val me = customerOf(backend, d, req.user)
            if (request.destinationCustomerId != me.id || request.status != REQ_REQUESTED || request.paymentId != null || request.scheduledPaymentId != null)
                throw ApiError(0, "This request is not waiting for your co-parent")
            val last = d.notifications.lastOrNull { it.type == 2 && it.requestId == request.id }
            if (last != null && last.expires.isAfter(LocalDateTime.now(ZoneOffset.UTC))) throw ApiError(801, "Unable to send a reminder more than once every 24 hours")
            val coParent = backend.store.coParentOf(req.user) ?: throw ApiError(4, "No co-parent")
            val n = Notification(backend.store.nextId(), req.user.id, coParent.id, 2, request.id,
                "Reminder: ${req.user.userName} requested ${money(request.amount)} for ${request.description}.")
            d.notifications += n
            Reply.ok(notificationJson(n))
        } }

        // --- bank accounts
        backend.route("GET", "MoneyTransfer/GetLinkTokenAndroid") { req -> locked(backend) { d ->
            Reply.ok(mapOf("linkToken" to newLinkToken(d, req.user.id, "add", null)))
        } }
        backend.route("GET", "MoneyTransfer/GetLinkTokenForVerifyMicrodepositsAndroid") { req -> locked(backend) { d ->
            val fs = ownSource(backend, d, req, req.query("fundingSourceId"))
            if (fs.microDepositStatus != MD_PROCESSED) throw ApiError(0, "This bank account has no micro-deposits to verify")
            Reply.ok(mapOf("linkToken" to newLinkToken(d, req.user.id, "verify", fs.id)))
        } }
        backend.route("GET", "MoneyTransfer/GetLinkTokenForExpressPayAndroid") { req -> locked(backend) { d ->
            val fs = ownSource(backend, d, req, req.query("fundingSourceId"))
            if (fs.status != FS_VERIFIED) throw ApiError(0, "Verify this bank account first")
            Reply.ok(mapOf("linkToken" to newLinkToken(d, req.user.id, "upgrade", fs.id)))
        } }
        backend.route("POST", "MoneyTransfer/CreateFundingSourceUsingPlaid") { req -> locked(backend) { d ->
            val body = req.json()
            val token = d.publicTokens.remove(body.str("publicToken"))?.takeIf { it.link.userId == req.user.id }
                ?: return@locked Reply.json(Backend.envelopeError(0, "The bank link has expired, link the account again"), status = 400)
            when {
                body.has("upgradeFundingSourceId") -> {
                    val fs = ownSource(backend, d, req, body.str("upgradeFundingSourceId"))
                    if (token.link.mode != "upgrade" || token.link.fundingSourceId != fs.id) return@locked Reply.status(400)
                    fs.hasExpressPay = true
                    Reply.text("true")
                }
                body.has("fundingSourceId") -> {
                    val fs = ownSource(backend, d, req, body.str("fundingSourceId"))
                    if (token.link.mode != "verify" || token.link.fundingSourceId != fs.id || fs.microDepositStatus != MD_PROCESSED)
                        return@locked Reply.status(400)
                    fs.microDepositVerifyAttempts++
                    if (token.microDeposits.sorted() == fs.microDeposits.sorted()) {
                        fs.status = FS_VERIFIED
                        Reply.text("true")
                    } else {
                        if (fs.microDepositVerifyAttempts >= MAX_MICRO_DEPOSIT_ATTEMPTS) fs.microDepositStatus = MD_MAX_ATTEMPTS
                        Reply.json(Backend.envelopeError(0, "The amounts don't match the deposits"), status = 400)
                    }
                }
                else -> {
                    if (token.link.mode != "add") throw ApiError(0, "Invalid link")
                    val c = customerOf(backend, d, req.user)
                    val fingerPrint = "${token.bankName}|${token.accountNumber}"
                    if (activeSources(d, c).any { it.fingerPrint == fingerPrint }) throw ApiError(2, "This bank account is already linked")
                    val name = "${token.accountName} ...${token.accountNumber.takeLast(4)}"
                    val fs = FundingSource(backend.store.nextId(), c.id, name, token.bankName, fingerPrint)
                    if (!token.instant) {
                        fs.status = FS_UNVERIFIED
                        fs.microDepositStatus = MD_PENDING
                        fs.microDeposits = token.microDeposits
                    }
                    fs.defaultDestination = activeSources(d, c).none { it.defaultDestination }
                    d.fundingSources[fs.id] = fs
                    Reply.ok(mapOf("id" to fs.id, "externalId" to fs.externalId))
                }
            }
        } }
        backend.route("POST", "MoneyTransfer/UpdateFundingSourceAfterLinkUpdateMode") { req -> locked(backend) { d ->
            val body = req.json()
            val fs = ownSource(backend, d, req, body.str("fundingSourceId"))
            val token = d.publicTokens.remove(body.str("publicToken"))
            if (token == null || token.link.userId != req.user.id) return@locked Reply.status(400)
            fs.needsLinkUpdate = false
            Reply.text("true")
        } }
        backend.route("GET", "MoneyTransfer/GetFundingSources") { req -> locked(backend) { d ->
            val c = d.customers[req.user.id] ?: return@locked Reply.ok(emptyList<Any>())
            // premium plans can upgrade a verified account to Express Pay (next-day payments)
            val premium = req.user.subscriptionTier >= 2
            Reply.ok(d.fundingSources.values.filter { it.customerId == c.id }.sortedBy { it.id }.map { fundingSourceJson(it, premium) })
        } }
        backend.route("POST", "MoneyTransfer/UpdateDefaultDestinationFundingSource") { req -> locked(backend) { d ->
            val fs = ownSource(backend, d, req, req.json().str("id"))
            if (fs.status != FS_VERIFIED) throw ApiError(0, "Only a verified bank account can be the default")
            activeSources(d, d.customers[req.user.id]!!).forEach { it.defaultDestination = it.id == fs.id }
            Reply.ok(true)
        } }
        backend.route("POST", "MoneyTransfer/RemoveFundingSource") { req -> locked(backend) { d ->
            val body = req.json()
            val fs = ownSource(backend, d, req, body.getAsJsonObject("fundingSourceId")?.str("id"))
            val deps = body.getAsJsonObject("dependenciesRequest")
            val replacement = deps?.get("newFundingSourceId")?.takeIf { !it.isJsonNull }?.asInt
                ?.let { ownSource(backend, d, req, it.toString()) }?.takeIf { it.id != fs.id && it.status == FS_VERIFIED }
            if (deps?.str("action") == "2" && replacement == null) throw ApiError(0, "Choose another verified bank account")
            d.scheduled.values.filter { it.sourceFundingSourceId == fs.id && it.status == SCHED_ENABLED }.forEach {
                if (replacement != null) it.sourceFundingSourceId = replacement.id else { it.status = SCHED_CANCELED; it.lastUpdatedWhen = now() }
            }
            fs.removed = true
            if (fs.defaultDestination) {
                fs.defaultDestination = false
                (replacement ?: activeSources(d, d.customers[req.user.id]!!).firstOrNull { it.status == FS_VERIFIED })?.defaultDestination = true
            }
            Reply.ok(true)
        } }

        // --- fees
        backend.route("GET", "MoneyTransfer/GetTransferFees") { _ ->
            Reply.ok(mapOf("tier0" to FEES[0], "tier1" to FEES[1], "tier2" to FEES[2]))
        }
        backend.route("GET", "MoneyTransfer/GetPaymentTotal") { req -> locked(backend) { d ->
            val amount = req.query("transfer")?.toFloatOrNull()?.takeIf { it > 0 } ?: throw ApiError(0, "Enter an amount")
            val f = fee(backend, d, req.user, amount)
            Reply.ok(mapOf("feeAmount" to f.total, "totalAmount" to round(amount + f.total), "feeType" to f.type,
                "feePercentageAmount" to f.percentageAmount, "flatFee" to f.flat, "oneTimeFee" to 0f))
        } }

        // --- payments
        backend.route("POST", "MoneyTransfer/CreateTransfer") { req -> locked(backend) { d ->
            val body = req.json()
            val (me, fs, coParent, destination) = paymentParties(backend, d, req, body)
            if (me.externalId != body.str("externalSourceCustomerId")) throw ApiError(0, "Unknown customer")
            val amount = amountOf(body)
            val clearingType = body.get("clearingType")?.asInt ?: 1
            if (clearingType == 2 && !fs.hasExpressPay) throw ApiError(6, "Next-day transfers need Express Pay on this bank account")
            val sentToday = d.transfers.values.filter { it.sourceCustomerId == me.id && it.status != PAY_FAILED && it.scheduledPaymentId == null &&
                LocalDate.parse(it.createdWhen.take(10)) == today() }.sumOf { it.amount.toDouble() }
            if (sentToday + amount > DAILY_LIMIT) throw ApiError(0, "This payment would exceed your daily limit of ${money(DAILY_LIMIT)}")
            val request = requestToPay(d, body, me)
            val f = fee(backend, d, req.user, amount)
            val t = Transfer(backend.store.nextId(), req.user.caseId, me.id, coParent.id, fs.id, destination.id, amount, f.total, f.type,
                body.str("description").ifBlank { request?.description.orEmpty() }, clearingType)
            t.requestId = request?.id
            d.transfers[t.id] = t
            request?.let { it.paymentId = t.id; it.lastUpdatedWhen = t.createdWhen }
            Reply.ok(mapOf("id" to t.id, "externalId" to UUID.randomUUID().toString()))
        } }
        backend.route("POST", "MoneyTransfer/CreateScheduledPayment") { req -> locked(backend) { d ->
            val body = req.json()
            val (me, fs, coParent, _) = paymentParties(backend, d, req, body)
            if (body.get("sourceCustomerId")?.takeIf { !it.isJsonNull }?.asInt != me.id) throw ApiError(0, "Unknown customer")
            val date = body.str("scheduledWhen").takeIf { it.length >= 10 }?.let { LocalDate.parse(it.take(10)) }
                ?: throw ApiError(0, "Choose a date")
            if (date.isBefore(today())) throw ApiError(0, "Choose a date from today on")
            val amount = amountOf(body)
            val request = requestToPay(d, body, me)
            val f = fee(backend, d, req.user, amount)
            val s = Scheduled(backend.store.nextId(), req.user.caseId, me.id, coParent.id, fs.id, amount, f.total, f.type,
                body.str("description").ifBlank { request?.description.orEmpty() }, date, body.get("repeat")?.takeIf { !it.isJsonNull }?.asBoolean == true,
                body.get("clearingType")?.asInt ?: 1)
            s.requestId = request?.id
            d.scheduled[s.id] = s
            request?.let { it.scheduledPaymentId = s.id; it.lastUpdatedWhen = s.createdWhen }
            runDue(backend, d)
            Reply.ok(s.id)
        } }
        backend.route("POST", "MoneyTransfer/UpdateScheduledPaymentStatus") { req -> locked(backend) { d ->
            val body = req.json()
            val me = customerOf(backend, d, req.user)
            val s = d.scheduled[body.str("id").toIntOrNull()]?.takeIf { it.sourceCustomerId == me.id }
                ?: throw ApiError(0, "No such scheduled payment")
            val status = body.str("status").toIntOrNull()
            if (status != SCHED_CANCELED || s.status != SCHED_ENABLED) throw ApiError(0, "This scheduled payment can't be changed")
            s.status = SCHED_CANCELED
            s.lastUpdatedWhen = now()
            Reply.ok(s.id)
        } }
        backend.route("GET", "MoneyTransfer/GetUpcomingScheduledPayments") { req -> locked(backend) { d ->
            runDue(backend, d)
            val me = d.customers[req.user.id]
            Reply.ok(d.scheduled.values.filter { it.sourceCustomerId == me?.id && it.status == SCHED_ENABLED }
                .sortedBy { it.scheduledWhen }.map { scheduledJson(d, it, nested = true) })
        } }
        backend.route("GET", "MoneyTransfer/GetActivityPaged") { req -> locked(backend) { d ->
            runDue(backend, d)
            val me = d.customers[req.user.id] ?: throw ApiError(5, "No payments account for this user")
            val page = req.query("pageNumber")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = req.query("pageSize")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
            val descending = req.query("sortDescending") != "false"
            val term = req.query("searchTerm")?.trim()?.lowercase().orEmpty()
            val start = req.query("startDate")?.let { LocalDateTime.parse(it).toLocalDate() }
            val end = req.query("endDate")?.let { LocalDateTime.parse(it).toLocalDate() }
            val items = activity(d, me).filter { (_, item) ->
                filterMatches(req.query("filterType"), item, me, d) &&
                    (term.isEmpty() || item.str("description").lowercase().contains(term) || item.str("notes").lowercase().contains(term)) &&
                    (start == null || end == null || LocalDate.parse(item.str("createdWhen").take(10)).let { !it.isBefore(start) && !it.isAfter(end) })
            }
            val sorted = items.sortedWith(compareBy<Pair<String, JsonObject>> { it.first }.thenBy { it.second.get("id").asInt })
                .let { if (descending) it.reversed() else it }
            Reply.ok(sorted.drop((page - 1) * size).take(size).map { it.second })
        } }
        backend.route("GET", "MoneyTransfer/GetActivityById") { req -> locked(backend) { d ->
            val me = d.customers[req.user.id] ?: throw ApiError(5, "No payments account for this user")
            val id = (req.query("scheduledPaymentId") ?: req.query("Id"))?.toIntOrNull()
            val item = activity(d, me).map { it.second }.firstOrNull { it.get("id").asInt == id } ?: throw ApiError(0, "No such payment")
            Reply.ok(item)
        } }
        backend.route("GET", "MoneyTransfer/GetPaymentHistoryById") { req -> locked(backend) { d ->
            runDue(backend, d)
            val me = d.customers[req.user.id] ?: throw ApiError(5, "No payments account for this user")
            val s = d.scheduled[req.query("scheduledPaymentId")?.toIntOrNull()]
                ?.takeIf { it.sourceCustomerId == me.id || it.destinationCustomerId == me.id } ?: throw ApiError(0, "No such scheduled payment")
            Reply.ok(d.transfers.values.filter { it.scheduledPaymentId == s.id }.sortedByDescending { it.id }.map { transferJson(d, it, nested = false) })
        } }
        backend.route("GET", "MoneyTransfer/GetNewTransferCount") { req -> locked(backend) { d ->
            val me = d.customers[req.user.id]
            Reply.ok(d.requests.values.count { it.sourceCustomerId == me?.id && it.viewedWhen == null && it.status == REQ_REQUESTED })
        } }

        // --- requests
        backend.route("POST", "MoneyTransfer/CreateTransferRequest") { req -> locked(backend) { d ->
            val body = req.json()
            val me = customerOf(backend, d, req.user)
            if (me.status != ID_VERIFIED) throw ApiError(0, "Verify your identity first")
            if (body.str("destinationCustomerId").toIntOrNull() != me.id) throw ApiError(0, "Unknown customer")
            val fs = ownSource(backend, d, req, body.str("destinationFundingSourceId"))
            if (fs.status != FS_VERIFIED) throw ApiError(0, "Choose a verified bank account")
            val coParent = backend.store.coParentOf(req.user)?.let { d.customers[it.id] }?.takeIf { it.status == ID_VERIFIED }
                ?: throw ApiError(0, "Your co-parent can't receive payment requests yet")
            val amount = amountOf(body)
            val description = body.str("description").trim().ifEmpty { throw ApiError(0, "Say what the request is for") }
            val r = TransferRequest(backend.store.nextId(), req.user.caseId, me.id, coParent.id, fs.id, amount, description,
                body.get("threadID")?.takeIf { !it.isJsonNull }?.asInt)
            d.requests[r.id] = r
            d.notifications += Notification(backend.store.nextId(), req.user.id, coParent.userId, 3, r.id,
                "${req.user.userName} requested ${money(amount)} for $description.")
            Reply.ok(r.id)
        } }
        backend.route("GET", "MoneyTransfer/UpdateTransferRequestViewed") { req -> locked(backend) { d ->
            val request = requestFor(backend, d, req)
            if (request.sourceCustomerId != d.customers[req.user.id]?.id) return@locked Reply.status(403)
            if (request.viewedWhen == null) request.viewedWhen = now()
            Reply.text("US_SUCCESS")
        } }
        backend.route("POST", "MoneyTransfer/UpdateTransferRequest") { req -> locked(backend) { d ->
            val body = req.json()
            val me = d.customers[req.user.id] ?: return@locked Reply.status(403)
            val request = d.requests[body.str("id").toIntOrNull()] ?: return@locked Reply.status(404)
            val status = body.str("status").toIntOrNull()
            val allowed = request.status == REQ_REQUESTED && request.paymentId == null && request.scheduledPaymentId == null &&
                ((status == REQ_DECLINED && request.sourceCustomerId == me.id) || (status == REQ_CANCELED && request.destinationCustomerId == me.id))
            if (!allowed) return@locked Reply.text("This request can't be changed", status = 400)
            request.status = status!!
            request.notes = body.get("notes")?.takeIf { !it.isJsonNull }?.asString
            request.lastUpdatedWhen = now()
            val other = d.customers.values.first { it.id == if (status == REQ_DECLINED) request.destinationCustomerId else request.sourceCustomerId }
            d.notifications += Notification(backend.store.nextId(), req.user.id, other.userId, if (status == REQ_DECLINED) 4 else 5, request.id,
                "${req.user.userName} ${if (status == REQ_DECLINED) "declined" else "cancelled"} the request for ${money(request.amount)}.")
            Reply.text("US_SUCCESS")
        } }

        // --- the wallet's negative balance
        backend.route("POST", "MoneyTransfer/CreateTransferToWallet") { req -> locked(backend) { d ->
            val body = req.json()
            val me = d.customers[req.user.id] ?: return@locked Reply.status(403)
            val nb = me.negativeBalance?.takeIf { it.id == body.str("negativeBalanceId").toIntOrNull() && !it.closed } ?: return@locked Reply.status(404)
            val fs = activeSources(d, me).firstOrNull { it.id == body.str("sourceFundingSourceId").toIntOrNull() && it.status == FS_VERIFIED }
                ?: return@locked Reply.status(400)
            val amount = body.str("amount").toFloatOrNull()?.takeIf { it > 0 && it <= nb.amountNegative - nb.amountPaid + 0.001f }
                ?: return@locked Reply.status(400)
            val t = Transfer(backend.store.nextId(), req.user.caseId, me.id, null, fs.id, null, amount, 0f, null, "Negative balance payment", 1)
            d.transfers[t.id] = t
            nb.amountPaid = round(nb.amountPaid + amount)
            me.balance = round(me.balance + amount)
            Reply.text("true")
        } }
    }

    /**
     * The payment provider's terms of service (tosType 3, and its terms id when accepted), which share their paths with
     * the general terms: the terms routes answer with this when it is not null.
     */
    fun termsOfService(req: Request): Reply? = synchronized(this) {
        val d = data(req.backend)
        when {
            req.method == "PUT" && req.query("termsOfServiceID")?.toIntOrNull() == termsId(TOS_PAYMENTS) -> {
                d.acceptedTerms[req.user.id to TOS_PAYMENTS] = termsId(TOS_PAYMENTS)
                Reply.status(200)
            }
            req.query("tosType")?.toIntOrNull() != TOS_PAYMENTS -> null
            req.path.endsWith("getlatesttos") -> Reply.json(terms(TOS_PAYMENTS))
            else -> Reply.json(mapOf("value" to (d.acceptedTerms[req.user.id to TOS_PAYMENTS] == termsId(TOS_PAYMENTS))))
        }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // For tests and the start (they play the user's bank, the bank-linking screens and the provider's review)

    /**
     * Plays the bank-linking screens: for a link token the app was issued, the user picks [bankName] and the account
     * [accountName] / [accountNumber]. [instant] = the bank confirms the account at once; otherwise two micro-deposits
     * are sent to it. For a verify link token, [microDeposits] are the two amounts the user read off their statement.
     * Returns the public token the screens hand back to the app, or null when the link token is unknown.
     */
    @JvmStatic
    fun completeLink(backend: Backend, linkToken: String, bankName: String, accountName: String, accountNumber: String,
                     instant: Boolean, microDeposits: List<Float> = emptyList()): String? = synchronized(this) {
        val d = data(backend)
        val link = d.linkTokens[linkToken] ?: return null
        val deposits = if (link.mode == "add" && !instant) List(2) { (1 + (Math.random() * 98).toInt()) / 100f } else microDeposits
        val token = "public-${UUID.randomUUID()}"
        d.publicTokens[token] = PublicToken(link, bankName, accountName, accountNumber, instant, deposits)
        token
    }

    /** Plays the user's bank: the two micro-deposits sent to their bank account [name] arrive; returns their amounts
     *  (as the user's statement shows them). */
    @JvmStatic
    fun microDepositsArrive(backend: Backend, account: Account, name: String): List<Float> = synchronized(this) {
        val d = data(backend)
        val fs = d.fundingSources.values.first { it.customerId == d.customers[account.id]?.id && it.name == name && !it.removed }
        if (fs.microDepositStatus == MD_PENDING) fs.microDepositStatus = MD_PROCESSED
        fs.microDeposits
    }

    /**
     * A user who has finished onboarding: accepted the provider's terms, verified their identity and linked a verified
     * bank account [bankName] / [accountName], number 00000000 and the last 4 digits of the account id (the same steps
     * the app runs, done at once). Without [verifyIdentity], only the bank account is linked.
     */
    @JvmStatic
    @JvmOverloads
    fun onboard(backend: Backend, account: Account, bankName: String, accountName: String, verifyIdentity: Boolean = true): Int = synchronized(this) {
        val d = data(backend)
        val c = customerOf(backend, d, account)
        if (verifyIdentity) {
            d.acceptedTerms[account.id to TOS_PAYMENTS] = termsId(TOS_PAYMENTS)
            c.status = ID_VERIFIED
            c.verificationStatus = 3
        }
        val number = "00000000" + (account.id % 10000).toString().padStart(4, '0')
        val fs = FundingSource(backend.store.nextId(), c.id, "$accountName ...${number.takeLast(4)}", bankName, "$bankName|$number")
        fs.defaultDestination = activeSources(d, c).none { it.defaultDestination }
        d.fundingSources[fs.id] = fs
        fs.id
    }

    /** Plays the bank returning a received payment [transferId] (e.g. the sender's account had no funds): the payment
     *  fails, and the wallet of its receiver, already paid out, goes negative by its amount. */
    @JvmStatic
    fun returnPayment(backend: Backend, transferId: Int) = synchronized(this) {
        val d = data(backend)
        val t = d.transfers.getValue(transferId)
        t.status = PAY_FAILED
        t.lastUpdatedWhen = now()
        val receiver = d.customers.values.first { it.id == t.destinationCustomerId }
        receiver.balance = round(receiver.balance - t.amount)
        receiver.negativeBalance = NegativeBalance(backend.store.nextId(), receiver.id, t.amount, t.id)
    }

    /** Sets a customer's provider status (e.g. [ID_SUSPENDED] when the provider suspends them). */
    @JvmStatic
    fun setCustomerStatus(backend: Backend, account: Account, status: Int) = synchronized(this) {
        customerOf(backend, data(backend), account).status = status
    }

    /** A user's customer data as plain values: "status", "document" (file name or null), "sources" (names), "balance", etc. */
    @JvmStatic
    fun customer(backend: Backend, account: Account): Map<String, Any?> = synchronized(this) {
        val d = data(backend)
        val c = d.customers[account.id] ?: return emptyMap()
        mapOf("status" to c.status, "terms" to (d.acceptedTerms[account.id to TOS_PAYMENTS] == termsId(TOS_PAYMENTS)),
            "document" to c.document?.fileName, "documentType" to c.document?.type,
            "sources" to activeSources(d, c).map { it.name }, "default" to activeSources(d, c).firstOrNull { it.defaultDestination }?.name,
            "verifiedSources" to activeSources(d, c).filter { it.status == FS_VERIFIED }.map { it.name },
            "expressPay" to activeSources(d, c).filter { it.hasExpressPay }.map { it.name },
            "verifyAttempts" to activeSources(d, c).sumOf { it.microDepositVerifyAttempts }, "balance" to c.balance)
    }

    /** The payments (type 3), scheduled payments (2) and requests (1) between the co-parents, oldest first, as plain values. */
    @JvmStatic
    fun activityOf(backend: Backend, account: Account): List<Map<String, Any?>> = synchronized(this) {
        val d = data(backend)
        val me = d.customers[account.id] ?: return emptyList()
        activity(d, me).map { it.second }.sortedBy { it.get("id").asInt }.map { item ->
            mapOf("type" to item.get("type").asInt, "id" to item.get("id").asInt, "amount" to item.get("amount").asFloat,
                "fee" to item.get("fee")?.takeIf { !it.isJsonNull }?.asFloat, "status" to item.get("status").asInt,
                "description" to item.str("description"), "notes" to item.str("notes"), "repeat" to item.get("repeat")?.takeIf { !it.isJsonNull }?.asBoolean,
                "scheduledWhen" to item.get("scheduledWhen")?.takeIf { !it.isJsonNull }?.asString,
                "sourceCustomerId" to item.get("sourceCustomerId")?.takeIf { !it.isJsonNull }?.asInt,
                "moneyTransferRequestId" to item.get("moneyTransferRequestId")?.takeIf { !it.isJsonNull }?.asInt,
                "viewed" to (item.get("viewedWhen")?.isJsonNull == false))
        }
    }

    /** The scheduled payments [account] made, oldest first: "status", "repeat", "scheduledWhen" (next date), "amount". */
    @JvmStatic
    fun scheduledOf(backend: Backend, account: Account): List<Map<String, Any?>> = synchronized(this) {
        val d = data(backend)
        val me = d.customers[account.id] ?: return emptyList()
        d.scheduled.values.filter { it.sourceCustomerId == me.id }.sortedBy { it.id }
            .map { mapOf("status" to it.status, "repeat" to it.repeat, "scheduledWhen" to it.scheduledWhen.toString(), "amount" to it.amount) }
    }

    /** The notices sent to [account] (reminders and request news), as text. */
    @JvmStatic
    fun notificationsTo(backend: Backend, account: Account): List<String> = synchronized(this) {
        data(backend).notifications.filter { it.toUserId == account.id }.map { it.text }
    }

    // ---------------------------------------------------------------------------------------------------------------

    private inline fun locked(backend: Backend, block: (Data) -> Reply): Reply = synchronized(this) { block(data(backend)) }

    private fun customerOf(backend: Backend, d: Data, account: Account): Customer =
        d.customers.getOrPut(account.id) { Customer(backend.store.nextId(), account.id) }

    private fun caseOf(backend: Backend, userId: Int) = backend.store.accounts[userId]?.caseId

    private fun activeSources(d: Data, c: Customer) = d.fundingSources.values.filter { it.customerId == c.id && !it.removed }.sortedBy { it.id }

    private fun ownSource(backend: Backend, d: Data, req: Request, id: String?): FundingSource {
        val c = customerOf(backend, d, req.user)
        return d.fundingSources[id?.toIntOrNull()]?.takeIf { it.customerId == c.id && !it.removed }
            ?: throw ApiError(0, "No such bank account")
    }

    private fun requestFor(backend: Backend, d: Data, req: Request): TransferRequest {
        val me = customerOf(backend, d, req.user)
        return d.requests[req.query("requestId")?.toIntOrNull()]?.takeIf { it.sourceCustomerId == me.id || it.destinationCustomerId == me.id }
            ?: throw ApiError(0, "No such request")
    }

    /** The sender, their bank account, the co-parent and the co-parent's receiving account of a payment being made. */
    private data class Parties(val me: Customer, val source: FundingSource, val coParent: Customer, val destination: FundingSource)

    private fun paymentParties(backend: Backend, d: Data, req: Request, body: JsonObject): Parties {
        val me = customerOf(backend, d, req.user)
        if (me.status != ID_VERIFIED) throw ApiError(0, "Verify your identity first")
        if (me.negativeBalance?.closed == false) throw ApiError(0, "Payments are on hold until the negative balance is paid")
        val fs = ownSource(backend, d, req, body.str("sourceFundingSourceId"))
        if (fs.status != FS_VERIFIED) throw ApiError(0, "Choose a verified bank account")
        if (body.has("externalSourceFundingSourceId") && body.str("externalSourceFundingSourceId") != fs.externalId) throw ApiError(0, "No such bank account")
        val coParent = backend.store.coParentOf(req.user)?.let { d.customers[it.id] }?.takeIf { it.status == ID_VERIFIED }
            ?: throw ApiError(0, "Your co-parent can't receive payments yet")
        val destination = activeSources(d, coParent).filter { it.status == FS_VERIFIED }.let { s -> s.firstOrNull { it.defaultDestination } ?: s.firstOrNull() }
            ?: throw ApiError(0, "Your co-parent has no verified bank account")
        return Parties(me, fs, coParent, destination)
    }

    private fun amountOf(body: JsonObject): Float =
        body.str("amount").toFloatOrNull()?.takeIf { it > 0f }?.let { round(it) } ?: throw ApiError(0, "Enter an amount")

    /** The request a payment pays, which must be an open request from the co-parent to [me]. */
    private fun requestToPay(d: Data, body: JsonObject, me: Customer): TransferRequest? {
        val id = body.get("moneyTransferRequestId")?.takeIf { !it.isJsonNull }?.asInt ?: return null
        return d.requests[id]?.takeIf { it.sourceCustomerId == me.id && it.status == REQ_REQUESTED && it.paymentId == null && it.scheduledPaymentId == null }
            ?: throw ApiError(0, "This request can no longer be paid")
    }

    private class Charge(val flat: Float, val percentageAmount: Float, val type: Int) { val total get() = round(flat + percentageAmount) }

    /** The fee of a payment of [amount] by [account], by their plan; a customer's first payment gets its own flat fee. */
    private fun fee(backend: Backend, d: Data, account: Account, amount: Float): Charge {
        val tier = account.subscriptionTier.coerceIn(0, 2)
        val first = d.customers[account.id]?.let { c -> d.transfers.values.none { it.sourceCustomerId == c.id && it.destinationCustomerId != null } } ?: true
        val f = FEES[tier]
        val flat = if (first) f.firstTransferFlatFee else f.flatFee
        val percentage = BigDecimal((amount * f.feePercentage / 100f).toString()).setScale(2, RoundingMode.UP).toFloat()
        val type = when (tier) { 0 -> if (first) 2 else 1; 1 -> if (first) 4 else 3; else -> 5 }
        return Charge(flat, percentage, if (flat + percentage == 0f && tier != 2) 7 else type)
    }

    /** Scheduled payments whose day has come become payments; a repeating one moves on to the same day next month. */
    private fun runDue(backend: Backend, d: Data) {
        for (s in d.scheduled.values.filter { it.status == SCHED_ENABLED }) {
            while (s.status == SCHED_ENABLED && !s.scheduledWhen.isAfter(today())) {
                val source = d.fundingSources[s.sourceFundingSourceId]?.takeIf { !it.removed && it.status == FS_VERIFIED }
                val payee = d.customers.values.firstOrNull { it.id == s.destinationCustomerId }
                val destination = payee?.let { c -> activeSources(d, c).filter { it.status == FS_VERIFIED }.let { l -> l.firstOrNull { it.defaultDestination } ?: l.firstOrNull() } }
                if (source == null || destination == null || payee.status != ID_VERIFIED) {
                    s.status = if (source == null) 5 else 7
                    s.lastUpdatedWhen = now()
                    break
                }
                val t = Transfer(backend.store.nextId(), s.caseId, s.sourceCustomerId, s.destinationCustomerId, source.id, destination.id,
                    s.amount, s.fee, s.feeType, s.description, s.clearingType)
                t.scheduledPaymentId = s.id
                t.requestId = s.requestId
                d.transfers[t.id] = t
                if (s.repeat) s.scheduledWhen = s.scheduledWhen.plusMonths(1) else { s.status = SCHED_DISABLED; s.lastUpdatedWhen = now() }
            }
        }
    }

    /** Everything between [me] and their co-parent, each with the date it sorts by. */
    private fun activity(d: Data, me: Customer): List<Pair<String, JsonObject>> {
        val mine = { source: Int?, destination: Int? -> source == me.id || destination == me.id }
        return d.transfers.values.filter { it.destinationCustomerId != null && mine(it.sourceCustomerId, it.destinationCustomerId) }
            .map { it.createdWhen to transferJson(d, it, nested = true) } +
            d.scheduled.values.filter { mine(it.sourceCustomerId, it.destinationCustomerId) && d.transfers.values.none { t -> t.scheduledPaymentId == it.id } }
                .map { it.createdWhen to scheduledJson(d, it, nested = true) } +
            d.requests.values.filter { mine(it.sourceCustomerId, it.destinationCustomerId) }.map { it.createdWhen to requestJson(d, it, nested = true) }
    }

    /** The activity filters: Sent/Received by direction, Pending/Failed by a payment's status, Scheduled, Request. */
    private fun filterMatches(filter: String?, item: JsonObject, me: Customer, d: Data): Boolean {
        val type = item.get("type").asInt
        val status = item.get("status").asInt
        val sent = item.get("sourceCustomerId")?.takeIf { !it.isJsonNull }?.asInt == me.id
        return when (filter) {
            null, "" -> true
            "Sent" -> type == TYPE_STANDARD && sent
            "Received" -> type == TYPE_STANDARD && !sent
            "Pending" -> type == TYPE_STANDARD && status == PAY_PENDING
            "Failed" -> type == TYPE_STANDARD && status == PAY_FAILED
            "Scheduled" -> type == TYPE_SCHEDULED
            "Request" -> type == TYPE_REQUEST
            else -> throw ApiError(0, "Unknown filter $filter")
        }
    }

    private fun transferJson(d: Data, t: Transfer, nested: Boolean): JsonObject = item(TYPE_STANDARD, t.id, t.amount, t.fee, t.feeType, t.status,
        t.description, t.sourceCustomerId, t.destinationCustomerId, t.sourceFundingSourceId, t.destinationFundingSourceId, t.caseId, t.clearingType,
        t.createdWhen, t.lastUpdatedWhen).apply {
        addProperty("lastProcessedWhen", t.lastProcessedWhen)
        addProperty("moneyTransferRequestId", t.requestId)
        addProperty("moneyTransferScheduledPaymentId", t.scheduledPaymentId)
        if (nested) {
            t.requestId?.let { d.requests[it] }?.let { add("request", requestJson(d, it, nested = false)) }
            t.scheduledPaymentId?.let { d.scheduled[it] }?.let { add("scheduledPayment", scheduledJson(d, it, nested = false)) }
        }
    }

    private fun scheduledJson(d: Data, s: Scheduled, nested: Boolean): JsonObject = item(TYPE_SCHEDULED, s.id, s.amount, s.fee, s.feeType, s.status,
        s.description, s.sourceCustomerId, s.destinationCustomerId, s.sourceFundingSourceId, null, s.caseId, s.clearingType,
        s.createdWhen, s.lastUpdatedWhen).apply {
        addProperty("scheduledWhen", s.scheduledWhen.atStartOfDay().format(STAMP))
        addProperty("repeat", s.repeat)
        addProperty("moneyTransferRequestId", s.requestId)
        if (nested) s.requestId?.let { d.requests[it] }?.let { add("request", requestJson(d, it, nested = false)) }
    }

    private fun requestJson(d: Data, r: TransferRequest, nested: Boolean): JsonObject = item(TYPE_REQUEST, r.id, r.amount, null, null, r.status,
        r.description, r.sourceCustomerId, r.destinationCustomerId, null, r.destinationFundingSourceId, r.caseId, null,
        r.createdWhen, r.lastUpdatedWhen).apply {
        addProperty("notes", r.notes)
        addProperty("viewedWhen", r.viewedWhen)
        addProperty("threadId", r.threadId)
        if (nested) {
            r.paymentId?.let { d.transfers[it] }?.let { add("payment", transferJson(d, it, nested = false)) }
            r.scheduledPaymentId?.let { d.scheduled[it] }?.let { add("scheduledPayment", scheduledJson(d, it, nested = false)) }
        }
    }

    private fun item(type: Int, id: Int, amount: Float, fee: Float?, feeType: Int?, status: Int, description: String, source: Int?, destination: Int?,
                     sourceFs: Int?, destinationFs: Int?, caseId: Int?, clearingType: Int?, created: String, updated: String) = JsonObject().apply {
        addProperty("type", type); addProperty("id", id); addProperty("amount", amount); addProperty("fee", fee); addProperty("feeType", feeType)
        addProperty("status", status); addProperty("description", description); addProperty("sourceCustomerId", source)
        addProperty("destinationCustomerId", destination); addProperty("sourceFundingSourceId", sourceFs)
        addProperty("destinationFundingSourceId", destinationFs); addProperty("caseId", caseId); addProperty("clearingType", clearingType)
        addProperty("createdWhen", created); addProperty("lastUpdatedWhen", updated); addProperty("sortByDate", created)
    }

    private fun customerJson(d: Data, c: Customer) = mapOf(
        "id" to c.id, "userId" to c.userId, "externalId" to c.externalId, "correlationId" to null, "status" to c.status,
        "verificationStatus" to c.verificationStatus, "isLegacyUser" to false,
        "canMakePayments" to (c.status == ID_VERIFIED && activeSources(d, c).any { it.status == FS_VERIFIED }),
        "expressPayIntroLastViewed" to null, "createdWhen" to c.createdWhen, "verified" to (c.status == ID_VERIFIED),
        "latestDocument" to c.document?.let { documentJson(it) },
        "balance" to mapOf("currentBalance" to mapOf("value" to c.balance, "currency" to "USD"),
            "negativeBalance" to c.negativeBalance?.takeIf { !it.closed }?.let {
                mapOf("id" to it.id, "moneyTransferCustomerId" to it.customerId, "amountNegative" to it.amountNegative, "amountPaid" to it.amountPaid,
                    "type" to 1, "causedByTransferId" to it.causedByTransferId, "clawbackSuccessful" to false, "lockCustomer" to true,
                    "lockCoParentCustomer" to false, "closed" to it.closed, "createdWhen" to it.createdWhen)
            }),
    )

    private fun documentJson(doc: Document) = mapOf("id" to doc.id, "moneyTransferCustomerId" to doc.customerId, "externalId" to "doc-${doc.id}",
        "fileName" to doc.fileName, "type" to doc.type, "status" to doc.status, "failureReason" to null, "allFailureReasons" to null,
        "lastUpdatedWhen" to doc.createdWhen, "createdWhen" to doc.createdWhen)

    private fun fundingSourceJson(fs: FundingSource, premium: Boolean) = mapOf(
        "id" to fs.id, "moneyTransferCustomerId" to fs.customerId, "externalId" to fs.externalId, "name" to fs.name, "bankName" to fs.bankName,
        "removed" to fs.removed, "removedFromThirdPartySystem" to fs.removed, "defaultDestination" to fs.defaultDestination, "type" to 1,
        "status" to fs.status, "microDepositStatus" to fs.microDepositStatus, "avStatus" to if (fs.microDepositStatus == null) 0 else 3,
        "microDepositVerifyAttempts" to fs.microDepositVerifyAttempts, "accountHolderName" to null, "fingerPrint" to fs.fingerPrint,
        "needsLinkUpdate" to fs.needsLinkUpdate, "hasExpressPay" to fs.hasExpressPay,
        "promptPlaidUpgrade" to (premium && fs.status == FS_VERIFIED && !fs.hasExpressPay && !fs.removed),
        "upgradeFundingSourceId" to null, "upgradeByFundingSourceId" to null, "createdWhen" to fs.createdWhen,
    )

    private fun notificationJson(n: Notification) = mapOf("id" to n.id, "initiatedByUserId" to n.initiatedByUserId, "type" to n.type,
        "createdWhen" to time(n.created), "sentWhen" to time(n.created), "expiresWhen" to time(n.expires))

    private fun newLinkToken(d: Data, userId: Int, mode: String, fundingSourceId: Int?): String {
        val token = "link-${UUID.randomUUID()}"
        d.linkTokens[token] = LinkToken(userId, mode, fundingSourceId)
        return token
    }

    /** The person verifying must be the account's holder (same names as on the account) and an adult. */
    private fun identityMatches(account: Account, body: JsonObject): Boolean {
        val sameName = body.str("firstName").trim().equals(account.firstName.trim(), true) &&
            body.str("lastName").trim().equals(account.lastName.trim(), true)
        val born = listOf("yyyy-MM-dd", "MM/dd/yyyy", "M/d/yyyy").firstNotNullOfOrNull { p ->
            runCatching { LocalDate.parse(body.str("dateOfBirth").take(10), DateTimeFormatter.ofPattern(p)) }.getOrNull()
        }
        return sameName && born != null && !born.plusYears(18).isAfter(today())
    }

    private fun documentType(header: String?) = when (header?.lowercase()) {
        "passport", "1" -> 1; "license", "driverslicense", "2" -> 2; "idcard", "id_card", "3" -> 3; else -> 4
    }

    private fun termsId(type: Int) = 100 + type

    private fun terms(type: Int) = mapOf(
        "itemID" to termsId(type), "createdWhen" to "2024-01-01T00:00:00", "lastModified" to "2024-01-01T00:00:00", "type" to type,
        "termsOfServiceHtml" to "<h2>Payment services terms</h2><p>Payments between co-parents are made from and to your linked " +
            "bank accounts by our payment processor. By accepting you agree to let it verify your identity and move the money you send.</p>",
    )

    private val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private fun now(): String = LocalDateTime.now(ZoneOffset.UTC).format(STAMP)
    private fun time(t: LocalDateTime): String = t.format(STAMP)
    private fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC)
    private fun round(f: Float) = BigDecimal(f.toString()).setScale(2, RoundingMode.HALF_UP).toFloat()
    private fun money(f: Float) = "$" + String.format("%.2f", f)
    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}
