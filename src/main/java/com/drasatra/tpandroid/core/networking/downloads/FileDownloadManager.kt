/*
 * Queues file downloads with the system DownloadManager into the public Downloads folder and keeps
 * one shared completion receiver in step. requestDownload works out a file name and MIME type and
 * registers the receiver only while it tracks no IDs. It then enqueues the request and hands the
 * returned ID to the receiver, which unregisters itself once its last tracked download completes.
 */
package com.drasatra.tpandroid.core.networking.downloads

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.drasatra.tpandroid.utilities.context.receiver.ReceiverUtil
import com.drasatra.tpandroid.utilities.context.service.ServiceProvider
import com.drasatra.tpandroid.utilities.decodeUrlEncodedString
import kotlinx.coroutines.CoroutineScope
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileDownloadManager @Inject constructor(
    private val receiverUtil: ReceiverUtil,
    private val serviceProvider: ServiceProvider,
    private val applicationScope: CoroutineScope
) {

    private val downloadManager = serviceProvider.getSystemService<DownloadManager>(Context.DOWNLOAD_SERVICE)
    private val downloadCompleteReceiver = DownloadCompleteReceiver(applicationScope)

    private fun getFileNameFromUri(uri: Uri): String {
        val rscd = uri.getQueryParameter(RSCD_QUERY_PARAMETER)
        val name = when {
            rscd != null && rscd.contains(FILE_NAME_KEY) -> {
                rscd.substringAfter(FILE_NAME_KEY).decodeUrlEncodedString()
            }

            else -> uri.lastPathSegment ?: run {
                val path = uri.toString()
                path.substring(path.lastIndexOf('/') + 1, path.length)
            }
        }
        // Strips any remaining / or \ so the name cannot point into a subfolder of Downloads.
        return name.substringAfterLast('/').substringAfterLast('\\')
    }

    private fun parseMimeType(url: String): String {
        val file = File(url)
        val mime = MimeTypeMap.getSingleton()
        return mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.name)) ?: "*/*"
    }

    suspend fun requestDownload(url: String, fileName: String? = null) {
        val uri = Uri.parse(url)
        val fileNameFromUrl = fileName ?: getFileNameFromUri(uri)
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameFromUrl)
            .setMimeType(parseMimeType(url))
        // Registering only when the set is empty avoids a second registration, since the receiver
        // drops itself after the set empties.
        downloadCompleteReceiver.ifQueueEmpty {
            receiverUtil.registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        }
        val downloadId = downloadManager.enqueue(request)
        // Only IDs added here produce a toast when their completion broadcast arrives.
        downloadCompleteReceiver.listenForDownload(downloadId)
    }

    companion object {
        private const val RSCD_QUERY_PARAMETER = "rscd"
        private const val FILE_NAME_KEY = "filename="
    }

}
