/*
 * Coordinates journal entries and their attachments by delegating to two repositories. Entry
 * operations go to the journal repository. Attachment edits are staged as pending additions or
 * queued removals, keyed by an entry id that is null for an entry not yet created. Creating an
 * entry moves attachments staged under a null id onto the new id. Callers stage changes with add
 * and remove, can count or discard them, and commit them with finalizeAttachmentChanges once the
 * entry has an id.
 */
package com.drasatra.tpandroid.journal.manager

import com.drasatra.tpandroid.journal.repository.JournalAttachmentRepository
import com.drasatra.tpandroid.journal.repository.JournalRepository
import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; all staged attachment changes live in the injected attachment
 * repository.
 */
@Singleton
class JournalManager @Inject constructor(
    private val journalRepository: JournalRepository,
    private val journalAttachmentRepository: JournalAttachmentRepository
){

    suspend fun getJournalEntries(): Result<List<JournalItem>>{
        return journalRepository.getJournalEntries()
    }

    suspend fun deleteJournalEntry(itemId: Int): Result<Unit> {
        return journalRepository.deleteJournalEntry(itemId)
    }

    suspend fun createJournalEntry(message: String, title: String): Result<Int> {
        val createResult = journalRepository.createJournalEntry(message, title)

        // Only a successful create is re-keyed, so getOrThrow cannot throw here. Attachments
        // staged while the entry had no id (null) move to the new id so a later finalize with that
        // id finds them. The re-keying outcome is ignored and createResult is returned unchanged.
        if(createResult.isSuccess) {
            val createdItemId = createResult.getOrThrow()
            journalAttachmentRepository.changePendingAttachmentId(
                from = null,
                to = createdItemId
            )
        }

        return createResult
    }

    suspend fun updateJournalEntry(itemID: Int, message: String, title: String): Result<Unit> {
        return journalRepository.updateJournalEntry(itemID, message, title)
    }

    suspend fun getJournalAttachmentSasUrl(journalAttachmentID: Int): Result<String>{
        return journalAttachmentRepository.getJournalAttachmentSasUrl(journalAttachmentID)
    }

    // Get attachments for a specific journal item
    suspend fun getAttachments(
        journalItem: JournalItem?,
        refresh: Boolean = false
    ): Result<List<JournalAttachmentItem>> {
        return journalAttachmentRepository.getConsolidatedAttachments(
            journalItem = journalItem,
            refresh = refresh
        )
    }

    suspend fun getAttachmentCount(journalItem: JournalItem?): Int {
        return journalAttachmentRepository.getConsolidatedAttachmentCount(
            journalItem = journalItem
        )
    }

    suspend fun getAttachmentLimit(): Int {
        return journalAttachmentRepository.getAttachmentLimit()
    }

    suspend fun getUnsavedAttachmentChangeCount(journalEntryId: Int?): Int {
        val pendingAdditions = journalAttachmentRepository.getPendingJournalAttachments(journalEntryId)
        val pendingRemovals = journalAttachmentRepository.getAttachmentsQueuedForRemoval(journalEntryId)

        // A null list counts as zero, e.g. 2 pending additions and a null removal list give 2.
        return (pendingAdditions?.size ?: 0) + (pendingRemovals?.size ?: 0)
    }

    suspend fun addAttachment(
        journalItem: JournalItem?,
        attachment: JournalAttachmentItem
    ): Result<JournalAttachmentItem> {
        return journalAttachmentRepository.tryAddPendingJournalAttachment(
            journalItem = journalItem,
            attachment = attachment
        )
    }

    suspend fun removeAttachment(
        journalEntryId: Int?,
        attachment: JournalAttachmentItem
    ): Boolean {
        // An attachment with an itemId is already saved, so it is queued for removal and the
        // repository's Boolean is returned.
        return if (attachment.itemId != null) {
            journalAttachmentRepository.queueSavedAttachmentForRemoval(
                journalEntryId = journalEntryId,
                attachment = attachment
            )
        } else if (attachment.uri != null || attachment.vaultItemId != null) {
            // Without an itemId but with a uri or vaultItemId it exists only as a pending
            // addition, so it is dropped from the staged list.
            journalAttachmentRepository.removePendingJournalAttachment(
                journalEntryId = journalEntryId,
                attachment = attachment
            )
            true
        } else {
            // Neither saved nor staged: nothing is changed and false is returned.
            false
        }
    }

    suspend fun clearAttachmentChanges(journalEntryId: Int?) {
        // Discards both staged queues for this entry without uploading or deleting anything.
        journalAttachmentRepository.clearAttachmentRemovalQueue(journalEntryId)
        journalAttachmentRepository.clearPendingJournalAttachments(journalEntryId)
    }

    suspend fun finalizeAttachmentChanges(journalEntryId: Int): List<Result<Unit>> {
        return withContext(Dispatchers.IO) {
            // Uploads and deletions run concurrently on the IO dispatcher; the block returns only
            // after both are awaited.
            val uploadAttachmentResults = async {
                journalAttachmentRepository.uploadPendingAttachments(journalEntryId)
            }
            val removeAttachmentResults = async {
                journalAttachmentRepository.deleteAttachmentsQueuedForRemoval(journalEntryId)
            }

            // Upload results come first in the combined list, followed by removal results.
            val results = uploadAttachmentResults.await() + removeAttachmentResults.await()

            // Invalidate saved attachment cache for journalEntryId
            journalAttachmentRepository.resetSavedAttachmentCache(journalEntryId)

            // The cache is reset after both operations finish, even if some individual results are
            // failures.
            results
        }
    }
}
