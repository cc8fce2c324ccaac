/*
 * Wraps the journal remote API: each operation builds its request object, calls JournalApi, and
 * runs that call inside safeApiCaller.tryWrappingIfConnected, so callers get a Result instead of
 * the raw response. Only the list fetch reshapes data, passing the response through
 * JournalResponseMapper into JournalItem values.
 */
package com.drasatra.tpandroid.journal.repository

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.journal.remote.api.JournalApi
import com.drasatra.tpandroid.journal.remote.request.CreateJournalEntryRequest
import com.drasatra.tpandroid.journal.remote.request.DeleteJournalEntryRequest
import com.drasatra.tpandroid.journal.remote.request.UpdateJournalEntryRequest
import com.drasatra.tpandroid.journal.remote.response.JournalResponseMapper
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JournalRepository @Inject constructor(
    private val journalApi: JournalApi,
    private val safeApiCaller: SafeApiCaller,
) {
    suspend fun getJournalEntries(): Result<List<JournalItem>> = safeApiCaller.tryWrappingIfConnected {
         JournalResponseMapper.getJournalEntries(journalApi.getJournalEntries())
    }

    suspend fun deleteJournalEntry(itemId: Int): Result<Unit> = safeApiCaller.tryWrappingIfConnected {
        // The entry id travels in the request's itemId field.
        journalApi.deleteJournalEntry(
            request = DeleteJournalEntryRequest(itemId = itemId)
        )
    }

    /**
     * A null message or title goes into the request unchanged, and the Int in the Result is
     * whatever journalApi.createJournalEntry returns.
     */
    suspend fun createJournalEntry(message: String?, title: String?): Result<Int> =
        safeApiCaller.tryWrappingIfConnected {
            journalApi.createJournalEntry(
                request = CreateJournalEntryRequest(
                    message = message,
                    title = title
                )
            )
        }

    /**
     * This request names the id itemID, while deletion uses itemId, and it sends message and title
     * even when they are null.
     */
    suspend fun updateJournalEntry(itemID: Int, message: String?, title: String?): Result<Unit> =
        safeApiCaller.tryWrappingIfConnected {
            journalApi.updateJournalEntry(
                request = UpdateJournalEntryRequest(
                    itemID = itemID,
                    message = message,
                    title = title
                )
            )
        }
}
