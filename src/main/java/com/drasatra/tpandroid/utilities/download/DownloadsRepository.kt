/*
 * Enqueues file downloads with the system DownloadManager into the public Downloads directory and
 * reads their progress back by id. The id that enqueueing returns is the one both query methods
 * accept. Each query resolves the column indexes once per cursor through getDownloadColumns,
 * converts rows with readDownloadState, and closes the cursor in a finally block. A missing column
 * or an empty cursor gives an empty list or null, and rows whose total size is zero are left out.
 */
package com.drasatra.tpandroid.utilities.download

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appFileUtils: AppFileUtils,
) {
    private val downloadManger =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager


    /**
     * Returns the id that DownloadManager assigns to the request. The notification stays visible
     * after completion, and the file is saved as fileName in the public Downloads directory.
     */
    fun triggerDownloadToDownloadsDirectory(fileUrl: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        //find the MIME Type
        val mimeType: String? = appFileUtils.getMimeTypeFromFileName(fileName)
        if (mimeType != null) {
            request.setMimeType(mimeType)
        }

        return downloadManger.enqueue(request)
    }

    /**
     * Results come in cursor order. Ids with no matching row produce no entry.
     */
    fun getDownloadStatuses(vararg downloadIds: Long): List<DownloadState> {
        val query = DownloadManager.Query().setFilterById(*downloadIds)

        // The !! throws if query returns null instead of a cursor.
        val cursor: Cursor = downloadManger.query(query)!!
        try {
            val columns = getDownloadColumns(cursor) ?: return emptyList()

            if (!cursor.moveToFirst()) return emptyList()

            val downloadStates = mutableListOf<DownloadState>()

            do {
                // Each state takes its id from its own row, so results are matched to rows and not
                // to the order of the requested ids.
                val id = cursor.getLong(columns.getValue(DownloadManager.COLUMN_ID))

                // Rows with a zero total size come back as null and are skipped, so the list can
                // be shorter than the number of matched rows.
                readDownloadState(id, cursor, columns)?.let { state ->
                    downloadStates.add(state)
                }

            } while (cursor.moveToNext())

            return downloadStates
        } finally {
            cursor.close()
        }
    }

    fun getDownloadStatus(downloadId: Long): DownloadState? {
        val query = DownloadManager.Query().setFilterById(downloadId)

        val cursor: Cursor = downloadManger.query(query)!!
        try {
            val columns = getDownloadColumns(cursor) ?: return null

            if (!cursor.moveToFirst()) return null

            // The requested id is used instead of the row's id column. The two are equal because
            // the query filters on that id.
            return readDownloadState(downloadId, cursor, columns)
        } finally {
            cursor.close()
        }
    }

    // Returns null if any of the required columns is missing from the cursor
    private fun getDownloadColumns(cursor: Cursor): Map<String, Int>? {
        // getColumnIndex reports a missing column as -1. takeIf turns that into null, so the first
        // missing column ends the lookup.
        val idIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID).takeIf { it >= 0 } ?: return null
        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it >= 0 } ?: return null
        val totalSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES).takeIf { it >= 0 } ?: return null
        val bytesSoFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR).takeIf { it >= 0 } ?: return null
        val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI).takeIf { it >= 0 } ?: return null

        // Every key is present once this map exists, so the getValue calls in the readers cannot
        // throw.
        return mapOf(
            DownloadManager.COLUMN_ID to idIndex,
            DownloadManager.COLUMN_STATUS to statusIndex,
            DownloadManager.COLUMN_TOTAL_SIZE_BYTES to totalSizeIndex,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR to bytesSoFarIndex,
            DownloadManager.COLUMN_URI to uriIndex
        )
    }

    private fun readDownloadState(
        downloadId: Long,
        cursor: Cursor,
        columns: Map<String, Int>,
    ): DownloadState? {
        // The status is passed through unchanged as DownloadManager's STATUS_ code, such as
        // STATUS_RUNNING or STATUS_SUCCESSFUL.
        val status = cursor.getInt(columns.getValue(DownloadManager.COLUMN_STATUS))

        val totalSize: Long = cursor.getLong(columns.getValue(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        val bytesSoFar: Long = cursor.getLong(columns.getValue(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
        val downloadUrl = cursor.getString(columns.getValue(DownloadManager.COLUMN_URI))

        // A zero total gives no basis for a percentage and would divide by zero, so the row is
        // dropped.
        if (totalSize == 0L) return null

        // Multiply before dividing to keep integer precision, in Long to avoid overflow on large
        // files. For example, 512 of 2048 bytes gives 51200 / 2048 = 25. A size not known yet (-1)
        // gives 0.
        val progress = if (totalSize < 0L) 0 else (bytesSoFar * 100L / totalSize).toInt()

        // downloadUrl!! throws if the URI column is null for this row.
        return DownloadState(
            id = downloadId,
            downloadUrl = downloadUrl!!,
            status = status,
            progress = progress
        )
    }


}
