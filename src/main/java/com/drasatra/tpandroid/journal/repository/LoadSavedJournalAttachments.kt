/*
 * Fetches one journal entry's attachments from the API and maps the response into UI attachment
 * items.
 */
package com.drasatra.tpandroid.journal.repository

import com.drasatra.tpandroid.journal.remote.response.JournalAttachmentResponseMapper
import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem

internal suspend fun JournalAttachmentRepository.loadSavedJournalAttachments(id: Int): List<JournalAttachmentItem> {
    // There is no Result wrapper here, so any exception thrown by this call reaches the caller.
    val response = journalApi.getJournalAttachments(id)
    return JournalAttachmentResponseMapper.getJournalAttachments(response)
}
