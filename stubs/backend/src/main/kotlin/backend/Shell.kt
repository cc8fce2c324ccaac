/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves the signed-in shell (push registration,
 * activity counts, the Firebase token, the real-time database).
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The signed-in shell's part of the API: push registration (and the pushes sent to registered devices), activity
 * counts, the Firebase custom token, and the real-time database the app listens to. (Each feature's badge count is
 * served by the part that owns its items.)
 *
 * Activity counts come from the parts that own the items: a part counts an account's items with [countActivity]; a
 * count nobody gives is 0 (the backend holds no such items).
 * Parts send a push with [push] and write a real-time entry with [realtime].
 */
object Shell : Feature {

    override fun register(backend: Backend) {
        // push registration: the device tokens of each account (with a plan: pushes are for subscribers)
        backend.route("POST", "PushNotifications/RegisterAndroid") { req ->
            val token = req.json().get("deviceToken")?.takeUnless { it.isJsonNull }?.asString
            if (token.isNullOrBlank()) throw ApiError(1, "deviceToken is required")
            val account = subscriber(req)
            devices(backend).values.forEach { it.remove(token) }
            devices(backend).getOrPut(account.id) { ConcurrentHashMap.newKeySet() }.add(token)
            Reply.ok()
        }
        backend.route("POST", "PushNotifications/Unregister") { req ->
            val token = req.json().get("deviceToken")?.takeUnless { it.isJsonNull }?.asString
                ?: throw ApiError(1, "deviceToken is required")
            devices(backend)[req.user.id]?.remove(token)
            Reply.ok()
        }

        // the custom token the app signs in to Firebase with (its uid is the account, its claims name the case)
        backend.route("POST", "Token/IssueFirebaseToken") { req ->
            Reply.json(mapOf("firebaseToken" to firebaseToken(req.user)))
        }

        // activity counts: the items the account holds in each feature
        backend.route("GET", "MyAccount/GetActivityCounts") { req ->
            Reply.ok(listOf("calendarEventCount", "callCount", "infoLibraryCardCount", "journalEntryCount", "messageCount", "paymentCount")
                .associateWith { activity(backend, it, req.user) })
        }

        // the real-time database (Firebase's REST form: the node's path, its value as JSON); a read with `since`
        // waits until the tree changes after that version, as a listener does
        backend.route("GET", "rtdb", auth = false) { req ->
            val db = realtime(backend)
            req.query("since")?.toLongOrNull()?.let { db.awaitChange(it, 20_000) }
            val (version, value) = db.read(req.query("path").orEmpty())
            Reply.json(JsonObject().apply { addProperty("version", version); add("value", value ?: JsonNull.INSTANCE) })
        }
        backend.route("PUT", "rtdb", auth = false) { req ->
            val version = realtime(backend).write(req.query("path").orEmpty(), JsonParser.parseString(req.text().ifEmpty { "null" }))
            Reply.json(mapOf("version" to version))
        }
        backend.route("DELETE", "rtdb", auth = false) { req ->
            Reply.json(mapOf("version" to realtime(backend).write(req.query("path").orEmpty(), null)))
        }
    }

    // ---- for the other parts of the backend ----

    /** [count] gives the number of items an account holds ("calendarEventCount", "callCount", "infoLibraryCardCount",
     *  "journalEntryCount", "messageCount", "paymentCount"). */
    fun countActivity(backend: Backend, name: String, count: (Account) -> Int) {
        backend.store.table("shell.activity") { ConcurrentHashMap<String, (Account) -> Int>() }[name] = count
    }

    /** Sends a push with [data] (FCM data keys, e.g. push-type, threadid, alert) to every device [account] registered. */
    fun push(backend: Backend, account: Account, data: Map<String, String>) {
        devices(backend)[account.id]?.forEach { token ->
            outbox(backend).getOrPut(token) { java.util.Collections.synchronizedList(mutableListOf()) }.add(data)
        }
    }

    /** Writes [value] (a map, string, number or boolean; null removes) at [path] of the real-time database. */
    fun realtime(backend: Backend, path: String, value: Any?) {
        realtime(backend).write(path, if (value == null) null else Backend.gson.toJsonTree(value))
    }

    /** Writes the entry that tells the apps of a case of an event ([type]: videoCall, videoCallAbandoned, message,
     *  messageViewed...) at notifications/{caseId}, in place of the one before; [fields] such as roomId, threadId,
     *  messagingThreadItemId. It lasts [seconds] (its expiration, ISO with offset). */
    @JvmStatic
    @JvmOverloads
    fun notifyCase(backend: Backend, sender: Account, type: String, fields: Map<String, Any?> = emptyMap(), seconds: Long = 45) {
        val caseId = sender.caseId ?: return
        val now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0)
        realtime(backend, "notifications/$caseId", mapOf("type" to type, "senderUserId" to sender.id,
            "created" to now.toString(), "expiration" to now.plusSeconds(seconds).toString()) + fields)
    }

    // ---- for tests and the start (plain Java values) ----

    /** The pushes waiting for the device [deviceToken] (taken off the queue), as FCM would deliver them. */
    @JvmStatic
    fun takePushes(backend: Backend, deviceToken: String): List<Map<String, String>> =
        outbox(backend).remove(deviceToken)?.toList() ?: emptyList()

    /** The device tokens [accountId] has registered. */
    @JvmStatic
    fun deviceTokens(backend: Backend, accountId: Int): Set<String> = devices(backend)[accountId]?.toSet() ?: emptySet()

    /** The value at [path] of the real-time database, as JSON text ("null" when absent). */
    @JvmStatic
    fun realtimeValue(backend: Backend, path: String): String = realtime(backend).read(path).second?.toString() ?: "null"

    // ---- data ----

    private fun devices(backend: Backend) = backend.store.table("shell.devices") { ConcurrentHashMap<Int, MutableSet<String>>() }
    private fun outbox(backend: Backend) = backend.store.table("shell.pushes") { ConcurrentHashMap<String, MutableList<Map<String, String>>>() }
    private fun realtime(backend: Backend) = backend.store.table("shell.realtime") { RealtimeTree() }

    /** The signed-in account, which must have a plan: a lapsed plan is answered 403, as the API does. */
    private fun subscriber(req: Request): Account =
        req.user.also { if (it.subscriptionTier == 0) throw ApiError(403, "The subscription has expired.", status = 403) }

    private fun activity(backend: Backend, name: String, account: Account): Int =
        backend.store.table("shell.activity") { ConcurrentHashMap<String, (Account) -> Int>() }[name]?.invoke(account) ?: 0

    private val firebaseSecret = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }

    private fun firebaseToken(account: Account): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val now = System.currentTimeMillis() / 1000
        val payload = encoder.encodeToString(
            """{"uid":"${account.id}","iat":$now,"exp":${now + 3600},"claims":{"caseId":${account.caseId}}}""".toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(firebaseSecret, "HmacSHA256")) }
        return "$header.$payload.${encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))}"
    }

    /** One JSON tree with a version that grows on every write; readers may wait for the next write. */
    class RealtimeTree {
        private val lock = Object()
        private var root: JsonElement? = null
        private var version = 0L

        fun read(path: String): Pair<Long, JsonElement?> = synchronized(lock) {
            version to split(path).fold(root) { node, key -> (node as? JsonObject)?.get(key) }?.deepCopy()
        }

        fun write(path: String, value: JsonElement?): Long = synchronized(lock) {
            root = replaced(root, split(path), value?.takeUnless { it.isJsonNull })
            version++
            lock.notifyAll()
            version
        }

        fun awaitChange(since: Long, timeoutMillis: Long) = synchronized(lock) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (version <= since && System.currentTimeMillis() < end) lock.wait(maxOf(1, end - System.currentTimeMillis()))
        }

        private fun replaced(node: JsonElement?, path: List<String>, value: JsonElement?): JsonElement? {
            if (path.isEmpty()) return value
            val copy = (node as? JsonObject)?.deepCopy() ?: JsonObject()
            val child = replaced(copy.get(path[0]), path.drop(1), value)
            if (child == null) copy.remove(path[0]) else copy.add(path[0], child)
            return copy.takeIf { it.size() > 0 }
        }

        private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }
    }
}
