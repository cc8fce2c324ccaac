/*
 * Tracks downloads of vault items by item id: it starts each download through DownloadsRepository,
 * then polls the repository for status until every tracked download has ended. A mutex guards a
 * private map in which a null value marks an item that is reserved but has no known download state
 * yet. After every change, a copy of the map without null entries is published to
 * downloadStateFlow. Callers start a download with downloadVaultItem, refresh states with
 * launchDownloadUpdatePolling, and call finalizeDownload to drop an item so it can be downloaded
 * again.
 */
package com.drasatra.tpandroid.vault.domain

import android.app.DownloadManager
import com.drasatra.tpandroid.utilities.download.DownloadState
import com.drasatra.tpandroid.utilities.download.DownloadsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class VaultDownloadManager @Inject constructor (
    private val downloadsRepository: DownloadsRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val downloadStatesMutex = Mutex()

    /**
     * Null values are hidden from the flow and skipped when polling, but they still count as
     * unfinished in allDownloadsFinished.
     */
    private val downloadStates: MutableMap<Int, DownloadState?> = mutableMapOf()
    private val mutableDownloadStateFlow: MutableStateFlow<Map<Int, DownloadState>> = MutableStateFlow(mapOf())
    val downloadStateFlow = mutableDownloadStateFlow.asStateFlow()

    companion object {
        private const val DEFAULT_POLLING_DELAY = 1000L
    }

    suspend fun itemHasActiveDownload(itemId: Int): Boolean =
        downloadStatesMutex.withLock {
            // Reads the published map, which omits null entries, so an item that is reserved but
            // has no status yet reports false here.
            downloadStateFlow.value.contains(itemId)
        }

    suspend fun downloadVaultItem(
        itemId: Int,
        itemName: String,
        downloadUrl: String
    ) {
        // Reserving the key with null first makes a second call for the same item return here
        // instead of starting a duplicate download.
        if (!putDownloadStateIfNotSet(itemId, null)) return
        val downloadId = downloadsRepository.triggerDownloadToDownloadsDirectory(
            downloadUrl,
            itemName
        )
        // If the repository returns no status, the entry stays null until finalizeDownload removes
        // it.
        downloadsRepository.getDownloadStatus(downloadId)?.let { downloadState ->
            updateDownloadState(itemId, downloadState)
        }
    }

    suspend fun launchDownloadUpdatePolling() {
        // withContext waits for the launched child, so this call suspends until polling ends or
        // the caller is cancelled.
        withContext(ioDispatcher) {
            launch {
                // Poll the repository until every tracked download has succeeded or failed
                var downloadsInProgress = !allDownloadsFinished()
                while (isActive && downloadsInProgress) {
                    // Only non-null states supply download ids, and the returned statuses are
                    // matched back to items by id.
                    downloadsRepository.getDownloadStatuses(*getDownloadIds()).run {
                        updateDownloadStates(this)
                    }
                    delay(DEFAULT_POLLING_DELAY)
                    downloadsInProgress = !allDownloadsFinished()
                }
            }
        }
    }

    suspend fun finalizeDownload(itemId: Int) {
        removeDownloadState(itemId)
    }

    private suspend fun putDownloadStateIfNotSet(
        key: Int,
        state: DownloadState?
    ): Boolean =
        downloadStatesMutex.withLock {
            val setState = !downloadStates.containsKey(key)
            if (setState) {
                downloadStates[key] = state

                // A fresh filtered copy is assigned, so collectors never see the mutable map or
                // its null entries.
                mutableDownloadStateFlow.value = downloadStates
                    .filterValues { it != null }
                    .mapValues { it.value!! }
            }
            setState
        }

    private suspend fun updateDownloadState(
        key: Int,
        state: DownloadState?
    ) {
        downloadStatesMutex.withLock {
            downloadStates[key] = state

            mutableDownloadStateFlow.value = downloadStates
                .filterValues { it != null }
                .mapValues { it.value!! }
        }
    }

    private suspend fun updateDownloadStates(states: List<DownloadState>) {
        downloadStatesMutex.withLock {
            for (downloadState in states) {
                for (entry in downloadStates.entries) {
                    // Each status replaces the first entry with the same download id; statuses
                    // with unknown ids change nothing.
                    if (entry.value?.id == downloadState.id) {
                        downloadStates[entry.key] = downloadState
                        break
                    }
                }
            }

            mutableDownloadStateFlow.value = downloadStates
                .filterValues { it != null }
                .mapValues { it.value!! }
        }
    }

    private suspend fun removeDownloadState(key: Int): DownloadState? =
        downloadStatesMutex.withLock {
            val value = downloadStates.remove(key)

            mutableDownloadStateFlow.value = downloadStates
                .filterValues { it != null }
                .mapValues { it.value!! }

            value
        }

    private suspend fun getDownloadIds(): LongArray =
        downloadStatesMutex.withLock {
            downloadStates.values.filterNotNull().map { it.id }.toLongArray()
        }

    private suspend fun allDownloadsFinished(): Boolean =
        downloadStatesMutex.withLock {
            // An empty map counts as finished, but a null entry does not: {1: successful, 2: null}
            // gives false, so polling continues.
            downloadStates.isEmpty() || downloadStates.values.all {
                it != null && (it.status == DownloadManager.STATUS_SUCCESSFUL ||
                    it.status == DownloadManager.STATUS_FAILED)
            }
        }
}
