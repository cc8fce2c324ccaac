/*
 * Requests an upload token for an attachment from the server. The Retrofit service is built from a
 * deferred Retrofit on first use. Each call posts the request body with API version 1.0 and an
 * optional file-size header. Constants groups the header name, the endpoint path, the upload type
 * names and the numeric error codes.
 */
package com.drasatra.tpandroid.core.networking.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.requests.GenerateUploadTokenRequest
import com.drasatra.tpandroid.core.networking.response.GenerateUploadTokenResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("unused")
class AttachmentApi @Inject constructor(
    retrofit: Deferred<Retrofit>
) {

    private val remoteService = SuspendLazy {
        retrofit.await().create(RemoteService::class.java)
    }

    suspend fun generateUploadToken(
        request: GenerateUploadTokenRequest,
        fileSizeInBytes: String? = null
    ): GenerateUploadTokenResponse {
        return remoteService.get().generateUploadToken(
            request = request,
            fileSizeInBytes = fileSizeInBytes
        )
    }

    interface RemoteService {
        /**
         * The path and header name come from Constants, because annotation arguments must be
         * compile-time constants.
         */
        @POST(Constants.Path.GENERATE_UPLOAD_TOKEN)
        @Headers("api-version: 1.0")
        suspend fun generateUploadToken(
            @Body request: GenerateUploadTokenRequest,
            @Header(Constants.Header.FILE_SIZE_BYTES) fileSizeInBytes: String?
        ): GenerateUploadTokenResponse
    }

    object Constants {
        object Header {
            const val FILE_SIZE_BYTES = "FileSizeBytes"
        }

        object Path {
            private const val ATTACHMENT = "Attachment"
            const val GENERATE_UPLOAD_TOKEN = "Attachment/GenerateUploadToken"
        }

        /**
         * These are string names for the three upload destinations: vault, journal and message.
         */
        object UploadType {
            const val VAULT = "Vault"
            const val JOURNAL = "Journal"
            const val MESSAGE = "Message"
        }

        /**
         * These are integer codes for why upload-token generation failed, ranging from a generic
         * server error to a lack of free space.
         */
        object GenerateUploadTokenErrorCodes {
            const val GENERIC_SERVER_ERROR = 0
            const val INVALID_CONTAINER = 1
            const val MISSING_REQUIRED_HEADER = 2
            const val NOT_ENOUGH_FREE_SPACE = 4
        }
    }
}
