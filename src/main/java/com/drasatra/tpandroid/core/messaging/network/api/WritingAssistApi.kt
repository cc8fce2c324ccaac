/*
 * Sends the writing assistant's three calls through Retrofit: loading the available communication
 * styles, asking for a rewritten version of a draft, and posting the user's feedback. Retrofit
 * arrives as a Deferred, so the service proxy is created only after that Deferred completes. Every
 * public method goes through that shared lazy holder first. Each call carries an api-version 1.0
 * header.
 */
package com.drasatra.tpandroid.core.messaging.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.messaging.model.WritingAssistFeedbackRequest
import com.drasatra.tpandroid.core.messaging.network.request.RewriteDraftSuggestionRequest
import com.drasatra.tpandroid.core.messaging.network.response.AvailableCommunicationStylesResponse
import com.drasatra.tpandroid.core.messaging.network.response.RewriteDraftSuggestionResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@Singleton
class WritingAssistApi @Inject constructor(
    retrofit: Deferred<Retrofit>
){
    companion object {
        // writing assist
        private const val WRITING_ASSISTANT = "WritingAssistant"
        /**
         * These paths have no leading slash, so Retrofit resolves them against the base URL's path
         * rather than the host root.
         */
        private const val GET_AVAILABLE_STYLES = "$WRITING_ASSISTANT/GetAvailableStyles"
        private const val ANALYZE_DRAFT = "$WRITING_ASSISTANT/AnalyzeDraftForWritingAssistance"
        private const val PROVIDE_USER_FEEDBACK = "$WRITING_ASSISTANT/ProvideUserFeedback"
    }

    /**
     * The constructor never awaits, so building this class does not block; callers suspend in
     * get() until Retrofit is ready.
     */
    private val remoteService = SuspendLazy { retrofit.await().create(RemoteService::class.java) }

    suspend fun getAvailableStyles(): AvailableCommunicationStylesResponse = remoteService.get().getAvailableStyles()
    suspend fun makeRewriteDraftSuggestion(request: RewriteDraftSuggestionRequest): RewriteDraftSuggestionResponse = remoteService.get().postAnalyzeDraft(request)
    /**
     * With a Unit return, no response body is read, but a non-2xx status still throws Retrofit's
     * HttpException.
     */
    suspend fun postProvideUserFeedback(request: WritingAssistFeedbackRequest) = remoteService.get().postProvideUserFeedback(request)

    internal interface RemoteService {
        @Headers("api-version: 1.0")
        @GET(GET_AVAILABLE_STYLES)
        suspend fun getAvailableStyles(): AvailableCommunicationStylesResponse

        @Headers("api-version: 1.0")
        @POST(ANALYZE_DRAFT)
        suspend fun postAnalyzeDraft(
            @Body request : RewriteDraftSuggestionRequest
        ): RewriteDraftSuggestionResponse

        @Headers("api-version: 1.0")
        @POST(PROVIDE_USER_FEEDBACK)
        suspend fun postProvideUserFeedback(
            @Body request: WritingAssistFeedbackRequest
        ): Unit
    }
}
