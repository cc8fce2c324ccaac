/*
 * The body that JournalApi.deleteJournalEntry posts, naming the entry to delete by itemId.
 */
package com.drasatra.tpandroid.journal.remote.request

data class DeleteJournalEntryRequest(
    val itemId: Int,
)
