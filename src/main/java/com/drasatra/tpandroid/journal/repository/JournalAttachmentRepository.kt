package com.drasatra.tpandroid.journal.repository

import android.content.ContentResolver
import android.net.Uri

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.networking.models.FileMultipartBodyPartFactory
import com.drasatra.tpandroid.core.networking.models.UriMultipartBodyPartFactory
import com.drasatra.tpandroid.journal.remote.api.JournalAttachmentApi
import com.drasatra.tpandroid.journal.remote.request.UploadJournalAttachmentMultipartRequest
import com.drasatra.tpandroid.journal.remote.request.UploadVaultAttachmentRequest
import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.file.AppFileUtils

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.function.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Singleton cache of attachment state per journal entry id, in three maps: saved (server copy),
 * pending (local-only uploads) and removed (saved items queued for deletion). Entries without an
 * id are kept under DEFAULT_ID. Only the saved map is guarded by the mutex; the other two rely on
 * ConcurrentHashMap's atomic per-key compute.
 */
@Singleton
class JournalAttachmentRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    internal val journalApi: JournalAttachmentApi,
    private val appFileUtils: AppFileUtils
){
    private val savedAttachmentMap = ConcurrentHashMap<Int, List<JournalAttachmentItem>>()
    /**
     * Held across the whole check, fetch and store in getSavedJournalAttachments, so a clear or
     * reset waits for an in-flight fetch instead of being overwritten by it.
     */
    private val savedMapMutex = Mutex()

    private val pendingAttachmentMap = ConcurrentHashMap<Int, List<JournalAttachmentItem>>()

    private val removedAttachmentMap = ConcurrentHashMap<Int, List<JournalAttachmentItem>>()

    suspend fun getAttachmentLimit(): Int{
        return MAX_ATTACHMENTS
    }

    private suspend fun getSavedAttachmentMap(): ConcurrentHashMap<Int, List<JournalAttachmentItem>>{
        return savedAttachmentMap
    }

    private suspend fun getPendingAttachmentMap(): ConcurrentHashMap<Int, List<JournalAttachmentItem>>{
        return pendingAttachmentMap
    }

    private suspend fun getRemovedAttachmentMap(): ConcurrentHashMap<Int, List<JournalAttachmentItem>>{
        return removedAttachmentMap
    }

    //region consolidated attachment retrieval
    /**
     * Returns a consolidated list of saved and pending attachments; Does not include attachments marked for removal
     * Removals are matched by attachment itemId
     */
    suspend fun getConsolidatedAttachments(
        journalItem: JournalItem?,
        refresh: Boolean
    ): Result<List<JournalAttachmentItem>>{
        val journalEntryId = journalItem?.itemId ?: DEFAULT_ID
        var result: Result<List<JournalAttachmentItem>> = getSavedJournalAttachments(journalItem, refresh)
        val queuedFileUploads = getPendingJournalAttachments(journalEntryId)
        val queuedRemovals = getAttachmentsQueuedForRemoval(journalEntryId)

        // Drop saved attachments queued for removal and append the pending uploads
        if(result.isSuccess){
            // Removals are matched by itemId, not by equality. Pending uploads are always appended
            // after the saved items.
            result = Result.success(
                result.getOrThrow()
                    //ensure we do not include attachments that are queued for removal
                    .filter { queuedRemovals?.none { queuedItem -> queuedItem.itemId == it.itemId } ?: true }
                    //ensure we include pending local-only attachments
                    .plus(queuedFileUploads ?: listOf())
            )
        }

        //fall back to queuedFileUploads if result is a failure
        result.exceptionOrNull()?.let {
            // Only a non-empty pending list turns a failed fetch into a success; an empty one left
            // behind by removePendingJournalAttachment keeps the failure.
            result =
                if(!queuedFileUploads.isNullOrEmpty()) Result.success(queuedFileUploads)
                else Result.failure(it)
        }

        return result
    }

    /**
     * Returns the count of saved attachments + pending uploads
     * Does not include saved attachments queued for removal
     */
    suspend fun getConsolidatedAttachmentCount(
        journalItem: JournalItem?
    ): Int {
        val journalEntryId = journalItem?.itemId ?: DEFAULT_ID
        val totalSavedCount = journalItem?.attachmentCount ?: 0
        val numQueuedForRemoval = getAttachmentsQueuedForRemoval(journalEntryId)?.size ?: 0
        val numQueuedForUpload = getPendingJournalAttachments(journalEntryId)?.size ?: 0

        // This uses journalItem.attachmentCount rather than the cache, so no request is needed.
        // Example: 3 saved, 1 queued for removal and 2 pending gives 3 - 1 + 2 = 4.
        return totalSavedCount - numQueuedForRemoval + numQueuedForUpload
    }

    suspend fun clearAllSavedAttachments(){
        // Taken under the mutex so a clear cannot land between a fetch and the storing of its
        // result.
        savedMapMutex.withLock {
            getSavedAttachmentMap().clear()
        }
    }
    suspend fun clearAllPendingAttachments(){
        getPendingAttachmentMap().clear()
    }
    suspend fun clearAllAttachmentsQueuedForRemoval(){
        getRemovedAttachmentMap().clear()
    }

    //endregion

    //region saved journal attachments

    /**
     * Retrieves journal attachments for the provided JournalItem
     *
     * This method implements the following logic to determine if
     * a request to the server should be skipped:
     *
     * 1. If [refresh] == true -> request to server
     * 2. If [cachedAttachments] == null -> request to server
     * 3. If [cachedAttachments].size != [JournalItem.attachmentCount] -> request to server
     * 4. Otherwise use cache
     */
    private suspend fun getSavedJournalAttachments(
        journalItem: JournalItem?,
        refresh: Boolean
    ): Result<List<JournalAttachmentItem>> = savedMapMutex.withLock {
        // An entry with no item or no id has nothing on the server, so no request is made and the
        // result is an empty success.
        if(journalItem == null) return Result.success(emptyList())
        val journalEntryId = journalItem.itemId ?: return Result.success(emptyList())

        val cachedAttachments = getSavedAttachmentMap()[journalEntryId]

        // The cache is used only when its size equals journalItem.attachmentCount, so any add or
        // delete elsewhere forces a refetch. A failed request leaves the old cache entry in place,
        // because only a successful result is stored.
        return@withLock if (refresh || cachedAttachments == null || cachedAttachments.size != journalItem.attachmentCount) {
            safeApiCaller.tryWrappingIfConnected {
                loadSavedJournalAttachments(journalEntryId)
            }.also {
                it.getOrNull()?.let { data -> getSavedAttachmentMap()[journalEntryId] = data }
            }
        } else {
            Result.success(cachedAttachments)
        }
    }

    /**
     * Clears the current cached saved attachments list for a journal entry
     */
    suspend fun resetSavedAttachmentCache(
        journalEntryId: Int
    ) {
        savedMapMutex.withLock {
            getSavedAttachmentMap().remove(journalEntryId)
        }
    }

    /**
     * Retrieves the SAS url of a journal attachment
     */
    suspend fun getJournalAttachmentSasUrl(journalAttachmentID: Int): Result<String>{
        return safeApiCaller.tryWrappingIfConnected {
            journalApi.getJournalAttachmentSasUrl(journalAttachmentID)
        }
    }
    //endregion

    //region pending journal attachments

    /**
     * Get the queued file uploads for journalItem
     */
    suspend fun getPendingJournalAttachments(
        journalEntryId: Int?
    ): List<JournalAttachmentItem>?{
        return getPendingAttachmentMap()[journalEntryId ?: DEFAULT_ID]
    }

    /**
     * Associates a list of files to [JournalItem.itemId]; a null list removes the mapping
     */
    private suspend fun setPendingJournalAttachments(
        journalEntryId: Int?,
        fileUris: List<JournalAttachmentItem>?
    ){
        // When the function returns null, ConcurrentHashMap.compute removes the key, so a null
        // list deletes the mapping.
        getPendingAttachmentMap().compute(
            journalEntryId ?: DEFAULT_ID,
            BiFunction { _, _ ->
                return@BiFunction fileUris
            }
        )
    }

    /**
     * Clears the local-only attachments queued for upload to [journalItemId]
     */
    suspend fun clearPendingJournalAttachments(
        journalItemId: Int?
    ){
        setPendingJournalAttachments(journalItemId, null)
    }

    /**
     * Changes the mapping of local-only attachment references to journal entries
     */
    suspend fun changePendingAttachmentId(from: Int?, to: Int?){
        // Both null ids resolve to DEFAULT_ID. The old key is cleared before the list is written,
        // so from and to resolving to the same key keeps the list.
        val itemIDOldVal = from ?: DEFAULT_ID
        val itemIDNewVal = to ?: DEFAULT_ID
        val pendingAttachments = getPendingJournalAttachments(itemIDOldVal)
        // This replaces any pending list already stored under the target id; it does not merge the
        // two.
        clearPendingJournalAttachments(itemIDOldVal)
        setPendingJournalAttachments(itemIDNewVal, pendingAttachments)
    }

    /**
     * Adds a Uri to the list of attachments uploaded when [journalEntryId] is saved / created
     */
    private suspend fun addPendingJournalAttachment(
        journalEntryId: Int?,
        attachmentItem: JournalAttachmentItem
    ): Boolean{
        val itemId = journalEntryId ?: DEFAULT_ID

        // Cannot upload entries that have an item id, or have neither a uri nor a vault item id
        if(attachmentItem.itemId != null || (attachmentItem.uri == null && attachmentItem.vaultItemId == null))
            return false

        // compute runs atomically per key, so concurrent adds to the same entry cannot drop each
        // other's items.
        getPendingAttachmentMap().compute(
            itemId,
            BiFunction { _, existing ->
                return@BiFunction if(existing == null) listOf(attachmentItem)
                else existing + attachmentItem
            }
        )
        return true
    }

    /**
     * Adds a local-only attachment to the upload queue when [journalItem] is saved / created,
     * if there are less than [MAX_ATTACHMENTS] and the file size is <= [MAX_FILE_SIZE] bytes
     *
     * @return [Result.success] if [attachment] successfully added to the queue
     */
    suspend fun tryAddPendingJournalAttachment(
        journalItem: JournalItem?,
        attachment: JournalAttachmentItem
    ): Result<JournalAttachmentItem>{

        // The count check, the size check and the add are separate steps. With 4 attachments the
        // 5th is accepted; with 5 the next one is rejected.
        if(getConsolidatedAttachmentCount(journalItem) >= MAX_ATTACHMENTS)
            return Result.failure(TooManyAttachmentsException("Journal can only have up to $MAX_ATTACHMENTS attachments"))

        // Check the size of this file, if a Uri is available
        val fileSize = attachment.uri?.let { appFileUtils.getFileLength(it) } ?: 0L
        if(fileSize > MAX_FILE_SIZE)
            return Result.failure(FileTooLargeException("Journal attachment must be 50MB or less"))

        return if(addPendingJournalAttachment(journalItem?.itemId, attachment))
            Result.success(attachment)
        else Result.failure(IllegalArgumentException("Attachment is already uploaded or has not enough information"))
    }

    /**
     * Removes a local-only attachment from the upload queue
     */
    suspend fun removePendingJournalAttachment(
        journalEntryId: Int?,
        attachment: JournalAttachmentItem
    ){
        // Every item equal to the given attachment is removed. The key stays mapped to a list even
        // when it becomes empty, and an absent key is left untouched.
        getPendingAttachmentMap()
            .computeIfPresent(journalEntryId ?: DEFAULT_ID) { _, existing ->
                existing.filterNot { it == attachment }.toMutableList()
            }
    }

    /**
     * Performs the requests needed to upload any attachments associated with a [journalEntryId],
     * and removes them from the Pending Attachment Map on success
     * @return a list of [Result]s whose size matches the number of attachments that were pending upload
     */
    suspend fun uploadPendingAttachments(
        journalEntryId: Int
    ): List<Result<Unit>> = withContext(Dispatchers.IO){
        // The pending list is read once, so items added while these uploads run are not uploaded
        // by this call.
        val attachmentsToUpload = getPendingJournalAttachments(journalEntryId) ?: return@withContext emptyList()
        // Uploads run concurrently on IO. Results keep the order of the pending list, and failed
        // items remain queued for a later retry.
        attachmentsToUpload
            .map { async { uploadPendingAttachmentItem(journalEntryId, it) to it } }
            .map {
                val (result, attachment) = it.await()
                // Remove upload on success
                if(result.isSuccess)
                    removePendingJournalAttachment(journalEntryId, attachment)
                return@map result
            }
    }
    //endregion

    //region Queue removal of saved journal attachments

    /**
     * Get saved attachments queued for removal
     */
    suspend fun getAttachmentsQueuedForRemoval(
        journalEntryId: Int?
    ): List<JournalAttachmentItem>?{
        return getRemovedAttachmentMap()[journalEntryId ?: DEFAULT_ID]
    }

    /**
     * Clear saved attachments queued for deletion
     */
    suspend fun clearAttachmentRemovalQueue(
        journalEntryId: Int?
    ){
        getRemovedAttachmentMap().remove(journalEntryId ?: DEFAULT_ID)
    }

    /**
     * Queues a saved attachment for removal
     *
     * @return true if [attachment] successfully added to the queue
     */
    suspend fun queueSavedAttachmentForRemoval(
        journalEntryId: Int?,
        attachment: JournalAttachmentItem
    ): Boolean {

        // Only saved attachments (with an itemId) can be queued. The same attachment is not
        // checked for duplicates and can be queued twice.
        if(attachment.itemId == null)
            return false

        getRemovedAttachmentMap().compute(
            journalEntryId ?: DEFAULT_ID,
            BiFunction { _, existing ->
                return@BiFunction if(existing == null) listOf(attachment)
                else existing + attachment
            }
        )

        return true
    }

    /**
     * Removes a saved attachment from the removal queue
     */
    private suspend fun removeAttachmentFromRemovalQueue(
        journalEntryId: Int?,
        attachmentItem: JournalAttachmentItem
    ){
        getRemovedAttachmentMap()
            .computeIfPresent(journalEntryId ?: DEFAULT_ID) { _, existing ->
                existing.filterNot { it == attachmentItem }.toMutableList()
            }
    }

    /**
     * Performs the requests needed to delete any saved attachments associated with a [journalEntryId],
     * and removes them from the saved attachment removal map on success
     * @return a list of [Result]s whose size matches the number of attachments marked for removal
     */
    suspend fun deleteAttachmentsQueuedForRemoval(
        journalEntryId: Int
    ): List<Result<Unit>> = withContext(Dispatchers.IO){
        // Same pattern as uploadPendingAttachments: the queue is read once, deletes run
        // concurrently, and failures stay queued.
        val attachmentsToDelete = getAttachmentsQueuedForRemoval(journalEntryId) ?: return@withContext emptyList()
        attachmentsToDelete
            .map { async { deleteQueuedAttachmentItem(journalEntryId, it) to it } }
            .map {
                val (result, attachment) = it.await()
                // Remove from the removal queue on success
                if(result.isSuccess)
                    removeAttachmentFromRemovalQueue(journalEntryId, attachment)
                return@map result
            }
    }
    //endregion

    //region API Requests
    /**
     * Uploads / un-queues attachments
     */
    internal suspend fun uploadPendingAttachmentItem(
        journalEntryId: Int,
        attachmentItem: JournalAttachmentItem
    ): Result<Unit>{
        return when{
            // The vault id is checked before the uri, so an item carrying both is linked from the
            // vault rather than uploaded.
            attachmentItem.vaultItemId != null ->
                uploadVaultAttachment(journalEntryId, attachmentItem.vaultItemId)
            attachmentItem.uri != null ->
                uploadJournalAttachmentFromUri(journalEntryId, attachmentItem.uri, attachmentItem.attachmentName)
            // Attachment is already uploaded, no need to upload again
            attachmentItem.itemId != null ->
                Result.success(Unit)
            else ->
                Result.failure(DomainFailedToExecuteUiCallException("Pending attachment has no valid uri or vault id"))
        }
    }

    /**
     * Deletes / un-queues attachments marked for deletion
     */
    internal suspend fun deleteQueuedAttachmentItem(
        journalEntryId: Int,
        attachmentItem: JournalAttachmentItem
    ): Result<Unit>{
        return attachmentItem.itemId?.let { deleteJournalAttachment(it, journalEntryId) }
            ?: Result.failure(DomainFailedToExecuteUiCallException("Queued attachment has no item id"))
    }

    /**
     * Delete an attachment from an existing journal entry
     */
    private suspend fun deleteJournalAttachment(
        attachmentId: Int,
        journalEntryId: Int
    ): Result<Unit> =
        safeApiCaller.tryWrappingIfConnected {
            journalApi.deleteJournalAttachment(attachmentId, journalEntryId)
        }

    /**
     * Associates a vault item with [journalEntryId]
     */
    private suspend fun uploadVaultAttachment(
        journalEntryId: Int,
        vaultItemId: Int
    ): Result<Unit> =
        safeApiCaller.tryWrappingIfConnected{
            try {
                journalApi.uploadJournalAttachment(
                    UploadVaultAttachmentRequest(journalEntryId, vaultItemId)
                )
            }catch(e: HttpException){
                // Only a 413 response has its error body read and used as the message, and use
                // closes the body. Any other code gets the generic text.
                val errorBodyText = if(e.code() == 413) e.response()?.errorBody()?.use { it.string() } else null
                throw TPApiException(
                    e.code(),
                    errorBodyText ?: "Unable to upload attachment"
                )
            }
        }

    /**
     * Uploads a file to the server to create an association between it and [journalEntryId]
     *
     * Helper function that tries to create a temporary file from [attachmentUri] before
     * attempting to open an InputStream from the ContentResolver
     *
     * @param journalEntryId journal entry ID the file will be saved to
     * @param attachmentUri the un-synced uri pointing to the file to be uploaded
     * @param attachmentName the name of the file at [attachmentUri]
     */
    private suspend fun uploadJournalAttachmentFromUri(
        journalEntryId: Int,
        attachmentUri: Uri,
        attachmentName: String
    ): Result<Unit> {
        // A temp copy is tried first, and use closes it once the upload returns. The
        // ContentResolver path is taken only when no copy could be made.
        appFileUtils.copyToTempFile(attachmentUri, attachmentName)?.use {
            return uploadJournalAttachmentFromFile(
                journalEntryId, it.source, attachmentName
            )
        } ?: run{
            appFileUtils.getContentResolver()?.let {
                return uploadJournalAttachmentFromResolver(
                    journalEntryId, attachmentUri, attachmentName, it
                )
            }
        }

        // Reached only when neither a temp copy nor a ContentResolver was available.
        return Result.failure(IOException("Unable to open Uri ($attachmentUri) for request"))
    }

    /**
     * Uploads a file to the server using a [File] (as a data-source; does not clear 'file' from the cache directory)
     */
    private suspend fun uploadJournalAttachmentFromFile(
        journalEntryId: Int,
        attachmentFile: File,
        attachmentName: String
    ): Result<Unit> =
        safeApiCaller.tryWrappingIfConnected{
            journalApi.uploadJournalAttachment(
                UploadJournalAttachmentMultipartRequest(
                    journalEntryId,
                    FileMultipartBodyPartFactory(attachmentFile, attachmentName)
                )
            )
        }

    /**
     * Uploads a file to the server using a [ContentResolver] to create an associated
     * between that file & [journalEntryId]
     *
     * @param journalEntryId journal entry ID the file will be saved to
     * @param attachmentUri the un-synced uri pointing to the file to be uploaded
     * @param attachmentName the name of the file at [attachmentUri]
     * @param contextResolver the ContentResolver used to load the file's contents into as a Multipart/Form-data request body
     */
    private suspend fun uploadJournalAttachmentFromResolver(
        journalEntryId: Int,
        attachmentUri: Uri,
        attachmentName: String,
        contextResolver: ContentResolver
    ): Result<Unit> =
        safeApiCaller.tryWrappingIfConnected{
            journalApi.uploadJournalAttachment(
                UploadJournalAttachmentMultipartRequest(
                    journalEntryId,
                    UriMultipartBodyPartFactory(
                        attachmentUri,
                        contextResolver,
                        attachmentName
                    )
                )
            )
        }
    //endregion

    companion object{
        private const val MAX_ATTACHMENTS = 5
        /**
         * 1024 * 1024 * 50 = 52,428,800 bytes.
         */
        private const val MAX_FILE_SIZE = 1024L * 1024L * 50L // 50MB limit
        /**
         * Key for an entry that has no id yet. changePendingAttachmentId moves its pending items
         * once an id exists.
         */
        private const val DEFAULT_ID = -1
    }
}
