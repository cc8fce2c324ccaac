/*
 * Tracks one download per vault item, keyed by item id, in a map guarded by a coroutine mutex and
 * mirrored into a StateFlow. downloadVaultItem reserves the item with a null state, starts the
 * download through the repository, then stores the returned status or releases the reservation.
 * launchDownloadUpdatePolling refreshes the stored states from the repository every second until
 * each entry is successful or failed. finalizeDownload removes an item so it can be downloaded
 * again, and every change republishes the map without the null reservations.
 */
package com.drasatra.tpandroid.vault.manager

import android.app.DownloadManager.STATUS_FAILED
import android.app.DownloadManager.STATUS_SUCCESSFUL
import com.drasatra.tpandroid.utilities.download.DownloadState
import com.drasatra.tpandroid.utilities.download.DownloadsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Mostly contains suspend-enabled methods to control concurrency across
 * [put, poll, remove] DownloadState(s).
 */
@Singleton
class VaultDownloadManager @Inject constructor(
    private val downloadsRepository: DownloadsRepository
) {
    /**
     * Kotlin's Mutex is not reentrant, so each helper locks it on its own and no helper is called
     * while another holds it.
     */
    private val _downloadStatesMutex = Mutex()
    /**
     * A null value is a reservation: the download is being started, but no state has arrived yet.
     */
    private val _downloadStates = mutableMapOf<Int, DownloadState?>()
    private val _downloadStateFlow = MutableStateFlow<Map<Int, DownloadState?>>(emptyMap())
    val downloadStateFlow: StateFlow<Map<Int, DownloadState?>> =
        _downloadStateFlow.asStateFlow()

    suspend fun itemHasActiveDownload(itemId: Int): Boolean {
        _downloadStatesMutex.withLock {
            // Reads the published snapshot, which leaves out null reservations, so an item whose
            // download is still being started reports false here.
            return downloadStateFlow.value.containsKey(itemId)
        }
    }

    suspend fun downloadVaultItem(itemId: Int, itemName: String, downloadUrl: String) {
        // Returns false when the id is already present, even as a null reservation, so a second
        // call for the same item returns without starting another download.
        val hasDownload = putDownloadStateIfNotSet(itemId, null)
        if (!hasDownload) return

        val downloadStatus = try {
            val downloadId = downloadsRepository.triggerDownloadToDownloadsDirectory(
                downloadUrl,
                itemName
            )

            downloadsRepository.getDownloadStatus(downloadId)
        } catch (e: Throwable) {
            // Releases the reservation before rethrowing, so a failed start does not block later
            // attempts for this item.
            removeDownloadState(itemId)
            throw e
        }
        // With no status, the null reservation is released so this item can be downloaded again.
        if (downloadStatus == null) {
            removeDownloadState(itemId)
        } else {
            updateDownloadState(itemId, downloadStatus)
        }
    }

    suspend fun launchDownloadUpdatePolling() {
        // withContext waits for the coroutine it launches, so this call suspends until polling
        // stops.
        withContext(Dispatchers.IO) {
            launch {
                val finished = allDownloadsFinished()
                // For example, an empty map, or one whose entries are all successful or failed,
                // ends polling before any repository call.
                if (!isActive || finished) return@launch
                var downloadIds = getDownloadIds()

                // Loop statement is at the bottom so that the first iteration skips condition checking
                do {
                    val statuses = downloadsRepository.getDownloadStatuses(*downloadIds)
                    updateDownloadStates(statuses)
                    // The finish check runs after this one-second wait, so a download finalized
                    // during the wait is seen before the next poll.
                    delay(1000)

                    val completed = allDownloadsFinished()
                    if (!isActive || completed) return@launch
                    downloadIds = getDownloadIds()
                } while (true)
            }
        }
    }

    suspend fun finalizeDownload(itemId: Int) {
        // Removing the entry drops it from the finish check and lets putDownloadStateIfNotSet
        // reserve this id again.
        removeDownloadState(itemId)
    }

    /**
     * @return `true` if the provided [key] was NOT already set to a [DownloadState]
     */
    private suspend fun putDownloadStateIfNotSet(key: Int, state: DownloadState?): Boolean {
        _downloadStatesMutex.withLock {
            if (_downloadStates.containsKey(key)) return false

            _downloadStates[key] = state

            // A new map is built and published, so later changes to _downloadStates do not alter a
            // snapshot that collectors already hold.
            val mutated = mutableMapOf<Int, DownloadState?>()
            _downloadStates.forEach { (downloadsKey, value) ->
                value?.let { mutated[downloadsKey] = it }
            }
            _downloadStateFlow.value = mutated
            return true
        }
    }

    /**
     * Replaces the key/value pair in [_downloadStates] identified by [key] with the provided values
     */
    private suspend fun updateDownloadState(key: Int, state: DownloadState?) {
        _downloadStatesMutex.withLock {
            _downloadStates[key] = state

            val mutated = mutableMapOf<Int, DownloadState?>()
            _downloadStates.forEach { (downloadsKey, value) ->
                value?.let { mutated[downloadsKey] = it }
            }
            _downloadStateFlow.value = mutated
        }
    }

    private suspend fun updateDownloadStates(states: List<DownloadState>) {
        _downloadStatesMutex.withLock {
            // Each polled state replaces the first entry whose stored state has the same id. A
            // state that matches no entry, such as one finalized in the meantime, is dropped.
            states.forEach { state ->
                val keyValuePair = _downloadStates.entries
                    .associate { Pair(it.key, it.value) }
                    .filterValues { it?.id == state.id }
                    .keys
                    .firstNotNullOfOrNull {
                        val value = _downloadStates[it]
                        if (value == null) {
                            null
                        } else {
                            Pair(it, value)
                        }
                    }
                keyValuePair?.let {
                    _downloadStates[it.first] = state
                }
            }

            val mutated = mutableMapOf<Int, DownloadState?>()
            _downloadStates.forEach { (downloadsKey, value) ->
                value?.let { mutated[downloadsKey] = it }
            }
            _downloadStateFlow.value = mutated
        }
    }

    private suspend fun removeDownloadState(key: Int): DownloadState? {
        _downloadStatesMutex.withLock {
            // Returns null both when the key was absent and when it held only a reservation.
            val removed = _downloadStates.remove(key)

            val mutated = mutableMapOf<Int, DownloadState?>()
            _downloadStates.forEach { (downloadsKey, value) ->
                value?.let { mutated[downloadsKey] = it }
            }
            _downloadStateFlow.value = mutated
            return removed
        }
    }

    private suspend fun getDownloadIds(): LongArray {
        _downloadStatesMutex.withLock {
            return _downloadStates.values
                .toList()
                .filterNotNull()
                .map { it.id }
                .toLongArray()
        }
    }

    /**
     * Checks values of all [DownloadState] instances in [_downloadStates] to see if they have
     * finished downloading or failed to download; if true, or if there are none, returns `true`
     */
    private suspend fun allDownloadsFinished(): Boolean {
        _downloadStatesMutex.withLock {
            return _downloadStates.isEmpty() || _downloadStates.values.all {
                // A null entry has a null status, so a pending reservation counts as unfinished:
                // for example, {3: null} gives false.
                it?.status == STATUS_SUCCESSFUL || it?.status == STATUS_FAILED
            }
        }
    }
}
