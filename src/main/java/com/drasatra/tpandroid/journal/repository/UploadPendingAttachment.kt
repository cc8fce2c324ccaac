package com.drasatra.tpandroid.journal.repository

import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem

/**
 * Forwards both arguments to uploadPendingAttachmentItem and returns its Result unchanged.
 */
internal suspend fun JournalAttachmentRepository.uploadPendingAttachment(
    journalEntryId: Int,
    attachment: JournalAttachmentItem
): Result<Unit> = uploadPendingAttachmentItem(
    journalEntryId = journalEntryId,
    attachmentItem = attachment
)
