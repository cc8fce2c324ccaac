/*
 * Broadcast receiver that keeps a mutex-guarded set of download IDs and shows a toast when one of
 * them completes. Each completion broadcast is handled in the app scope on the IO dispatcher. That
 * handler removes the finished ID under the lock. When that removal empties the set, the receiver
 * unregisters itself, so ifQueueEmpty lets a caller register it again before adding new IDs.
 */
package com.drasatra.tpandroid.core.networking.downloads

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.drasatra.tpandroid.core.networking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DownloadCompleteReceiver(
    private val appScope: CoroutineScope
) : BroadcastReceiver() {

    private val itemIdSet = hashSetOf<Long>()
    private val hashSetMutex = Mutex()

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            if (it.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // A missing extra yields -1, which is handled like any untracked ID: the removal
                // fails and nothing is shown.
                val id = it.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                appScope.launch(Dispatchers.IO) { onCompletedDownload(context, id) }
            }
        }
    }

    private suspend fun onCompletedDownload(appContext: Context, downloadId: Long) {
        hashSetMutex.withLock {
            val isCompletedDownloadInQueue = itemIdSet.remove(downloadId)
            val itemIdSetSize = itemIdSet.size
            // The main-thread switch runs while the lock is still held, so listenForDownload and
            // ifQueueEmpty wait until the toast and unregister decision finish.
            withContext(Dispatchers.Main) {
                if (isCompletedDownloadInQueue) {
                    Toast.makeText(appContext, appContext.getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                    // Stop listening once no tracked downloads remain
                    if (itemIdSetSize == 0) {
                        appContext.unregisterReceiver(this@DownloadCompleteReceiver)
                    }
                }
            }
        }
    }

    suspend fun listenForDownload(downloadId: Long) {
        hashSetMutex.withLock { itemIdSet.add(downloadId) }
    }

    suspend fun ifQueueEmpty(onEmpty: () -> Unit) {
        hashSetMutex.withLock { if (itemIdSet.isEmpty()) onEmpty() }
    }

}
