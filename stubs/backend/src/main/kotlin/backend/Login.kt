/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves signing in and signing up (tokens,
 * two-step sign-in, biometric tokens, password reset), matching of co-parents, onboarding, plans and store
 * purchases, terms of service.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Signing in (with the SMS second step and biometric tokens), tokens, a forgotten password, signing up with an e-mail
 * code, the signed-in account, matching co-parents by match code, the onboarding details of an unmatched account, its
 * plan and store purchases, and the general terms of service.
 *
 * Codes the backend "sends" (by e-mail or SMS) are kept in the table "login.sent" (address → last code), which tests
 * read through [lastCodeSentTo].
 */
object Login : Feature {
    /** Error codes the app tells apart (its TPExceptionErrorCodes). */
    const val UNMATCHED_ACCOUNT = 4
    const val ALREADY_MATCHED = 5
    const val MFA_REQUIRED = 10
    const val INVALID_MFA_CODE = 11
    const val BIOMETRIC_LOGIN_ERROR = 301
    const val BIOMETRIC_TOKEN_EXPIRED = 302
    const val INCORRECT_MATCH_CODE = 304

    private val random = SecureRandom()

    /** A pending sign-up: the e-mail address it verifies, the code sent there, and whether it was entered. */
    class PendingSignup(val email: String, var code: String, var verified: Boolean = false)

    /** An SMS challenge of a sign-in (its loginLogId is the key). */
    class MfaChallenge(val accountId: Int, val code: String)

    /** A biometric token: the account it signs in, until when. */
    class BiometricToken(val accountId: Int, val expires: LocalDateTime)

    /** What an unmatched account told about its co-parent and oldest child. */
    class OnboardingInfo {
        var coparentFirstName: String? = null
        var coparentLastName: String? = null
        var coparentEmail: String? = null
        var childFirstName: String? = null
        var childBirthdate: String? = null
        var postMatchScreenViewed = false
    }

    /** A match code sent to a co-parent (by e-mail or SMS). */
    class Invitation(val from: Int, val to: String, val type: Int)

    private fun sent(b: Backend) = b.store.table("login.sent") { ConcurrentHashMap<String, String>() }
    private fun pendingSignups(b: Backend) = b.store.table("login.pendingSignups") { ConcurrentHashMap<String, PendingSignup>() }
    private fun mfaChallenges(b: Backend) = b.store.table("login.mfaChallenges") { ConcurrentHashMap<Int, MfaChallenge>() }
    private fun mfaCookies(b: Backend) = b.store.table("login.mfaCookies") { ConcurrentHashMap<String, Int>() }
    private fun pendingPhones(b: Backend) = b.store.table("login.pendingPhones") { ConcurrentHashMap<Int, String>() }
    fun biometricTokens(b: Backend) = b.store.table("login.biometricTokens") { ConcurrentHashMap<String, BiometricToken>() }
    private fun passwordResets(b: Backend) = b.store.table("login.passwordResets") { ConcurrentHashMap<String, Int>() }
    private fun onboarding(b: Backend) = b.store.table("login.onboarding") { ConcurrentHashMap<Int, OnboardingInfo>() }
    /** Every match code sent, in order. */
    fun invitations(b: Backend) = b.store.table("login.invitations") { java.util.concurrent.CopyOnWriteArrayList<Invitation>() }
    /** The store's orders (Google Play's record of what each order bought): order id → product id. */
    private fun storeOrders(b: Backend) = b.store.table("purchases.storeOrders") { ConcurrentHashMap<String, String>() }

    /** The last code the backend sent to [address] (an e-mail address or a phone number), or null. */
    fun lastCodeSentTo(backend: Backend, address: String): String? = sent(backend)[address.lowercase()]

    /** What [account] told of its co-parent and oldest child before matching, or null. */
    fun onboardingOf(backend: Backend, account: Account): OnboardingInfo? = onboarding(backend)[account.id]

    /** The store records an order of [productId] (what a paid purchase in the store leaves behind). */
    fun recordStoreOrder(backend: Backend, orderId: String, productId: String) {
        storeOrders(backend)[orderId] = productId
    }

    private fun send(b: Backend, address: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        sent(b)[address.lowercase()] = code
        return code
    }

    override fun register(backend: Backend) {
        val store = backend.store

        // e-mail and password (Basic), then the SMS second step for accounts that turned it on
        backend.route("POST", "Token/Login", auth = false) { req ->
            val (email, password) = basicCredentials(req.header("Authorization"))
            val account = store.accountByEmail(email)
            if (account == null || account.password != password) {
                throw ApiError(401, "The e-mail address or password is incorrect.")
            }
            secondStep(backend, req, account, acceptCookie = true)
        }

        backend.route("POST", "Token/BiometricLogin", auth = false) { req ->
            val token = req.header("Biometric")?.let { biometricTokens(backend)[it] }
                ?: throw ApiError(BIOMETRIC_LOGIN_ERROR, "Biometric sign-in is not set up on this device.")
            if (token.expires.isBefore(now())) throw ApiError(BIOMETRIC_TOKEN_EXPIRED, "Biometric sign-in has expired.")
            val account = store.accounts[token.accountId] ?: throw ApiError(BIOMETRIC_LOGIN_ERROR, "No such account")
            secondStep(backend, req, account, acceptCookie = false)
        }

        backend.route("POST", "Token/Refresh", auth = false) { req ->
            val account = req.header("user-id")?.toIntOrNull()?.let { store.accounts[it] }
            val token = req.header("refresh-token")
            if (account == null || token.isNullOrEmpty() || token != account.refreshToken) {
                Reply.status(401)
            } else {
                account.refreshToken = backend.tokens.newRefreshToken()
                Reply.json(mapOf("success" to true, "errorCode" to 0, "errorMessage" to null,
                    "authToken" to backend.tokens.issue(account.id), "refreshToken" to refreshToken(account)))
            }
        }

        // a forgotten password: a reset code goes to the address (known or not, the answer is the same)
        backend.route("POST", "ForgotPassword", auth = false) { req ->
            val email = req.json().get("email")?.asString.orEmpty()
            store.accountByEmail(email)?.let { account -> passwordResets(backend)[send(backend, account.email)] = account.id }
            Reply.status(200)
        }

        // the reset page the e-mail links to: the code sent and the new password
        backend.route("POST", "ForgotPassword/ResetPassword", auth = false) { req ->
            val body = req.json()
            val accountId = passwordResets(backend).remove(body.get("code")?.asString.orEmpty())
                ?: throw ApiError(0, "The reset code is invalid or was used already.")
            val account = store.accounts[accountId]!!
            account.password = body.get("newPassword").asString
            account.refreshToken = ""
            Reply.ok()
        }

        // signing up: a code goes to the e-mail address, then the account is created with it
        backend.route("POST", "SignUp/CreatePendingSignup", auth = false) { req ->
            val email = req.json().get("email")?.asString.orEmpty().trim()
            if (store.accountByEmail(email) != null) throw ApiError(0, "An account with this e-mail address already exists.")
            val guid = UUID.randomUUID().toString().replace("-", "").take(12)
            pendingSignups(backend)[guid] = PendingSignup(email, send(backend, email))
            Reply.ok(mapOf("signupGuid" to guid))
        }

        backend.route("POST", "SignUp/VerifyPendingSignup", auth = false) { req ->
            val body = req.json()
            val pending = pendingSignups(backend)[body.get("shortGuid")?.asString.orEmpty()]
                ?: throw ApiError(0, "The sign-up has expired; start again.")
            if (pending.code == body.get("code")?.asString?.trim()) pending.verified = true
            Reply.ok(mapOf("verified" to pending.verified))
        }

        backend.route("POST", "SignUp/ResendVerifyCode", auth = false) { req ->
            val pending = pendingSignups(backend)[req.json().get("shortGuid")?.asString.orEmpty()]
                ?: throw ApiError(0, "The sign-up has expired; start again.")
            pending.code = send(backend, pending.email)
            Reply.ok(mapOf("verificationEmailSent" to true, "verificationEmailNotSentReason" to ""))
        }

        backend.route("POST", "SignUp/CreateAccount", auth = false) { req ->
            val body = req.json()
            val pending = pendingSignups(backend)[body.get("pendingSignupGuid")?.asString.orEmpty()]
            val error = when {
                pending == null || !pending.verified || pending.code != body.get("code")?.asString -> "The e-mail address is not verified."
                body.get("termsOfServiceAgreed")?.asBoolean != true -> "The terms of service must be accepted."
                body.get("password")?.asString.isNullOrEmpty() -> "A password is required."
                store.accountByEmail(pending.email) != null -> "An account with this e-mail address already exists."
                else -> null
            }
            if (error != null) return@route Reply.json(flatError(0, error))
            pendingSignups(backend).remove(body.get("pendingSignupGuid").asString)
            val account = store.addAccount(pending!!.email, body.get("password").asString,
                body.get("firstName")?.asString.orEmpty(), body.get("lastName")?.asString.orEmpty())
            account.acceptedTermsOfService = store.termsOfServiceVersion
            account.refreshToken = backend.tokens.newRefreshToken()
            Reply.json(flat(mapOf("authToken" to backend.tokens.issue(account.id), "refreshToken" to refreshToken(account),
                "email" to account.email, "matchCode" to account.matchCode, "userID" to account.id)))
        }

        backend.route("GET", "MyAccount/GetAccountInfo") { req -> Reply.json(accountInfo(req.user)) }

        // the co-parent's full name as plain text; empty while the account has no co-parent
        backend.route("GET", "MyAccount/GetCoparentName") { req -> Reply.text(store.coParentOf(req.user)?.userName.orEmpty()) }

        backend.route("GET", "SignUp/GetUnmatchedAccountInfo") { req ->
            val account = req.user
            val info = onboarding(backend)[account.id] ?: OnboardingInfo()
            Reply.ok(mapOf(
                "childBirthdate" to info.childBirthdate?.let { "${it}T00:00:00" },
                "childFirstName" to info.childFirstName,
                "coparentFirstName" to info.coparentFirstName,
                "coparentLastName" to info.coparentLastName,
                "email" to account.email,
                "firstName" to account.firstName,
                "lastName" to account.lastName,
                "matchCode" to account.matchCode,
                "mfaSmsEnabled" to account.mfaSmsEnabled,
                "phoneNumber" to account.phoneNumber.orEmpty(),
                "timeZone" to "America/New_York",
                "timeZoneId" to 1,
                "createdWhen" to account.createdWhen,
            ))
        }

        backend.route("GET", "SignUp/GetIsAccountMatched") { req -> Reply.ok(mapOf("accountIsMatched" to (req.user.caseId != null))) }

        backend.route("POST", "SignUp/UpdateCoparentInformation") { req ->
            val body = req.json()
            onboarding(backend).getOrPut(req.user.id) { OnboardingInfo() }.apply {
                coparentFirstName = body.get("coParentFirstName")?.asString
                coparentLastName = body.get("coParentLastName")?.asString
                coparentEmail = body.get("coparentEmail")?.asString?.ifEmpty { null }
            }
            Reply.ok(matchState(backend, req.user))
        }

        backend.route("POST", "SignUp/UpdateChildInformation") { req ->
            val body = req.json()
            onboarding(backend).getOrPut(req.user.id) { OnboardingInfo() }.apply {
                childFirstName = body.get("oldestChildFirstName")?.asString
                childBirthdate = body.get("oldestChildBirthdate")?.asString
            }
            Reply.ok(matchState(backend, req.user))
        }

        // the co-parent's match code joins the two accounts in one case
        backend.route("POST", "SignUp/ValidateMatchCode") { req ->
            val account = req.user
            if (account.caseId != null) throw ApiError(ALREADY_MATCHED, "This account is already matched.")
            val code = req.json().get("matchCode")?.asString?.trim().orEmpty()
            val other = store.accounts.values.firstOrNull { it.matchCode.equals(code, ignoreCase = true) && it.id != account.id }
            if (other == null || other.caseId != null) return@route Reply.ok(mapOf("matched" to false, "coParentName" to ""))
            store.match(account, other)
            Reply.ok(mapOf("matched" to true, "coParentName" to other.userName))
        }

        // the account's match code, sent to the co-parent by e-mail (type 0) or SMS (type 1)
        backend.route("POST", "SignUp/SendMatchCode") { req ->
            val body = req.json()
            val type = body.get("type")?.asInt ?: 1
            val to = (if (type == 0) body.get("coParentEmail") else body.get("coParentPhone"))?.takeUnless { it.isJsonNull }?.asString
            if (to.isNullOrBlank()) throw ApiError(0, if (type == 0) "An e-mail address is required." else "A phone number is required.")
            invitations(backend) += Invitation(req.user.id, to, type)
            sent(backend)[to.lowercase()] = req.user.matchCode
            Reply.ok()
        }

        backend.route("POST", "SignUp/DeleteUnmatchedAccount") { req ->
            val account = req.user
            if (account.caseId != null) throw ApiError(0, "A matched account cannot be deleted here.")
            store.accounts.remove(account.id)
            onboarding(backend).remove(account.id)
            biometricTokens(backend).values.removeIf { it.accountId == account.id }
            Reply.ok()
        }

        // the post-match paywall shows once, to a matched account without a plan
        backend.route("GET", "Onboarding/GetScreenEligibility", base = Backend.Base.UNIFIED) { req ->
            val info = onboarding(backend)[req.user.id]
            Reply.json(mapOf("showPostMatchScreen" to (req.user.caseId != null && req.user.subscriptionTier == 0 && info?.postMatchScreenViewed != true)))
        }

        backend.route("POST", "Onboarding/View", base = Backend.Base.UNIFIED) { req ->
            onboarding(backend).getOrPut(req.user.id) { OnboardingInfo() }.postMatchScreenViewed = true
            Reply.ok()
        }

        backend.route("GET", "Subscription/GetUserSubscription") { req -> Reply.ok(subscription(req.user)) }

        // a store purchase: the store must know the order; its product sets the plan
        backend.route("POST", "Purchases/InsertPurchase") { req ->
            val orderId = req.json().get("transactionId")?.asString.orEmpty()
            val productId = storeOrders(backend)[orderId] ?: throw ApiError(0, "The store has no such order.")
            req.user.subscriptionTier = tierOf(productId)
            Reply.ok()
        }

        // -- what signing in needs of the account's settings (the settings part serves the same paths: keep one):
        // turning the SMS second step on and off, and the device's biometric token
        // SMS two-step: a code goes to the phone number, and entering it turns the second step on
        backend.route("POST", "MyAccount/EnableMfaSms") { req ->
            val phone = req.json().get("phoneNumber")?.asString.orEmpty()
            if (phone.count { it.isDigit() } < 7) throw ApiError(0, "The phone number is invalid.")
            pendingPhones(backend)[req.user.id] = phone
            send(backend, phone)
            Reply.ok()
        }

        backend.route("POST", "MyAccount/ConfirmEnableMfaSms") { req ->
            val account = req.user
            val body = req.json()
            val phone = pendingPhones(backend)[account.id]
            if (phone == null || lastCodeSentTo(backend, phone) != body.get("code")?.asString?.trim()) {
                return@route Reply.json(flatError(INVALID_MFA_CODE, "The verification code is incorrect."))
            }
            pendingPhones(backend).remove(account.id)
            account.phoneNumber = phone
            account.mfaSmsEnabled = true
            Reply.json(mfaSettings(backend, account, body.get("useBiometrics")?.asBoolean == true, newCookie(backend, account)))
        }

        backend.route("POST", "MyAccount/DisableMfaSms") { req ->
            val account = req.user
            account.mfaSmsEnabled = false
            mfaCookies(backend).values.removeIf { it == account.id }
            Reply.json(mfaSettings(backend, account, req.json().get("useBiometrics")?.asBoolean == true, ""))
        }

        // a biometric token for this device, in exchange for the account's current refresh token
        backend.route("POST", "Token/IssueBiometric") { req ->
            val account = req.user
            val refresh = req.json().get("refreshToken")?.takeUnless { it.isJsonNull }?.asString
            if (refresh.isNullOrEmpty() || refresh != account.refreshToken) {
                Reply.json(flatError(300, "Unable to issue a biometric token"))
            } else {
                Reply.json(flat(mapOf("biometricToken" to issueBiometricToken(backend, account))))
            }
        }

        backend.route("GET", "TermsOfService/HasUserAcceptedLatest") { req ->
            Payments.termsOfService(req)?.let { return@route it }
            if (Calling.isCallingTerms(req)) return@route Calling.termsOfService(req)
            Reply.json(mapOf("value" to (req.user.acceptedTermsOfService >= store.termsOfServiceVersion)))
        }

        backend.route("GET", "TermsOfService/GetLatestToS") { req ->
            Payments.termsOfService(req)?.let { return@route it }
            if (Calling.isCallingTerms(req)) return@route Calling.termsOfService(req)
            Reply.json(mapOf("itemID" to store.termsOfServiceVersion, "createdWhen" to null, "lastModified" to null,
                "termsOfServiceHtml" to "<h1>Terms of service</h1><p>Version ${store.termsOfServiceVersion}</p>",
                "type" to (req.query("tosType")?.toIntOrNull() ?: 1)))
        }

        backend.route("PUT", "TermsOfService/AcceptTermsOfService") { req ->
            Payments.termsOfService(req)?.let { return@route it }
            if (Calling.isCallingTerms(req)) return@route Calling.termsOfService(req)
            val version = req.query("termsOfServiceID")?.toIntOrNull() ?: throw ApiError(0, "termsOfServiceID is required", 400)
            req.user.acceptedTermsOfService = maxOf(req.user.acceptedTermsOfService, version)
            Reply.status(200)
        }
    }

    /**
     * Signs [account] in, unless its SMS second step is on: then a valid MfaCookie (password sign-in only) or the code
     * of the challenge in the MfaToken header lets it in, and otherwise a new challenge is sent to its phone.
     */
    private fun secondStep(backend: Backend, req: Request, account: Account, acceptCookie: Boolean): Reply {
        if (!account.mfaSmsEnabled) return Reply.ok(loginValue(backend, account))
        val cookie = req.header("MfaCookie")
        if (acceptCookie && cookie != null && mfaCookies(backend)[cookie] == account.id) {
            return Reply.ok(loginValue(backend, account, cookie))
        }
        val token = req.header("MfaToken")?.let { JsonParser.parseString(it).asJsonObject }
        if (token != null) {
            val loginLogId = token.get("loginLogId").asInt
            val challenge = mfaChallenges(backend)[loginLogId]
            if (challenge == null || challenge.accountId != account.id || challenge.code != token.get("mfaSmsCode")?.asString?.trim()) {
                throw ApiError(INVALID_MFA_CODE, "The verification code is incorrect.")
            }
            mfaChallenges(backend).remove(loginLogId)
            return Reply.ok(loginValue(backend, account, newCookie(backend, account)))
        }
        val phone = account.phoneNumber ?: throw ApiError(0, "No phone number for the second step")
        val loginLogId = backend.store.nextId()
        mfaChallenges(backend)[loginLogId] = MfaChallenge(account.id, send(backend, phone))
        val redacted = redact(phone)
        return Reply.json(Backend.envelopeError(MFA_REQUIRED, "Enter the code we sent to $redacted").apply {
            add("value", Backend.gson.toJsonTree(mapOf("loginLogId" to loginLogId, "redactedPhoneNumber" to redacted)))
        })
    }

    private fun newCookie(backend: Backend, account: Account): String =
        UUID.randomUUID().toString().also { mfaCookies(backend)[it] = account.id }

    private fun redact(phone: String) = "***-***-${phone.filter { it.isDigit() }.takeLast(4)}"

    private fun now() = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

    fun issueBiometricToken(backend: Backend, account: Account): Map<String, Any> {
        val token = backend.tokens.newRefreshToken()
        val expires = now().plusDays(90)
        biometricTokens(backend)[token] = BiometricToken(account.id, expires)
        return mapOf("token" to token, "expiration" to expires.toString(), "isExpired" to false)
    }

    /** The flat MfaSmsResponse: new tokens (and a new biometric token if the device uses one) and the MFA cookie. */
    private fun mfaSettings(backend: Backend, account: Account, useBiometrics: Boolean, cookie: String): Map<String, Any?> {
        account.refreshToken = backend.tokens.newRefreshToken()
        return flat(mapOf(
            "newToken" to backend.tokens.issue(account.id),
            "mfaCookie" to cookie,
            "newRefreshToken" to refreshToken(account),
            "newBiometricToken" to if (useBiometrics) issueBiometricToken(backend, account) else null,
        ))
    }

    private fun matchState(backend: Backend, account: Account) =
        mapOf("matched" to (account.caseId != null), "coParentName" to backend.store.coParentOf(account)?.userName.orEmpty())

    /** A flat answer: success, errorCode and errorMessage beside the fields. */
    private fun flat(fields: Map<String, Any?>): Map<String, Any?> = mapOf("success" to true, "errorCode" to 0, "errorMessage" to null) + fields

    private fun flatError(code: Int, message: String) = mapOf("success" to false, "errorCode" to code, "errorMessage" to message)

    /** The plan a store product gives: its id names the tier ("…tier1" basic, "…tier2" premium, "…tier3" essentials). */
    private fun tierOf(productId: String): Int =
        Regex("tier(\\d)").find(productId)?.groupValues?.get(1)?.toInt() ?: throw ApiError(0, "Unknown product $productId")

    /** "Basic base64(email:password)" → (email, password). */
    fun basicCredentials(header: String?): Pair<String, String> {
        val encoded = header?.removePrefix("Basic ")?.trim() ?: throw ApiError(401, "Missing credentials", 401)
        val decoded = String(Base64.getDecoder().decode(encoded))
        return decoded.substringBefore(':') to decoded.substringAfter(':')
    }

    /** The value of a successful Token/Login: a new access token, a new refresh token and the user. */
    fun loginValue(backend: Backend, account: Account, mfaCookie: String? = null): JsonObject {
        val accessToken = backend.tokens.issue(account.id)
        account.refreshToken = backend.tokens.newRefreshToken()
        return Backend.gson.toJsonTree(mapOf(
            "authToken" to accessToken,
            "loginLogId" to null,
            "refreshToken" to refreshToken(account),
            "firebaseAuthToken" to backend.tokens.issue(account.id),
            "mfaCookie" to mfaCookie,
            "redactedPhoneNumber" to account.phoneNumber?.let { redact(it) },
            "authTokenMobile" to mapOf(
                "authToken" to accessToken,
                "userID" to account.id,
                "caseID" to account.caseId,
                "userName" to account.userName,
                "pushNotificationTag" to "user-${account.id}",
                "premiumMembershipExpDate" to null,
            ),
            "errorCode" to 0,
            "errorMessage" to null,
            "success" to true,
        )).asJsonObject
    }

    private fun refreshToken(account: Account) = mapOf(
        "tokenID" to account.id,
        "token" to account.refreshToken,
        "expiration" to LocalDateTime.now(ZoneOffset.UTC).plusDays(30).withNano(0).toString(),
        "isExpired" to false,
    )

    fun accountInfo(account: Account) = mapOf(
        "userID" to account.id,
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "email" to account.email,
        "contactPhone" to account.phoneNumber,
        "sendNewMessageEmails" to Settings.of(account).sendNewMessageEmails,
        "userTimeZoneID" to 1,
        "timeZoneIdentifier" to "America/New_York",
        "mfaSmsEnabled" to account.mfaSmsEnabled,
        "biometricsEnabled" to false,
        "fullName" to account.userName,
        "initials" to "${account.firstName.take(1)}${account.lastName.take(1)}",
        "userName" to account.email,
        "traceUser" to false,
        "createdWhen" to account.createdWhen,
        "matchedWhen" to if (account.caseId != null) account.createdWhen else null,
    )

    /** The account's plan as the backend records it (bought on the web, or in the store through InsertPurchase). */
    fun subscription(account: Account): Map<String, Any?> {
        val active = account.subscriptionTier != 0
        return mapOf(
            "activeSubscriptions" to if (active) listOf(mapOf(
                "type" to 4,
                "productId" to "web-tier-${account.subscriptionTier}",
                "tier" to account.subscriptionTier,
                "expiresDate" to Settings.iso(LocalDateTime.now(ZoneOffset.UTC).plusMonths(1)),
                "trial" to false,
                "canceled" to false,
                "hasBillingIssue" to false,
                "isInBillingRetry" to false,
                "billingPeriod" to 0,
                "billingTypeDisplayText" to "Monthly",
            )) else emptyList(),
            "suspendedSubscriptions" to emptyList<Any>(),
            "duplicateSubscriptionError" to 0,
            "hasSubscription" to active,
            "highestTier" to account.subscriptionTier,
            "isFreeTrialEligible" to !active,
        )
    }
}
