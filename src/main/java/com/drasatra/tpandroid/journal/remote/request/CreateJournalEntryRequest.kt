package com.drasatra.tpandroid.journal.remote.request

/**
 * Sent as the JSON body of a new journal entry; message and title keep their names.
 */
data class CreateJournalEntryRequest(
    val message: String?,
    val title: String?
)
