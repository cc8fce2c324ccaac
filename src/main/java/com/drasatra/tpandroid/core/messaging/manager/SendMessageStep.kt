/*
 * Sends a reply to an existing thread. The request carries the text, the thread id, the service's
 * upload responses for the attachments and its vault file entries. HTTP and other errors are
 * recovered into a BaseResponse, and the final value is the reply id from ReplyIdMapper.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.model.Attachment
import com.drasatra.tpandroid.core.messaging.network.request.MessageReplyRequest
import com.drasatra.tpandroid.core.messaging.network.response.ReplyResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.vault.models.TPVaultItem

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import retrofit2.HttpException

/*
 * The Boolean emitted by the previous step of the chain is ignored.  Errors of the reply call are turned into a
 * BaseResponse so that ReplyIdMapper can report them.
 */
internal class SendMessageStep(
        private val message: String,
        private val threadId: Int,
        private val service: MessagingService,
        private val attachments: List<Attachment>,
        private val vaultItems: List<TPVaultItem>
) : Function<Boolean, SingleSource<out Int>> {
    override fun apply(t: Boolean): SingleSource<out Int> {
        // Upload responses and vault files are looked up when apply runs, that is after the
        // upstream step has emitted, not when the step is constructed.
        val request = MessageReplyRequest(
                message,
                threadId,
                service.getUploadResponses(attachments),
                service.getVaultFiles(vaultItems)
        )

        // onErrorReturn sits before map, so recovered error responses also pass through
        // ReplyIdMapper instead of ending the stream at this point.
        return service.messagingApi.reply(
                service.headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                request)
                .onErrorReturn { throwable: Throwable -> getErrorResponse(MessagingResponseMapper.Companion, throwable) }
                .map(ReplyIdMapper)
    }

    /**
     * Has three outcomes: the server's parsed error body, a response built from the HTTP status
     * code and message, or a bare wrapper around the throwable.
     */
    private fun getErrorResponse(mapper: MessagingResponseMapper.Companion, throwable: Throwable): BaseResponse<ReplyResponse> {
        return if (throwable is HttpException) {
            try {
                val errorBody = throwable.response()?.errorBody()?.string()
                errorBody?.let {
                    // The parameterized type is needed because erasure hides ReplyResponse, and
                    // Gson would otherwise not parse the value field as a ReplyResponse.
                    val type = TypeToken.getParameterized(BaseResponse::class.java, ReplyResponse::class.java).type
                    // Gson returns null for an empty body, which falls through to the status-code
                    // fallback below, as does a missing error body.
                    val errorResponse = Gson().fromJson<BaseResponse<ReplyResponse>>(it, type)
                    errorResponse
                } ?: BaseResponse(throwable, throwable.code(), throwable.message())
            } catch (e: Exception) {
                // Reading or parsing the error body failed, for example on malformed JSON, so only
                // the original throwable is kept, without a status code.
                BaseResponse(throwable)
            }
        } else {
            // Errors that are not HTTP errors, such as network I/O failures, are wrapped as they
            // are.
            BaseResponse(throwable)
        }
    }
}
