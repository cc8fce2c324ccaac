/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt): its data in memory (accounts, and the tables of
 * each part of the API).
 */
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** A user of the app: their sign-in, their case (shared with the co-parent once matched) and their plan. */
class Account(
    val id: Int,
    var email: String,
    var password: String,
    var firstName: String = "",
    var lastName: String = "",
) {
    var caseId: Int? = null
    var coParentId: Int? = null
    var matchCode: String = ""
    var phoneNumber: String? = null
    /** SMS two-step sign-in: a code goes to [phoneNumber] at each sign-in from a device without its MFA cookie. */
    var mfaSmsEnabled: Boolean = false
    var subscriptionTier: Int = 0
    var refreshToken: String = ""
    var acceptedTermsOfService: Int = 0
    val createdWhen: String = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString()
    val userName: String get() = "$firstName $lastName".trim().ifEmpty { email }
}

/** The backend's data, in memory. Parts of the API keep their own tables through [table]. */
class Store(seed: Seed) {
    val ids = AtomicInteger(1000)
    val accounts = ConcurrentHashMap<Int, Account>()
    var minimumBuild: Int = seed.minimumBuild
    /** The version of the general terms of service; accounts that accepted an older one are asked again. */
    var termsOfServiceVersion: Int = 1
    private val tables = ConcurrentHashMap<String, Any>()

    init {
        seed.accounts.forEach { a ->
            val account = addAccount(a.email, a.password, a.firstName, a.lastName)
            account.subscriptionTier = a.subscriptionTier
            account.phoneNumber = a.phoneNumber
            account.acceptedTermsOfService = termsOfServiceVersion
        }
        seed.matches.forEach { (first, second) -> match(accountByEmail(first)!!, accountByEmail(second)!!) }
    }

    fun nextId(): Int = ids.incrementAndGet()

    fun addAccount(email: String, password: String, firstName: String = "", lastName: String = ""): Account {
        val account = Account(nextId(), email, password, firstName, lastName)
        account.matchCode = (account.id * 7919 % 1000000).toString().padStart(6, '0')
        accounts[account.id] = account
        return account
    }

    fun accountByEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** Two accounts share one case once matched. */
    fun match(a: Account, b: Account) {
        val caseId = a.caseId ?: b.caseId ?: nextId()
        a.caseId = caseId
        b.caseId = caseId
        a.coParentId = b.id
        b.coParentId = a.id
    }

    fun coParentOf(account: Account): Account? = account.coParentId?.let { accounts[it] }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> table(name: String, create: () -> T): T = tables.getOrPut(name, create) as T
}
