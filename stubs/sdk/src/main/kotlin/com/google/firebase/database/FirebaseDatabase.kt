/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database, not served): the members the app calls,
 * over one local in-memory tree. A reference delivers nothing until a value is set through it (or through a
 * reference above or below it); from then on its value listeners get the node's value after every change under it,
 * on the main thread as Firebase does. Values are stored as Firebase stores them (maps, strings, numbers, booleans)
 * and read back into the requested class.
 * As the real SDK keeps its local tree in sync with the database server, this one does with the server at the
 * database URL (the system property firebase.databaseUrl, else the app's FirebaseOptions): local writes apply at
 * once and are sent to the server in order; a listened node is read from the server, which answers when it changes.
 * While the server cannot be reached the local tree keeps working and the reads are retried.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class DatabaseException(message: String) : RuntimeException(message)

class DatabaseError(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** Captures a generic type for DataSnapshot.getValue: `object : GenericTypeIndicator<T>() {}`. */
abstract class GenericTypeIndicator<T> {
    internal val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

class DataSnapshot internal constructor(val ref: DatabaseReference, private val value: Any?) {
    val key: String? get() = ref.key

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (key, child) -> DataSnapshot(ref.child(key as String), child) } ?: emptyList()

    val childrenCount: Long get() = (value as? Map<*, *>)?.size?.toLong() ?: 0

    fun exists(): Boolean = value != null

    fun hasChildren(): Boolean = childrenCount > 0

    fun child(path: String): DataSnapshot = DataSnapshot(ref.child(path), FirebaseDatabase.valueAt(value, FirebaseDatabase.split(path)))

    fun getValue(): Any? = value

    fun <T> getValue(valueType: Class<T>): T? = value?.let { FirebaseDatabase.gson.fromJson(FirebaseDatabase.gson.toJsonTree(it), valueType) }

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? =
        value?.let { FirebaseDatabase.gson.fromJson<T>(FirebaseDatabase.gson.toJsonTree(it), typeIndicator.type) }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    val key: String? get() = path.lastOrNull()

    val parent: DatabaseReference? get() = if (path.isEmpty()) null else DatabaseReference(database, path.dropLast(1))

    fun child(pathString: String): DatabaseReference = DatabaseReference(database, path + FirebaseDatabase.split(pathString))

    fun setValue(value: Any?): Task<Void> {
        database.set(path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener = listener.also { database.listen(path, it) }

    fun removeEventListener(listener: ValueEventListener) = database.unlisten(path, listener)

    override fun toString(): String = "/" + path.joinToString("/")
}

class FirebaseDatabase private constructor() {
    private var root: Any? = null
    private val listeners = mutableListOf<Pair<List<String>, ValueEventListener>>()

    private val serverUrl: String? by lazy {
        System.getProperty("firebase.databaseUrl") ?: runCatching { FirebaseApp.getInstance().options.databaseUrl }.getOrNull()
    }
    private val writer = Executors.newSingleThreadExecutor { r -> Thread(r, "rtdb-write").apply { isDaemon = true } }
    private var pendingWrites = 0
    private var writtenVersion = 0L
    private val polled = mutableSetOf<List<String>>()

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = reference.child(path)

    @Synchronized
    internal fun set(path: List<String>, value: Any?) {
        val plainValue = plain(gson.toJsonTree(value))
        apply(path, plainValue)
        val url = serverUrl ?: return
        pendingWrites++
        writer.execute {
            val version = runCatching { request(url, "PUT", path, gson.toJson(plainValue)).get("version").asLong }.getOrNull()
            synchronized(this) {
                pendingWrites--
                if (version != null) writtenVersion = maxOf(writtenVersion, version)
            }
        }
    }

    private fun apply(path: List<String>, value: Any?) {
        root = replaced(root, path, value)
        listeners.filter { (listened, _) -> listened.startsWith(path) || path.startsWith(listened) }
            .forEach { (listened, listener) -> deliver(listened, listener) }
    }

    @Synchronized
    internal fun listen(path: List<String>, listener: ValueEventListener) {
        listeners.add(path to listener)
        if (valueAt(root, path) != null) deliver(path, listener)
        val url = serverUrl ?: return
        if (polled.add(path)) Thread({ poll(url, path) }, "rtdb-listen").apply { isDaemon = true }.start()
    }

    /** Reads the node from the server while it is listened to, each read answered once the server's tree changed. */
    private fun poll(url: String, path: List<String>) {
        var since: Long? = null
        var failures = 0
        while (synchronized(this) { listeners.any { it.first == path } || !polled.remove(path) }) {
            try {
                val answer = request(url, "GET", path, null, since)
                val version = answer.get("version").asLong
                val value = plain(answer.get("value"))
                synchronized(this) {
                    // a read older than a local write still on its way (or just made) would undo it: read again
                    if (pendingWrites == 0 && version >= writtenVersion && valueAt(root, path) != value) apply(path, value)
                }
                since = version
                failures = 0
            } catch (e: Exception) {
                Thread.sleep(minOf(10_000L, 500L shl minOf(failures++, 5)))
            }
        }
    }

    private fun request(url: String, method: String, path: List<String>, body: String?, since: Long? = null): com.google.gson.JsonObject {
        val query = "path=" + URLEncoder.encode(path.joinToString("/"), "UTF-8") + (since?.let { "&since=$it" } ?: "")
        val connection = URL("$url?$query").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 5_000
        connection.readTimeout = 30_000
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        try {
            if (connection.responseCode != 200) throw IOException("HTTP ${connection.responseCode}")
            return connection.inputStream.use { JsonParser.parseString(String(it.readBytes())).asJsonObject }
        } finally {
            connection.disconnect()
        }
    }

    @Synchronized
    internal fun unlisten(path: List<String>, listener: ValueEventListener) {
        listeners.removeAll { it.first == path && it.second === listener }
    }

    private fun deliver(path: List<String>, listener: ValueEventListener) {
        val snapshot = DataSnapshot(DatabaseReference(this, path), valueAt(root, path))
        mainThread.post {
            if (synchronized(this) { listeners.any { it.first == path && it.second === listener } }) listener.onDataChange(snapshot)
        }
    }

    /** The tree with the node at path set to value (null removes it, and parents left empty go too). */
    private fun replaced(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val children = LinkedHashMap((node as? Map<*, *>)?.mapKeys { it.key as String } ?: emptyMap())
        val child = replaced(children[path[0]], path.drop(1), value)
        if (child == null) children.remove(path[0]) else children[path[0]] = child
        return children.ifEmpty { null }
    }

    private fun List<String>.startsWith(prefix: List<String>) = size >= prefix.size && subList(0, prefix.size) == prefix

    companion object {
        internal val gson = Gson()
        private val mainThread by lazy { Handler(Looper.getMainLooper()) }
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance

        internal fun split(path: String) = path.split('/').filter { it.isNotEmpty() }

        internal fun valueAt(node: Any?, path: List<String>): Any? =
            path.fold(node) { current, key -> (current as? Map<*, *>)?.get(key) }

        /** A JSON value as Firebase keeps it: maps (lists become maps keyed "0", "1", ...), strings, numbers, booleans. */
        private fun plain(json: JsonElement): Any? = when {
            json.isJsonNull -> null
            json.isJsonObject -> json.asJsonObject.entrySet().associate { it.key to plain(it.value) }.filterValues { it != null }.ifEmpty { null }
            json.isJsonArray -> json.asJsonArray.mapIndexed { i, e -> i.toString() to plain(e) }.toMap().filterValues { it != null }.ifEmpty { null }
            json.asJsonPrimitive.isNumber -> json.asNumber.toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
            json.asJsonPrimitive.isBoolean -> json.asBoolean
            else -> json.asString
        }
    }
}
