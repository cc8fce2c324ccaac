/*
 * Holds one journal entry record whose nullable fields are checked when mapped.
 */
package com.drasatra.tpandroid.journal.remote.response

data class JournalEntriesResponse(
    val itemID: Int?,
    val userID: Int?,
    val caseID: Int?,
    val message: String?,
    val createdWhen: String?,
    val deleted: Boolean?,
    val attachmentCount: Int?,
    val title: String?
)
