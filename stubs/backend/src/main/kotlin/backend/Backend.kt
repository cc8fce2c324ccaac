/*
 * Stand-in for the app's HTTP API (its real server is not available here). A small HTTP server on 127.0.0.1 that
 * serves the legacy base (/api/) and the unified base (/unified/) with the paths the app calls, keeping its data in
 * memory: what it answers is computed from what it was sent, or from the seed it was started with.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class Backend(val seed: Seed = Seed()) {

    val store = Store(seed)
    val tokens = Tokens()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: error("not started")
    val legacyUrl: String get() = "http://127.0.0.1:$port/api/"
    val unifiedUrl: String get() = "http://127.0.0.1:$port/unified/"

    init {
        FEATURES.forEach { it.register(this) }
    }

    /** Serves [path] (relative, as the app's Retrofit interfaces write it) on [base]; [auth] requires a valid AuthToken. */
    fun route(method: String, path: String, base: Base = Base.LEGACY, auth: Boolean = true, handler: (Request) -> Reply) {
        routes += Route(method.uppercase(), base, path.trim('/').lowercase(), auth, handler)
    }

    fun start(port: Int = 0): Backend {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: ApiError) {
            Reply.json(envelopeError(e.code, e.message), status = e.status)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.json(JsonObject().apply { addProperty("message", e.toString()) }, status = 500)
        }
        if (LOG) println("backend: ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (exchange.requestMethod == "HEAD" || reply.body.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val fullPath = exchange.requestURI.rawPath.trim('/')
        val (base, path) = when {
            fullPath.startsWith("api/", ignoreCase = true) -> Base.LEGACY to fullPath.substring(4)
            fullPath.startsWith("unified/", ignoreCase = true) -> Base.UNIFIED to fullPath.substring(8)
            else -> Base.LEGACY to fullPath
        }
        val method = exchange.requestMethod.uppercase()
        val key = URLDecoder.decode(path, "UTF-8").lowercase()
        val route = routes.firstOrNull { it.method == method && it.base == base && it.path == key }
            ?: routes.firstOrNull { it.method == method && it.path == key }
            ?: return Reply.text("no route for $method /$fullPath", status = 404)
        val request = Request(
            backend = this,
            method = method,
            path = key,
            query = parseQuery(exchange.requestURI.rawQuery),
            headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
            body = exchange.requestBody.use { it.readBytes() },
        )
        if (route.auth) {
            val token = request.header("AuthToken") ?: return Reply.status(401)
            request.account = tokens.verify(token)?.let { store.accounts[it] } ?: return Reply.status(401)
        }
        return route.handler(request)
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8").lowercase() to URLDecoder.decode(v, "UTF-8")
    }

    private data class Route(val method: String, val base: Base, val path: String, val auth: Boolean, val handler: (Request) -> Reply)

    enum class Base { LEGACY, UNIFIED }

    companion object {
        /** -Dbackend.log=true prints each request and the status answered. */
        private val LOG = System.getProperty("backend.log") == "true"

        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** The legacy envelope {success, errorCode, errorMessage, value}. */
        fun envelope(value: Any?): JsonObject = JsonObject().apply {
            addProperty("success", true)
            addProperty("errorCode", 0)
            add("errorMessage", null)
            add("value", gson.toJsonTree(value))
        }

        fun envelopeError(code: Int, message: String?): JsonObject = JsonObject().apply {
            addProperty("success", false)
            addProperty("errorCode", code)
            addProperty("errorMessage", message)
            add("value", null)
        }
    }
}

/** An error answered in the legacy envelope (HTTP 200 unless [status] says otherwise). */
class ApiError(val code: Int, override val message: String, val status: Int = 200) : RuntimeException(message)

class Request(
    val backend: Backend,
    val method: String,
    val path: String,
    private val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: ByteArray,
) {
    /** The signed-in account (routes with auth). */
    var account: Account? = null
    val user: Account get() = account ?: throw ApiError(401, "unauthorized", status = 401)

    fun query(name: String): String? = query[name.lowercase()]
    fun header(name: String): String? = headers[name.lowercase()]
    fun json(): JsonObject = if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body)).asJsonObject
    fun jsonElement(): JsonElement = JsonParser.parseString(String(body))
    fun text(): String = String(body)
}

class Reply(val status: Int, val body: ByteArray, val contentType: String, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, status: Int = 200) =
            Reply(status, Backend.gson.toJson(if (value is JsonElement) value else Backend.gson.toJsonTree(value)).toByteArray(), "application/json; charset=utf-8")

        /** The legacy envelope around [value]. */
        fun ok(value: Any? = null) = json(Backend.envelope(value))

        fun text(text: String, status: Int = 200) = Reply(status, text.toByteArray(), "text/plain; charset=utf-8")
        fun bytes(data: ByteArray, type: String) = Reply(200, data, type)
        fun status(status: Int) = Reply(status, ByteArray(0), "text/plain")
    }
}

/** A part of the API: registers its routes on a backend. */
fun interface Feature {
    fun register(backend: Backend)
}
