/*
 * Hands out a random UUID for each distinct request, so a repeat of the same request within ten
 * minutes gets the same ID. The key joins the URL, the filtered headers and the body fingerprint.
 * Each entry keeps its creation time, and expired entries are swept on every lookup. One mutex
 * guards the map, so every public method suspends and can be called from any coroutine.
 */
package com.drasatra.mobile.core.networking.ktor.data

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.mobile.core.time.TimeProvider

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.uuid.Uuid

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CorrelationIdManager(
    private val logger: Logger,
) {
    private val timeToLive: Duration = 10.minutes

    // Map<Key, Entry> --> Key: URL + Headers + Body Fingerprint
    private val correlationIdMap: MutableMap<String, CorrelationIdEntry> = mutableMapOf()
    private val correlationIdMutex = Mutex()

    suspend fun getCorrelationId(
        url: String,
        headers: Map<String, List<String>>,
        bodyFingerprint: String,
    ): String {
        val requestKey = getRequestKey(url, headers, bodyFingerprint)
        // The time is read before taking the lock, so expiry is measured against the moment of the
        // call, not the moment the lock is won.
        val entryToCheckTimeInMs = TimeProvider.nowUtcMs()

        return correlationIdMutex.withLock {
            // Clear Expired Correlation ID
            val iterator = correlationIdMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val entryAge = entryToCheckTimeInMs - entry.value.timestamp
                // The comparison is strict. With a TTL of 600000 ms, an entry exactly 600000 ms
                // old survives and one 600001 ms old is removed.
                if (entryAge > timeToLive.inWholeMilliseconds) {
                    logger.d { "Removing expired correlation id for key: ${entry.key}" }
                    iterator.remove()
                }
            }

            // A hit does not refresh the timestamp, so an ID expires ten minutes after it was
            // created even if it keeps being reused.
            val existingEntry = correlationIdMap[requestKey]
            if (existingEntry != null) {
                logger.d { "Use cached correlation ID: ${existingEntry.id} for key: $requestKey" }
                existingEntry.id
            } else {
                val newId = Uuid.random().toString()
                correlationIdMap[requestKey] =
                    CorrelationIdEntry(
                        id = newId,
                        timestamp = entryToCheckTimeInMs,
                    )
                logger.d { "Created new correlation ID: $newId for key: $requestKey" }
                newId
            }
        }
    }

    /**
     * After this, every request gets a new ID on its next lookup.
     */
    suspend fun clearAllIds() {
        correlationIdMutex.withLock {
            correlationIdMap.clear()
        }
    }

    /**
     * Clears a specific correlation ID from the cache
     */
    suspend fun clearCorrelationId(correlationId: String) {
        correlationIdMutex.withLock {
            val entryToRemove =
                correlationIdMap.entries.find { entry ->
                    entry.value.id == correlationId
                }

            // The search returns the first matching entry. An unknown ID changes nothing and logs
            // nothing.
            entryToRemove?.let { entry ->
                correlationIdMap.remove(entry.key)
                logger.d { "Cleared correlation ID: $correlationId" }
            }
        }
    }

    private fun getRequestKey(
        url: String,
        headers: Map<String, List<String>>,
        bodyFingerprint: String,
    ): String {
        val headersString = headersToString(headers)
        // Parts are joined with "|". For example, "/a", one Accept header and no body give
        // "/a|Accept:json;|empty".
        return "$url|$headersString|$bodyFingerprint"
    }

    private fun headersToString(headers: Map<String, List<String>>): String {
        val headersBuilder = StringBuilder()
        // Excluded names must match exactly, including case. filterKeys keeps the input order, so
        // the same headers given in a different order produce a different key.
        val filteredHeaders =
            headers
                .filterKeys { it !in EXCLUDED_KEY_HEADERS }
                .toMap()

        for ((key, values) in filteredHeaders) {
            val headersValue = headerValuesToString(values)
            // Extra security step: only add a hash of the Authorization header value
            val headerValue =
                if (key == "Authorization") {
                    "${(headersValue.length + headersValue.hashCode())}"
                } else {
                    headersValue
                }
            // Each header is written as "key:value;", e.g. "Accept:a::b;" for the values a and b.
            headersBuilder.append("$key:${headerValue};")
        }
        return headersBuilder.toString()
    }

    /**
     * An empty list gives an empty string. ["a","b"] gives "a::b".
     */
    private fun headerValuesToString(headerValues: List<String>): String = headerValues.joinToString("::")

    /**
     * timestamp is the UTC millisecond time at which the ID was created.
     */
    private data class CorrelationIdEntry(
        val id: String,
        val timestamp: Long,
    )

    private companion object {
        // Values of these headers never affect the request key.
        val EXCLUDED_KEY_HEADERS =
            setOf(
                "AuthToken",
                "refresh-token",
                "X-Correlation-ID",
            )
    }
}
