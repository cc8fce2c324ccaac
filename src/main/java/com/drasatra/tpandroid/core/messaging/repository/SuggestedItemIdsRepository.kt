/*
 * Declares suspend operations for a stored set of used event-suggestion IDs: check whether any
 * exist, read them, add one, remove several, or clear all.
 */
package com.drasatra.tpandroid.core.messaging.repository

/**
 * Contract for storing the IDs of used event suggestions.
 */
interface SuggestedItemIdsRepository {
    suspend fun hasSavedUsedEventSuggestionIds(): Boolean
    suspend fun getUsedEventSuggestionIdList(): List<Int>
    suspend fun saveUsedEventSuggestionId(id: Int)
    suspend fun removeUsedEventSuggestionIds(ids: List<Int>)
    suspend fun clearUsedEventSuggestionIds()
}
