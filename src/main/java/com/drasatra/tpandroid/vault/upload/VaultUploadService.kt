/*
 * Uploads files, given as content Uris, to the vault one file at a time. Each file is split into
 * numbered blocks that are sent in parallel, then committed with a finalize call.
 * addFileToUploadQueue appends an item to a queue whose head is the running upload, and starts
 * uploadFile only when that queue was empty. uploadFile streams blocks through uploadChunks, then
 * finalizeUpload commits them and hands off to uploadNextFileIfAvailable. Progress per file name,
 * completed items and errors reach observers through three LiveData fields, and progressMap and
 * uploadQueue are each guarded by their own lock.
 */
package com.drasatra.tpandroid.vault.upload

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.core.networking.utils.BlockingByteArraySet
import com.drasatra.tpandroid.core.networking.utils.TaggedByteArray
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.vault.models.VaultUploadItem
import com.drasatra.tpandroid.vault.service.VaultService
import com.drasatra.tpandroid.vault.utils.VaultUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Being a singleton, every caller shares one queue and one progress map, so files added from
 * different screens are still uploaded strictly in order.
 */
@Singleton
class VaultUploadService @Inject constructor(
    val vaultService: VaultService,
    private val trackingService: TrackingService,
    @ApplicationContext private val context: Context,
) {
    /**
     * The head is the item being uploaded, and the items behind it wait. Items are removed only by
     * uploadNextFileIfAvailable and clearQueue.
     */
    private val uploadQueue: Queue<VaultUploadItem> = LinkedList()
    /**
     * Maps a file name to its uploaded percentage, from 0 to 100. Two files with the same name
     * share one entry.
     */
    private val progressMap = HashMap<String, Float>()

    /**
     * Observers get a copy of progressMap on every change, never the live map.
     */
    val onProgressUpdated = MutableLiveData<HashMap<String, Float>>()
    val onFileUploadComplete = MutableLiveData<VaultUploadItem?>()
    val onFileUploadError = SingleLiveEvent<VaultUploadErrorEvent>()
    fun addFileToUploadQueue(
        coroutineScope: CoroutineScope,
        fileUri: Uri,
        blobName: String,
        parentItemId: Int? = null
    ) {
        // If the file's name, size or MIME type cannot be read, nothing is queued and no error is
        // posted.
        getUploadItem(fileUri, blobName, parentItemId)?.let {
            // A size of 1 means the queue was empty, so no upload is running and this item must be
            // started here. Otherwise the running upload starts it later.
            if (addToQueue(it) == 1) {
                coroutineScope.launch(Dispatchers.IO) {
                    uploadFile(coroutineScope, it)
                }
            }
        }
    }

    private fun getUploadItem(fileUri: Uri, blobName: String, parentItemId: Int? = null): VaultUploadItem? {
        val fileName = VaultUtils.getFileName(fileUri, context.contentResolver)
        val fileSize = VaultUtils.getFileSize(fileUri, context.contentResolver)
        val fileMimeType = VaultUtils.getFileMimeType(fileUri, context.contentResolver)
        return if (fileName != null && fileSize != null && fileMimeType != null) {
            // The 0% entry is created before queuing, so a waiting file already shows in the
            // progress map.
            initializeProgress(fileName)
            val blockSize = getBlockSize(fileSize)
            VaultUploadItem(
                blobName,
                blockSize,
                fileMimeType,
                fileName,
                fileSize,
                fileUri,
                parentItemId
            )
        } else {
            null
        }
    }

    private fun uploadNextFileIfAvailable(coroutineScope: CoroutineScope) {
        // The head removed here is the item that just finished or failed. clearQueue keeps the
        // running head, so only the items behind it are dropped.
        val (completedItem, nextItemSize, nextUploadItem) = removeFromQueueAndPeek()
        completedItem?.let {
            onFileUploadComplete.postValue(it)
        }
        if (nextItemSize > 0) {
            nextUploadItem?.let {
                coroutineScope.launch(Dispatchers.IO) {
                    uploadFile(coroutineScope, it)
                }
            }
        }
    }

    private suspend fun uploadFile(coroutineScope: CoroutineScope, uploadItem: VaultUploadItem) {
        try {
            (context.contentResolver.openInputStream(uploadItem.fileUri)
                ?: throw FileNotFoundException(uploadItem.fileName)).use { stream ->
                val inputStream =
                    stream as? BufferedInputStream ?: BufferedInputStream(
                        stream, uploadItem.blockSize
                    )
                inputStream.use {
                    BlockingByteArraySet(
                        arrayCount = MAX_CONCURRENT_CHUNKS, arraySize = uploadItem.blockSize
                    ).use { chunks ->
                        uploadChunks(coroutineScope, uploadItem, inputStream, chunks)
                    }
                }
            }
        } catch (e: Throwable) {
            // A null stream or a failed open gives FILE_NOT_FOUND. Read failures reach here
            // wrapped by uploadChunks as FileNotReadException. Anything else, including a failed
            // block request or finalize call, counts as not uploaded.
            val state = when (e) {
                is FileNotFoundException -> VaultUploadErrorState.FILE_NOT_FOUND
                is FileNotReadException -> VaultUploadErrorState.FILE_NOT_READ
                else -> VaultUploadErrorState.FILE_NOT_UPLOADED
            }
            val errorEvent = VaultUploadErrorEvent(
                state = state, fileName = uploadItem.fileName
            )
            Logger.e(throwable = e) { errorEvent.state.toString() }
            onFileUploadError.postValue(errorEvent)
            removeProgressTracker(uploadItem.fileName)
            // The queue still advances after a failure, so one bad file does not stall the files
            // behind it.
            uploadNextFileIfAvailable(coroutineScope)
        }
    }

    private suspend fun uploadChunks(
        coroutineScope: CoroutineScope,
        uploadItem: VaultUploadItem,
        inputStream: BufferedInputStream,
        chunkSet: BlockingByteArraySet
    ) = withContext(Dispatchers.IO) {
        val deferredRequests = mutableListOf<Deferred<Unit>>()
        var position = 0
        try {
            var size = uploadItem.blockSize
            while (true) {
                // The set holds MAX_CONCURRENT_CHUNKS arrays of blockSize bytes, and
                // launchChunkUpload hands each one back after its request ends.
                val taggedChunk = chunkSet.firstAvailable()
                // A read of -1 at the end of the stream ends the loop. Each read fills at most one
                // block, and position numbers the blocks 0, 1, 2 in read order.
                val bytesRead = inputStream.read(taggedChunk.array, 0, size)
                if (bytesRead > 0) {
                    // For example, a 100 KB (102400 byte) file uses 32768-byte blocks. It is sent
                    // as positions 0 to 2 with 32768 bytes each and position 3 with 4096 bytes.
                    val deferredRequest = launchChunkUpload(
                        coroutineScope, uploadItem, chunkSet, taggedChunk, bytesRead, position++
                    )
                    deferredRequests.add(deferredRequest)
                }
                if (bytesRead > 0) size = uploadItem.blockSize
                else {
                    break
                }
            }
        } catch (e: IOException) {
            throw FileNotReadException(e)
        }
        // Upload failures are not read errors, so they are awaited outside the read handling
        deferredRequests.awaitAll()
        // The block count equals the last position plus one, or 4 in the 100 KB example.
        finalizeUpload(coroutineScope, uploadItem, deferredRequests.size)
    }

    /**
     * The request runs in the caller's scope, not in uploadChunks' withContext block, and
     * uploadChunks later awaits it through the returned Deferred.
     */
    private fun launchChunkUpload(
        coroutineScope: CoroutineScope,
        uploadItem: VaultUploadItem,
        arraySet: BlockingByteArraySet,
        chunk: TaggedByteArray,
        chunkSize: Int,
        position: Int
    ): Deferred<Unit> = coroutineScope.async(Dispatchers.IO) {
        try {
            // copyOf trims the array to the bytes actually read, so a short last block is sent
            // without stale bytes from an earlier read of the same array.
            uploadSingleChunk(chunk.array.copyOf(chunkSize), uploadItem.blobName, position)
            addProgress(
                uploadItem.fileName, getPercentage(uploadItem.fileSize, chunkSize)
            )
        } finally {
            // The array is released even when the request fails, so it can be reused.
            arraySet.release(chunk)
        }
    }

    private suspend fun uploadSingleChunk(
        chunk: ByteArray, blobName: String, position: Int
    ): Int {
        val requestBodyBlob = getRequestBodyBlob(chunk)
        return vaultService.uploadBlobAsync(requestBodyBlob, blobName, position)
    }

    /**
     * Progress shows 100% and is then removed after a two-second delay, all before the finalize
     * request is sent. Only after that request succeeds are the event tracked and the next file
     * started. A failure here goes up to uploadFile's error path.
     */
    private suspend fun finalizeUpload(
        coroutineScope: CoroutineScope,
        uploadItem: VaultUploadItem,
        blockCount: Int
    ) = withContext(Dispatchers.Main) {
        finalizeMapForUpload(uploadItem.fileName)
        withContext(Dispatchers.IO) {
            // Suspends until the finalize call completes, and rethrows its error.
            vaultService.finalizeVaultUpload(uploadItem, blockCount).await()
        }
        trackingService.trackEvent(
            ActionTrackingEvent(
                ActionEvent.VaultItemUpload,
                TrackingFeatureNames.Vault,
            )
        )
        uploadNextFileIfAvailable(coroutineScope)
    }

    /**
     * Returns the chunk size for a given file length
     */
    private fun getBlockSize(fileLength: Long): Int {
        // For example, a 3 MB file (3145728 bytes) is not under MB_1 (1048576) but is under MB_4
        // (4194304), so it gets 262144-byte blocks.
        return when {
            fileLength < KB_256 -> KB_32
            fileLength < KB_512 -> KB_64
            fileLength < MB_1 -> KB_128
            fileLength < MB_4 -> KB_256
            fileLength < MB_32 -> MB_1
            else -> MB_4
        }
    }

    private fun getRequestBodyBlob(byteArray: ByteArray): RequestBody {
        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        return byteArray.toRequestBody(mediaType, 0, byteArray.size)
    }

    private fun getPercentage(fileSize: Long, chunkSize: Int): Float {
        // For example, a 4096-byte block of a 102400-byte file adds 4.0, and the four blocks of
        // that file add up to 100.
        return chunkSize.toFloat() / fileSize * 100
    }

    private fun initializeProgress(fileName: String) {
        synchronized(progressMap) {
            progressMap[fileName] = 0F
            onProgressUpdated.postValue(HashMap(progressMap))
        }
    }

    private suspend fun addProgress(fileName: String, additionalProgress: Float) {
        synchronized(progressMap) {
            // The entry is only updated if it exists, so a file removed by clearQueue or by an
            // error does not come back in the map.
            progressMap[fileName]?.let {
                progressMap[fileName] = it + additionalProgress
            }
        }
        withContext(Dispatchers.Main) {
            onProgressUpdated.postValue(synchronized(progressMap) { HashMap(progressMap) })
        }
    }

    private suspend fun finalizeMapForUpload(fileName: String) {
        synchronized(progressMap) {
            progressMap[fileName]?.let {
                progressMap[fileName] = 100F
            }
            onProgressUpdated.postValue(HashMap(progressMap))
        }
        startDelay(fileName)
    }

    private suspend fun startDelay(fileName: String) {
        delay(2000)
        removeProgressTracker(fileName)
    }

    /**
     * Returns the queue size after adding, read under the same lock, so two concurrent adds cannot
     * both see 1.
     */
    private fun addToQueue(item: VaultUploadItem): Int = synchronized(uploadQueue) {
        uploadQueue.add(item)
        return uploadQueue.size
    }

    private fun removeFromQueueAndPeek(): Triple<VaultUploadItem?, Int, VaultUploadItem?> =
        synchronized(uploadQueue) {
            try {
                // Removes the finished head. The remaining size and the new head are read in the
                // same locked step. An empty queue throws, which gives (null, 0, null).
                val item = uploadQueue.remove()
                return Triple(item, uploadQueue.size, uploadQueue.peek())
            } catch (e: NoSuchElementException) {
                return Triple(null, 0, null)
            }
        }

    private fun removeProgressTracker(fileName: String) {
        synchronized(progressMap) {
            progressMap.remove(fileName)
            onProgressUpdated.postValue(HashMap(progressMap))
        }
    }

    /**
     * Uploads already running are not stopped by this; the running head stays in the queue.
     */
    fun clearQueue() {
        synchronized(uploadQueue) {
            val head = uploadQueue.peek()
            uploadQueue.clear()
            head?.let { uploadQueue.add(it) }
        }
        synchronized(progressMap) {
            // The running upload's entry is dropped as well, so its later progress updates are
            // ignored. No copy is posted here.
            progressMap.clear()
        }
    }

    companion object {
        /**
         * At most eight block arrays exist per file. With 4 MB blocks, that is 8 × 4194304 bytes.
         */
        private const val MAX_CONCURRENT_CHUNKS = 8
        private const val KB_32 = 32768
        private const val KB_64 = KB_32 * 2
        private const val KB_128 = KB_32 * 4
        private const val KB_256 = KB_32 * 8
        private const val KB_512 = KB_32 * 16
        private const val MB_1 = KB_32 * 32
        private const val MB_4 = KB_32 * 128
        private const val MB_32 = KB_32 * 1024
    }
}
