package com.drasatra.tpandroid.journal.repository

import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem

/**
 * Alias for deleteQueuedAttachmentItem, returning its Result unchanged, including any failure.
 */
internal suspend fun JournalAttachmentRepository.deleteAttachmentQueuedForRemoval(
    journalEntryId: Int,
    attachment: JournalAttachmentItem
): Result<Unit> = deleteQueuedAttachmentItem(
    journalEntryId = journalEntryId,
    attachmentItem = attachment
)
