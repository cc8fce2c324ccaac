/*
 * Sends the data behind a content Uri as an OkHttp request body by reading it through a
 * ContentResolver. The type string becomes a media type, or null if it is absent or cannot be
 * parsed.
 */
package com.drasatra.tpandroid.core.networking.okhttp

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

internal class UriRequestBody(
    private val uri: Uri,
    private val contentResolver: ContentResolver,
    private val contentType: String? = null
) : RequestBody() {

    override fun contentType(): MediaType? = contentType?.toMediaTypeOrNull()

    /**
     * Each call opens a new stream and closes it after copying. A null stream fails with an
     * IOException.
     */
    override fun writeTo(sink: BufferedSink) {
        val stream = contentResolver.openInputStream(uri) ?: throw IOException("Unable to open uri ($uri) for request")
        stream.use {
            sink.writeAll(it.source())
        }
    }

    override fun contentLength(): Long {
        try {
            // A null descriptor or a FileNotFoundException gives -1, which OkHttp treats as an
            // unknown length.
            val fileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            return fileDescriptor?.use { it.statSize } ?: -1
        } catch (e: FileNotFoundException) {
            return -1
        }
    }
}
