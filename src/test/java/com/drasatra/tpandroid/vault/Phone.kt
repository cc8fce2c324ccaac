package com.drasatra.tpandroid.vault

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import com.drasatra.tpandroid.testing.AppDriver
import java.io.File
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/**
 * The phone's side of picking and saving files, which Robolectric does not play: a documents provider the picker
 * returns content:// links from (name, size, type, contents), the picker's answer to the app, and the download
 * service that fetches what the app enqueues into the Downloads folder.
 */
object Phone {
    const val AUTHORITY = "com.android.providers.documents.test"

    /** A document the picker offers: a file named [name] holding [content] (or [size] zero bytes). */
    fun document(name: String, content: ByteArray? = null, size: Long = 0): Uri {
        Robolectric.setupContentProvider(Documents::class.java, AUTHORITY)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(File(context.filesDir.parentFile, "phone-documents").apply { mkdirs() }, name)
        if (content != null) file.writeBytes(content) else java.io.RandomAccessFile(file, "rw").use { it.setLength(size) }
        return Uri.parse("content://$AUTHORITY/${Uri.encode(name)}")
    }

    /** Answers the document picker the app opened (ACTION_GET_CONTENT) with [document]. */
    fun pick(activity: Activity, document: Uri) {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        AppDriver.waitUntil {
            request = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }
            request != null
        }
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    /** Fetches every download the app enqueued, as the phone's download service does, and returns the files saved. */
    fun completeDownloads(): List<File> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(DownloadManager::class.java))
        val saved = mutableListOf<File>()
        for (id in 0L..manager.requestCount + 1L) {
            val request = manager.getRequest(id) ?: continue
            val shadow = shadowOf(request)
            if (shadow.status == DownloadManager.STATUS_SUCCESSFUL) continue
            val bytes = URL(shadow.uri.toString()).readBytes()
            val file = File(shadow.destination.path!!).apply { parentFile?.mkdirs(); writeBytes(bytes) }
            shadow.totalSize = bytes.size.toLong()
            shadow.bytesSoFar = bytes.size.toLong()
            shadow.status = DownloadManager.STATUS_SUCCESSFUL
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            saved += file
        }
        return saved
    }

    /**
     * The phone's download service as the app sees it right after enqueueing: the download is pending and its size
     * not known yet (-1), until [completeDownloads] fetches it.
     */
    @Implements(DownloadManager::class)
    class DownloadService : ShadowDownloadManager() {
        @Implementation
        override fun enqueue(request: DownloadManager.Request): Long = super.enqueue(request).also {
            shadowOf(request).apply { status = DownloadManager.STATUS_PENDING; totalSize = -1 }
        }
    }

    /** The documents the picker offers (a folder of the phone's storage). */
    class Documents : ContentProvider() {
        private fun file(uri: Uri) = File(File(context!!.filesDir.parentFile, "phone-documents"), uri.lastPathSegment!!)

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }

        override fun getType(uri: Uri): String =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension) ?: "application/octet-stream"

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor =
            AssetFileDescriptor(openFile(uri, mode), 0, file(uri).length())

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
