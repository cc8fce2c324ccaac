/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves settings (name, e-mail, password, phone,
 * preferences, consents, support tickets, the plan's price change, calendar connect).
 */
package backend

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Settings: the account's name, e-mail address and password; its mobile phone number, verified with a code the
 * backend sends by text message (removing it turns SMS two-factor sign-in off); e-mail and messaging settings;
 * turning phone and video calls on and off (the calling set-up itself, minutes and calling terms are the calling
 * part's) and reminding the co-parent; support tickets; the consents page; price change notices; personal calendar
 * connections.
 * Nothing leaves the machine: text messages and e-mails are kept in [outbox], where the tests read them.
 */
object Settings : Feature {

    /** What the backend keeps for an account beyond its sign-in. */
    class AccountSettings {
        var sendNewMessageEmails = true
        var showSentiment = false
        var paymentSuggestions = false
        var calendarSuggestions = false
        var code: Code? = null
        val codesSent = CopyOnWriteArrayList<Long>()
        var pendingEmail: String? = null
        var emailToken: String? = null
        var consentsToken: String? = null
        var priceChangeAcknowledged: String? = null
        val calendars = ConcurrentHashMap<Int, CalendarConnection>()
    }

    /** A code sent by text message to [phoneNumber]. */
    class Code(val phoneNumber: String, val code: String, val expires: Long)

    class CalendarConnection(val type: Int, val email: String, var lastUsedWhen: String?)

    /** A text message (to a phone number) or an e-mail (to an address) the backend sent. */
    class Message(val to: String, val subject: String, val text: String, val link: String? = null)

    /** A support request. */
    class Ticket(val id: Int, val userId: Int?, val email: String, val name: String, val category: String, val comment: String)

    private val contactCategories = setOf("calling", "attachments", "createaccount", "dv", "free", "notifications",
        "other", "payment", "profinquiry", "errormessage", "records", "signin", "suggestion", "timestamp", "event")

    private val random = SecureRandom()
    private const val CODE_LIFETIME_MS = 10 * 60 * 1000L
    private const val CODES_PER_WINDOW = 5

    private val all = Collections.synchronizedMap(WeakHashMap<Account, AccountSettings>())

    /** The settings of [account] (kept beside the account, so that other parts read them from the account alone). */
    fun of(account: Account): AccountSettings = synchronized(all) { all.getOrPut(account) { AccountSettings() } }

    fun outbox(store: Store): MutableList<Message> = store.table("settings.outbox") { CopyOnWriteArrayList<Message>() }

    fun tickets(store: Store): MutableList<Ticket> = store.table("settings.tickets") { CopyOnWriteArrayList<Ticket>() }

    /** The text of the last message sent to [to] (a phone number or an e-mail address), or null. */
    fun lastMessageTo(backend: Backend, to: String): String? = outbox(backend.store).lastOrNull { it.to == to }?.text

    /** The link in the last message sent to [to], or null. */
    fun lastLinkTo(backend: Backend, to: String): String? = outbox(backend.store).lastOrNull { it.to == to }?.link

    /** The code in the last text message sent to [phoneNumber], or null. */
    fun lastCodeTo(backend: Backend, phoneNumber: String): String? =
        lastMessageTo(backend, phoneNumber)?.let { Regex("\\d{6}").find(it)?.value }

    fun send(store: Store, to: String, subject: String, text: String, link: String? = null) {
        outbox(store) += Message(to, subject, text, link)
    }

    override fun register(backend: Backend) {
        val store = backend.store
        fun settings(req: Request) = of(req.user)

        // -- name, e-mail address, password

        backend.route("PUT", "MyAccount/SetRealName") { req ->
            val first = req.query("firstName")?.trim().orEmpty()
            val last = req.query("lastName")?.trim().orEmpty()
            if (first.isEmpty() || last.isEmpty()) throw ApiError(1, "Please enter your first and last name.")
            req.user.firstName = first
            req.user.lastName = last
            Reply.ok()
        }

        // a new address takes effect once the link e-mailed to it is followed
        backend.route("POST", "ChangeEmail") { req ->
            val email = req.query("newEmail")?.trim().orEmpty()
            if (!EMAIL.matches(email)) throw ApiError(1, "Please enter a valid e-mail address.")
            if (store.accountByEmail(email)?.let { it.id != req.user.id } == true) {
                throw ApiError(2, "That e-mail address is already in use.")
            }
            val s = settings(req)
            s.pendingEmail = email
            s.emailToken = token()
            send(store, email, "Verify your new e-mail address", "Follow the link to use $email to sign in.",
                "${backend.legacyUrl}ChangeEmail/Verify?token=${s.emailToken}")
            Reply.ok()
        }

        backend.route("GET", "ChangeEmail/Verify", auth = false) { req ->
            val token = req.query("token")
            val (account, s) = store.accounts.values.map { it to of(it) }
                .firstOrNull { token != null && it.second.emailToken == token } ?: throw ApiError(1, "This link is no longer valid.", 404)
            account.email = s.pendingEmail!!
            s.pendingEmail = null
            s.emailToken = null
            Reply.text("Your e-mail address is now ${account.email}.")
        }

        backend.route("POST", "ChangePassword/ChangePassword") { req ->
            val body = req.json()
            val account = req.user
            when {
                body.str("currentPassword") != account.password -> throw ApiError(1, "Your current password is incorrect.")
                !PASSWORD.matches(body.str("newPassword").orEmpty()) ->
                    throw ApiError(2, "Your new password needs at least 8 characters, a letter, a number and a special character.")
            }
            account.password = body.str("newPassword")!!
            val accessToken = backend.tokens.issue(account.id)
            account.refreshToken = backend.tokens.newRefreshToken()
            Reply.json(mapOf("success" to true, "errorCode" to 0, "errorMessage" to null, "newAuthToken" to accessToken,
                "newRefreshToken" to refreshToken(account),
                "newBiometricToken" to if (body.bool("usesBiometric")) Login.issueBiometricToken(backend, account) else null))
        }

        // -- phone number, codes by text message (turning two-factor sign-in on and off and biometric tokens are the sign-in's: Login)

        backend.route("POST", "MyAccount/SendVerificationCode") { req ->
            sendCode(store, settings(req), req.json().str("phoneNumber"))
            Reply.ok()
        }

        backend.route("PUT", "MyAccount/ConfirmVerificationCode") { req ->
            val s = settings(req)
            val code = checkCode(s, req.query("verifyCode"))
            req.user.phoneNumber = code.phoneNumber
            s.code = null
            Reply.ok()
        }

        backend.route("POST", "MyAccount/RemoveMobilePhoneInfo") { req ->
            req.user.phoneNumber = null
            Calling.settingsOf(store, req.user).allowPhoneCalls = false
            req.user.mfaSmsEnabled = false
            Reply.json(mfaResponse(backend, req.user, req.json().bool("useBiometrics"), cookie = null))
        }

        // -- e-mail, consents and messaging settings

        backend.route("PUT", "MyAccount/UpdateSendNewMessageEmails") { req ->
            settings(req).sendNewMessageEmails = req.query("sendNewMessageEmails").toBool()
            Reply.ok()
        }

        // the page where the user picks newsletters; the link works for this account only
        backend.route("GET", "MyAccount/GetConsentsUrl") { req ->
            val s = settings(req)
            s.consentsToken = token()
            Reply.ok("${backend.legacyUrl}Consents?token=${s.consentsToken}")
        }

        backend.route("GET", "Consents", auth = false) { req ->
            val token = req.query("token")
            val account = store.accounts.values.firstOrNull { token != null && of(it).consentsToken == token }
                ?: return@route Reply.text("This link is no longer valid.", 404)
            Reply(200, "<html><body><h1>E-mail newsletters</h1><p>Newsletters sent to ${account.email}</p></body></html>".toByteArray(),
                "text/html; charset=utf-8")
        }

        backend.route("GET", "MyAccount/GetFullUserInfo") { req ->
            val account = req.user
            val s = settings(req)
            val coParent = store.coParentOf(account)
            Reply.ok(Login.accountInfo(account) + mapOf("userId" to account.id, "caseId" to (account.caseId ?: 0),
                "phoneNumber" to account.phoneNumber, "timeZoneId" to 1, "timeZoneIdentifierString" to "America/New_York",
                "timeZoneNameForMomentJs" to "America/New_York", "dateFormatId" to 1, "shortDateFormat" to "M/d/yyyy",
                "dateFormatName" to "US", "brandConsistencyEnabled" to false, "coparentFirstName" to coParent?.firstName,
                "coparentLastName" to coParent?.lastName, "coparentFullName" to coParent?.userName,
                "coparentInitials" to coParent?.let { "${it.firstName.take(1)}${it.lastName.take(1)}" }, "userFeatureTags" to "",
                "ftrStatus" to 0, "ftrPromoPurchased" to false, "userSubscription" to Login.subscription(account),
                "isCoParentFree" to (coParent?.subscriptionTier == 0), "shouldShowCoParentRestrictedBanner" to false,
                "aiCalendarEventSuggestionsEnabled" to s.calendarSuggestions, "aiPaymentSuggestionsEnabled" to s.paymentSuggestions))
        }

        backend.route("GET", "MyAccount/GetShowSentimentSetting") { req -> Reply.json(mapOf("enabled" to settings(req).showSentiment)) }

        backend.route("POST", "MyAccount/UpdateShowSentimentSetting") { req ->
            settings(req).showSentiment = req.json().bool("enabled")
            Reply.status(200)
        }

        backend.route("POST", "MyAccount/UpdatePaymentRequestSuggestionsEnabled") { req ->
            settings(req).paymentSuggestions = req.json().bool("enabled")
            Reply.status(200)
        }

        backend.route("POST", "MyAccount/UpdateCalendarEventSuggestionsEnabled") { req ->
            settings(req).calendarSuggestions = req.json().bool("enabled")
            Reply.status(200)
        }

        // -- calling

        // the calling set-up is kept by the calling part (it answers the reads and the calling terms)
        backend.route("PUT", "MyAccount/UpdateAllowCallsFromOtherUser") { req ->
            val allow = req.query("allowCallsFromOtherUser").toBool()
            if (allow && req.user.phoneNumber == null) throw ApiError(1, "Phone calls need a verified phone number.")
            Calling.settingsOf(store, req.user).allowPhoneCalls = allow
            Reply.ok()
        }

        backend.route("POST", "Calling/SetAllowsVideoCalls") { req ->
            Calling.settingsOf(store, req.user).allowVideoCalls = req.json().bool("allowsVideoCalls")
            Reply.ok()
        }

        // asks the co-parent (by e-mail) to turn on the kinds of calls they have off
        backend.route("POST", "Calling/SendCoparentReminder") { req ->
            val coParent = store.coParentOf(req.user) ?: return@route Reply.status(400)
            val body = req.json()
            val kinds = listOfNotNull("phone calls".takeIf { body.bool("requestPhoneCalling") }, "video calls".takeIf { body.bool("requestVideoCalling") })
            if (kinds.isEmpty()) return@route Reply.status(400)
            send(store, coParent.email, "Turn on Accountable Calling",
                "${req.user.userName} asks you to turn on ${kinds.joinToString(" and ")} in Settings.")
            Reply.status(200)
        }

        // -- support

        // signed in (userID with its access token) or not
        backend.route("POST", "Support/CreateTicket", auth = false) { req ->
            val body = req.json()
            val userId = body.int("userID")
            if (userId != null && req.header("AuthToken")?.let { backend.tokens.verify(it) } != userId) {
                throw ApiError(401, "unauthorized", status = 401)
            }
            val email = body.str("fromEmail").orEmpty()
            val name = body.str("fromName").orEmpty()
            val category = body.str("categoryFieldTag").orEmpty()
            val comment = body.str("comment").orEmpty()
            when {
                !EMAIL.matches(email) -> throw ApiError(1, "Please enter a valid e-mail address.")
                name.isBlank() -> throw ApiError(2, "Please enter your name.")
                category !in contactCategories -> throw ApiError(3, "Please choose a reason.")
                comment.isBlank() -> throw ApiError(4, "Please tell us about your issue.")
            }
            val ticket = Ticket(store.nextId(), userId, email, name, category, comment)
            tickets(store) += ticket
            send(store, email, "We received your request #${ticket.id}", "Hi $name, we will answer your request #${ticket.id} by e-mail.")
            Reply.ok()
        }

        // a price change notice applies to plans billed by the Play Store (subscription type 5); plans here are billed on the web
        backend.route("GET", "Subscription/PriceChangeAction", base = Backend.Base.UNIFIED) {
            Reply.json(mapOf("priceChangeAction" to "none", "scenario" to null, "inAppNoticeStartDate" to null,
                "priceChangeEffectiveDate" to null, "notificationPeriodEndDate" to null))
        }

        backend.route("POST", "Subscription/AcknowledgePriceChangeNotice", base = Backend.Base.UNIFIED) { req ->
            req.json().int("noticeType") ?: return@route Reply.status(400)
            settings(req).priceChangeAcknowledged = now()
            Reply.status(200)
        }

        // -- personal calendar connections (unified API; errors as {message, internalErrorCode})

        backend.route("POST", "CalendarConnect/CreateToken", base = Backend.Base.UNIFIED) { req ->
            val body = req.json()
            when {
                body.int("Type") != GOOGLE -> return@route calendarError(6, "Unsupported calendar type")
                body.str("AuthorizationCode").isNullOrBlank() || body.str("CodeVerifier").isNullOrBlank() ->
                    return@route calendarError(2, "Invalid authorization code")
            }
            settings(req).calendars[GOOGLE] = CalendarConnection(GOOGLE, req.user.email, now())
            Reply.status(200)
        }

        backend.route("GET", "CalendarConnect/GetTokenStatuses", base = Backend.Base.UNIFIED) { req ->
            Reply.json(settings(req).calendars.values.map {
                mapOf("type" to it.type, "email" to it.email, "isConnected" to true, "lastUsedWhen" to it.lastUsedWhen)
            })
        }

        backend.route("POST", "CalendarConnect/RevokeToken", base = Backend.Base.UNIFIED) { req ->
            val body = req.json()
            val calendars = settings(req).calendars
            if (calendars[body.int("Type")]?.email != body.str("Email")) return@route calendarError(1, "No such calendar connection")
            calendars.remove(body.int("Type"))
            Reply.status(200)
        }

        backend.route("POST", "CalendarConnect/Sync", base = Backend.Base.UNIFIED) { req ->
            val connection = settings(req).calendars[req.query("type")?.toIntOrNull()] ?: return@route calendarError(1, "Not connected")
            connection.lastUsedWhen = now()
            Reply.status(200)
        }

        backend.route("GET", "CalendarConnect/GetEventStatuses", base = Backend.Base.UNIFIED) { req ->
            val entryId = req.query("calendarEntryId")?.toIntOrNull() ?: return@route Reply.status(400)
            Reply.json(settings(req).calendars.values.filter { it.lastUsedWhen != null }.map {
                mapOf("calendarEntryId" to entryId, "type" to it.type, "lastUpdatedWhen" to it.lastUsedWhen)
            })
        }
    }

    private const val GOOGLE = 1

    private fun calendarError(code: Int, message: String) =
        Reply.json(mapOf("message" to message, "internalErrorCode" to code), status = 400)

    /** Sends a new code by text message; at most [CODES_PER_WINDOW] codes in [CODE_LIFETIME_MS]. */
    private fun sendCode(store: Store, s: AccountSettings, phoneNumber: String?) {
        if (phoneNumber == null || !PHONE.matches(phoneNumber)) throw ApiError(1, "Please enter a valid phone number.")
        val now = System.currentTimeMillis()
        s.codesSent.removeIf { it < now - CODE_LIFETIME_MS }
        if (s.codesSent.size >= CODES_PER_WINDOW) throw ApiError(3, "Too many attempts. Please try again later.")
        s.codesSent += now
        val code = (random.nextInt(900000) + 100000).toString()
        s.code = Code(phoneNumber, code, now + CODE_LIFETIME_MS)
        send(store, phoneNumber, "code", "Your verification code is $code")
    }

    private fun checkCode(s: AccountSettings, entered: String?): Code {
        val code = s.code
        if (code == null || code.expires < System.currentTimeMillis()) throw ApiError(1, "This code has expired. Please request a new one.")
        if (entered?.trim() != code.code) throw ApiError(2, "That code is not correct.")
        return code
    }

    /** The reply of the two-factor calls: new tokens (the old refresh token stops working). */
    private fun mfaResponse(backend: Backend, account: Account, useBiometrics: Boolean, cookie: String?): Map<String, Any?> {
        val accessToken = backend.tokens.issue(account.id)
        account.refreshToken = backend.tokens.newRefreshToken()
        return mapOf("newToken" to accessToken, "mfaCookie" to cookie, "errorCode" to 0, "errorMessage" to null, "success" to true,
            "newRefreshToken" to refreshToken(account), "newBiometricToken" to if (useBiometrics) Login.issueBiometricToken(backend, account) else null)
    }

    private fun refreshToken(account: Account) = mapOf("tokenID" to account.id, "token" to account.refreshToken,
        "expiration" to iso(LocalDateTime.now(ZoneOffset.UTC).plusDays(30)), "isExpired" to false)

    private fun token(): String = ByteArray(18).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun now(): String = iso(LocalDateTime.now(ZoneOffset.UTC))

    /** ISO date-time without offset, always with seconds (as the app parses it). */
    fun iso(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    private fun String?.toBool(): Boolean = this.equals("true", ignoreCase = true)

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val PHONE = Regex("^\\+\\d{10,14}$")
    private val PASSWORD = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z\\d]).{8,}$")
}

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
private fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { !it.isJsonNull }?.asBoolean ?: false
private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt
