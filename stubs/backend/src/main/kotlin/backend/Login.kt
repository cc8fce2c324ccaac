package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64

/** Signing in, tokens, the signed-in account, its co-parent, its plan and the general terms of service. */
object Login : Feature {
    override fun register(backend: Backend) {
        val store = backend.store

        backend.route("POST", "Token/Login", auth = false) { req ->
            val (email, password) = basicCredentials(req.header("Authorization"))
            val account = store.accountByEmail(email)
            if (account == null || account.password != password) {
                throw ApiError(401, "The e-mail address or password is incorrect.")
            }
            Reply.ok(loginValue(backend, account))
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

        backend.route("GET", "MyAccount/GetAccountInfo") { req -> Reply.json(accountInfo(req.user)) }

        // the co-parent's full name as plain text; empty while the account has no co-parent
        backend.route("GET", "MyAccount/GetCoparentName") { req -> Reply.text(store.coParentOf(req.user)?.userName.orEmpty()) }

        backend.route("GET", "Subscription/GetUserSubscription") { req -> Reply.ok(subscription(req.user)) }

        backend.route("GET", "TermsOfService/HasUserAcceptedLatest") { req ->
            if (Calling.isCallingTerms(req)) return@route Calling.termsOfService(req)
            Reply.json(mapOf("value" to (req.user.acceptedTermsOfService >= store.termsOfServiceVersion)))
        }

        backend.route("GET", "TermsOfService/GetLatestToS") { req ->
            if (Calling.isCallingTerms(req)) return@route Calling.termsOfService(req)
            Reply.json(mapOf("itemID" to store.termsOfServiceVersion, "createdWhen" to null, "lastModified" to null,
                "termsOfServiceHtml" to "<h1>Terms of service</h1><p>Version ${store.termsOfServiceVersion}</p>",
                "type" to (req.query("tosType")?.toIntOrNull() ?: 1)))
        }

        backend.route("PUT", "TermsOfService/AcceptTermsOfService") { req ->
            if (Calling.isCallingTerms(req)) return@route Calling.termsOfService(req)
            val version = req.query("termsOfServiceID")?.toIntOrNull() ?: throw ApiError(0, "termsOfServiceID is required", 400)
            req.user.acceptedTermsOfService = maxOf(req.user.acceptedTermsOfService, version)
            Reply.status(200)
        }
    }

    /** "Basic base64(email:password)" → (email, password). */
    fun basicCredentials(header: String?): Pair<String, String> {
        val encoded = header?.removePrefix("Basic ")?.trim() ?: throw ApiError(401, "Missing credentials", 401)
        val decoded = String(Base64.getDecoder().decode(encoded))
        return decoded.substringBefore(':') to decoded.substringAfter(':')
    }

    /** The value of a successful Token/Login: a new access token, a new refresh token and the user. */
    fun loginValue(backend: Backend, account: Account): JsonObject {
        val accessToken = backend.tokens.issue(account.id)
        account.refreshToken = backend.tokens.newRefreshToken()
        return Backend.gson.toJsonTree(mapOf(
            "authToken" to accessToken,
            "loginLogId" to null,
            "refreshToken" to refreshToken(account),
            "firebaseAuthToken" to backend.tokens.issue(account.id),
            "mfaCookie" to null,
            "redactedPhoneNumber" to account.phoneNumber?.takeLast(4)?.let { "***-***-$it" },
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
        "sendNewMessageEmails" to true,
        "userTimeZoneID" to 1,
        "timeZoneIdentifier" to "America/New_York",
        "mfaSmsEnabled" to false,
        "biometricsEnabled" to false,
        "fullName" to account.userName,
        "initials" to "${account.firstName.take(1)}${account.lastName.take(1)}",
        "userName" to account.email,
        "traceUser" to false,
        "createdWhen" to account.createdWhen,
        "matchedWhen" to if (account.caseId != null) account.createdWhen else null,
    )

    /** The account's plan as the backend records it (bought on the web; the store's billing is not involved). */
    fun subscription(account: Account): Map<String, Any?> {
        val active = account.subscriptionTier != 0
        return mapOf(
            "activeSubscriptions" to if (active) listOf(mapOf(
                "type" to 4,
                "productId" to "web-tier-${account.subscriptionTier}",
                "tier" to account.subscriptionTier,
                "expiresDate" to LocalDateTime.now(ZoneOffset.UTC).plusMonths(1).withNano(0).toString(),
                "trial" to false,
                "canceled" to false,
                "hasBillingIssue" to false,
                "isInBillingRetry" to false,
                "billingPeriod" to 1,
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
