/*
 * Builds a multipart form part named "file" under the given file name, whose body is the content
 * at the Uri, read through the ContentResolver.
 */
package com.drasatra.tpandroid.core.networking.models

import android.content.ContentResolver
import android.net.Uri
import com.drasatra.tpandroid.core.networking.okhttp.asRequestBody
import okhttp3.MultipartBody

class UriMultipartBodyPartFactory(
    val uri: Uri,
    val contentResolver: ContentResolver,
    val fileName: String,
): MultipartBodyPartFactory {

    override fun createPart(): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            "file",
            fileName,
            uri.asRequestBody(contentResolver)
        )
    }
}
