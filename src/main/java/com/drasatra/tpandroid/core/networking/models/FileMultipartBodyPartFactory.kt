/*
 * Wraps a file as a multipart form part under the field name "file".
 */
package com.drasatra.tpandroid.core.networking.models

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileMultipartBodyPartFactory(val file : File, val fileName : String) :
    MultipartBodyPartFactory {
    override fun createPart(): MultipartBody.Part {
        // No media type is given for the body, and fileName becomes the part's filename.
        return MultipartBody.Part.createFormData("file", fileName, file.asRequestBody())
    }
}
