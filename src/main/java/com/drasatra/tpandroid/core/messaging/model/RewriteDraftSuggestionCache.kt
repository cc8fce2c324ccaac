/*
 * Keeps rewrite draft suggestions in memory, keyed by draft text plus communication style, for as
 * long as this singleton lives. Every read, write, feedback update and clear runs inside one
 * Mutex, so coroutines never touch the plain map at the same time. Feedback is applied by finding
 * an entry through its writingAssistanceGuid, not through its key.
 */
package com.drasatra.tpandroid.core.messaging.model

import com.drasatra.mobile.core.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RewriteDraftSuggestionCache @Inject constructor() {
    private val mutex = Mutex()
    private val internalCache = mutableMapOf<RewriteDraftSuggestionKey, RewriteDraftSuggestion>()
    suspend fun get(key: RewriteDraftSuggestionKey): RewriteDraftSuggestion? =
        mutex.withLock {
            internalCache[key]
        }

    suspend fun save(key: RewriteDraftSuggestionKey, value: RewriteDraftSuggestion) {
        mutex.withLock {
            internalCache[key] = value
        }
    }

    suspend fun updateFeedback(guid: String, feedback: AiUserFeedback){
        mutex.withLock {
            // This is a linear scan, and the first key whose stored value has a matching guid
            // wins; when no entry matches, the cache stays unchanged.
            val computedKey= internalCache.keys.firstOrNull {
                internalCache[it]?.writingAssistanceGuid == guid
            }
            if(computedKey != null ) {
                val currentValue = internalCache[computedKey]
                if (currentValue != null) {
                    // The copy keeps every other field and replaces only feedback, so the map
                    // entry is replaced rather than mutated in place.
                    internalCache[computedKey] = currentValue.copy(feedback = feedback)
                }
            }
        }
    }
    suspend fun printSavedValues() {
        Logger.d{
            "Printing rewrite draft suggestion cache"
        }
        mutex.withLock {
            Logger.d{
                buildString {
                    append("The cache")
                    if(internalCache.keys.isNotEmpty()) {
                        internalCache.keys.forEach { key ->
                            val value = internalCache[key]
                            append("key: $key, value: $value\n")
                        }
                    }else{
                        append("is empty")
                    }
                }
            }
        }
    }
    /**
     * This removes every entry, so get returns null for any key until save runs again.
     */
    suspend fun clear() {
        Logger.d{
            "Clearing rewrite draft suggestion cache"
        }
        mutex.withLock {
            internalCache.clear()
        }
    }
}
