/*
 * Exposes four sentiment-scanner HTTP endpoints as suspend functions, and each one adds a V1
 * backend API version header from TPApiHeaderProvider. Retrofit arrives as a Deferred, so the
 * private RemoteService is built inside a SuspendLazy block that awaits it. Callers therefore
 * suspend until Retrofit is ready. Every public method gets the service through
 * remoteService.get() and passes its request through unchanged. All endpoint paths come from one
 * shared prefix in the companion object.
 */
package com.drasatra.tpandroid.core.messaging.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.messaging.network.request.ScanDraftRequest
import com.drasatra.tpandroid.core.messaging.network.request.ScanReplyRequest
import com.drasatra.tpandroid.core.messaging.network.request.SentimentScanFeedbackRequest
import com.drasatra.tpandroid.core.messaging.network.response.ScanDraftResponse
import com.drasatra.tpandroid.core.messaging.network.response.ScanReplyResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SentimentScanApi @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    retrofit: Deferred<Retrofit>,
) {
    /**
     * Awaiting inside the block keeps this class's constructor from suspending, because the
     * Retrofit proxy for RemoteService is created only when the block runs.
     */
    private val remoteService = SuspendLazy { retrofit.await().create(RemoteService::class.java) }

    suspend fun scanReply(request: ScanReplyRequest): ScanReplyResponse =
        remoteService.get().scanReply(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            request
        )

    suspend fun scanDraft(request: ScanDraftRequest): ScanDraftResponse =
        remoteService.get().scanDraft(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            request
        )

    /**
     * Returns Unit because the Retrofit method declares no return type, so success is signalled
     * only by returning; a non-2xx response is thrown by Retrofit as an exception instead.
     */
    suspend fun provideFeedback(request: SentimentScanFeedbackRequest): Unit =
        remoteService.get().provideUserFeedback(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            request,
        )

    /**
     * The id is sent as a query string, so messageId 42 becomes
     * GetReasonForPastScore?messageId=42, and the response body comes back as a plain String.
     */
    suspend fun getReasonForScore(messageId: Int): String =
        remoteService.get().getReasonForScore(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            mapOf(PARAM_MESSAGE_ID to messageId.toString())
        )

    /**
     * Kept private so the public wrappers above are the only callers, which ensures every request
     * carries the version header they supply.
     */
    private interface RemoteService {
        @POST(SCAN_REPLY)
        suspend fun scanReply(
            @HeaderMap headers: PublicHeaders,
            @Body scanReplyRequest: ScanReplyRequest,
        ): ScanReplyResponse

        @POST(SCAN_DRAFT)
        suspend fun scanDraft(
            @HeaderMap headers: PublicHeaders,
            @Body scanDraftRequest: ScanDraftRequest,
        ): ScanDraftResponse

        @POST(USER_FEEDBACK)
        suspend fun provideUserFeedback(
            @HeaderMap headers: PublicHeaders,
            @Body request: SentimentScanFeedbackRequest
        )

        @GET(GET_REASON_FOR_SCORE)
        suspend fun getReasonForScore(
            @HeaderMap headers: PublicHeaders,
            @QueryMap params: Map<String, String>,
        ): String
    }

    /**
     * Paths have no leading slash, so SCAN_REPLY resolves to SentimentScanner/ScanReply relative
     * to the Retrofit base URL.
     */
    companion object {
        private const val SENTIMENT_SCANNER = "SentimentScanner"
        private const val SCAN_REPLY = "$SENTIMENT_SCANNER/ScanReply"
        private const val SCAN_DRAFT = "$SENTIMENT_SCANNER/ScanDraft"
        private const val USER_FEEDBACK = "$SENTIMENT_SCANNER/ProvideUserFeedback"
        private const val GET_REASON_FOR_SCORE = "$SENTIMENT_SCANNER/GetReasonForPastScore"

        private const val PARAM_MESSAGE_ID = "messageId"
    }
}
