package com.drasatra.tpandroid.payments

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

/** The phone's photo gallery (the host's part): the pictures a user picks, served as content URIs. */
class PhotoGallery : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun file(uri: Uri) = File(System.getProperty("java.io.tmpdir"), "gallery-" + uri.lastPathSegment)

    companion object {
        private const val AUTHORITY = "gallery.photos"

        /** Puts a picture named [name] in the gallery and returns its URI. */
        fun picture(name: String): Uri {
            Robolectric.setupContentProvider(PhotoGallery::class.java, AUTHORITY)
            val bytes = ByteArray(2048) { (it * 31).toByte() }
            File(System.getProperty("java.io.tmpdir"), "gallery-$name").writeBytes(bytes)
            val uri = Uri.parse("content://$AUTHORITY/$name")
            // the picture's bytes as a stream (a file descriptor of the JVM can't be closed the Android way)
            val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
            shadowOf(resolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
            return uri
        }
    }
}
