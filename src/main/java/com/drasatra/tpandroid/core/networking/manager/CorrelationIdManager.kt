package com.drasatra.tpandroid.core.networking.manager

import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request

/**
 * Singleton, so every caller shares one map and a repeated request reuses its id across call
 * sites.
 */
@Singleton
class CorrelationIdManager @Inject constructor(
    private val currentTime: CurrentTimeWrapper,
    private val logger: Logger,
) {
    /**
     * The timestamp is set when the id is created and never updated on reuse, so an id expires ten
     * minutes after creation even if it is still in use.
     */
    private data class CorrelationIdEntry(val id: String, val timestamp: Long)

    // TTL of 10 minutes
    private val timeToLiveMillis = TimeUnit.MINUTES.toMillis(10)

    private val correlationIdMap = ConcurrentHashMap<String, CorrelationIdEntry>()

    // values for content length and type appended to key so requests differing only in body get separate ids
    private fun getRequestKey(request: Request) = "${request.url}|${request.headersToString()}|${request.getContentType()}-${request.getContentLength()}"
    private fun Request.getContentType(): String = body?.contentType()?.toString() ?: UNKNOWN_CONTENT_TYPE
    private fun Request.getContentLength(): Long {
        return try {
            // OkHttp reports -1 when the length is unknown; no body or a failed read gives 0, so
            // the key ends in "-0".
            body?.contentLength() ?: 0L
        } catch (e: IOException) {
            0L
        }
    }

    // token headers are left out and the Authorization value is reduced to a hash so the key stays stable
    private fun Request.headersToString(): String {
        val headerAsString = StringBuilder()

        headers.filter { it.first != "AuthToken" && it.first != "refresh-token" }
            .forEach { header ->
                when (header.first) {
                    "Authorization" -> headerAsString.append("${header.first}:${header.second.hashCode()+ header.second.length};")
                    else -> headerAsString.append("${header.first}:${header.second};")
                }
            }
        return headerAsString.toString()
    }

    /**
     * Gets the correlation ID for a request, reusing any existing ID.
     */
    fun getCorrelationId(request: Request): String {
        val key = getRequestKey(request)
        val now = currentTime.getCurrentTimeMillis()

        // Clean expired entries
        synchronized(correlationIdMap) {
            // Expired entries are pruned only when an id is requested. An entry exactly ten
            // minutes old is kept, because the check is strictly greater.
            correlationIdMap.entries.removeIf { (id, entry) ->
                val expired = now - entry.timestamp > timeToLiveMillis
                if (expired) {
                    logger.d { "Removing expired correlation id for key: $id" }
                }
                expired
            }
        }

        // Get or create new ID for this request
        var isNewValue = false
        // computeIfAbsent runs the lambda at most once per key, so only the creating call sees
        // isNewValue as true.
        val entry = correlationIdMap.computeIfAbsent(key) {
            isNewValue = true
            CorrelationIdEntry(
                id = UUID.randomUUID().toString(),
                timestamp = now
            )
        }

        logger.d {
            if (isNewValue) {
                "Created new correlation ID: ${entry.id} for key: $key"
            } else {
                "Use cached correlation ID: ${entry.id} for key: $key"
            }
        }

        return entry.id
    }

    /**
     * Clears the correlation ID for a specific request.
     */
    fun clearCorrelationId(request: Request) {
        val key = getRequestKey(request)
        // The next identical request then gets a fresh id.
        correlationIdMap.remove(key)
        logger.d { "Cleared correlation ID for key: $key" }
    }

    /**
     * Clears all stored correlation IDs.
     */
    fun clearAllIds() {
        correlationIdMap.clear()
    }

    companion object {
        private const val UNKNOWN_CONTENT_TYPE = "unknown_type"
    }
}
