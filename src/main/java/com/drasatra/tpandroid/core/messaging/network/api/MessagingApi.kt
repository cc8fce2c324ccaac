/*
 * Declares the Retrofit endpoints for secure threads: listing and searching conversations, reading
 * messages, replying, creating threads, posting a conversation record, fetching attachments and
 * toggling calendar suggestions. Every call except getAttachment takes a PublicHeaders map. The
 * non-suspend calls return an RxJava Single, and the two suspend functions run in coroutines
 * instead. Downloading is two steps: getAttachmentDownloadUrl yields the SAS URL, and that full
 * URL can go to getAttachment, where @Url replaces the base URL. Both attachment calls return
 * Response, so an HTTP error status does not throw and the caller must check it.
 */
package com.drasatra.tpandroid.core.messaging.network.api

import com.drasatra.tpandroid.core.messaging.network.request.CreateThreadRequest
import com.drasatra.tpandroid.core.messaging.network.request.MessageReplyRequest
import com.drasatra.tpandroid.core.messaging.network.request.SingleConversationReportRequest
import com.drasatra.tpandroid.core.messaging.network.request.UpdateCalendarEventSuggestionsRequest
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import com.drasatra.tpandroid.core.messaging.network.response.CreateThreadResponse
import com.drasatra.tpandroid.core.messaging.network.response.MessageResponse
import com.drasatra.tpandroid.core.messaging.network.response.ReplyResponse
import com.drasatra.tpandroid.core.messaging.network.response.SearchResultResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API interface for endpoints related to Messaging (AKA Secure Threads).
 */
interface MessagingApi {
    /**
     * Get Threads (AKA Conversations), paged.
     */
    @GET(MessagingApiConstants.GetThreadsPaged)
    fun getThreadsPaged(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) queryParams: Map<String, String>,
    ): Single<List<ConversationResponse>>

    /**
     * Get Threads (AKA Conversations), paged.
     */
    @GET(MessagingApiConstants.GetConversationsPaged)
    fun getConversationsPaged(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) queryParams: Map<String, String>,
    ): Single<BaseResponse<List<ConversationResponse>>>

    /**
     * Returns the page of messages as a bare list, with no BaseResponse wrapper, like
     * getThreadsPaged.
     */
    @GET(MessagingApiConstants.GetThreadItemsPaged)
    fun getMessagesInConversation(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) queryParams: Map<String, String>,
    ): Single<List<MessageResponse>>

    /**
     * Results come wrapped in BaseResponse, the same way as getConversationsPaged, so callers
     * unwrap the list from it.
     */
    @GET(MessagingApiConstants.SearchConversationsPaged)
    fun searchConversations(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) queryParams: Map<String, String>,
    ): Single<BaseResponse<List<SearchResultResponse>>>

    /**
     * The BaseResponse carries Unit, so no payload comes back beyond what BaseResponse itself
     * holds.
     */
    @POST(MessagingApiConstants.SingleConversationRecord)
    fun postConversationRecord(
        @HeaderMap headers: PublicHeaders,
        @Body request: SingleConversationReportRequest,
    ): Single<BaseResponse<Unit>>

    /**
     * Unlike createThread, the reply result is wrapped in BaseResponse.
     */
    @POST(MessagingApiConstants.ReplyInConversation)
    fun reply(
        @HeaderMap headers: PublicHeaders,
        @Body request: MessageReplyRequest,
    ): Single<BaseResponse<ReplyResponse>>

    /**
     * Returns CreateThreadResponse directly, with no BaseResponse around it.
     */
    @POST(MessagingApiConstants.PostThread)
    fun createThread(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateThreadRequest,
    ): Single<CreateThreadResponse>

    /**
     * Gets the Shared Access Signature URL of a file attachment.
     * The attachment ID is passed in [queryParams].
     */
    @GET(MessagingApiConstants.GetSasUrl)
    fun getAttachmentDownloadUrl(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) queryParams: Map<String, String>,
    ): Single<Response<ResponseBody>>

    /**
     * Gets any attachment.
     *
     * @param fullUrl Full download URL
     * @return Raw file stream
     */
    @GET
    suspend fun getAttachment(
        @Url fullUrl: String,
    ): Response<ResponseBody>

    /**
     * Turns the suggested calendar events in conversations on or off for the user.
     */
    @POST(MessagingApiConstants.UpdateCalendarEventSuggestionsEnabled)
    suspend fun updateCalendarEventSuggestions(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpdateCalendarEventSuggestionsRequest,
    )
}
