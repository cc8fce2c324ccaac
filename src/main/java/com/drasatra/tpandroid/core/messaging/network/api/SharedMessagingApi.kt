/*
 * Fetches a page of conversation threads through a Retrofit interface that is built after awaiting
 * a Deferred Retrofit inside SuspendLazy. Unlike SentimentScanApi, it sets the API version with a
 * fixed annotation rather than a header provider.
 */
package com.drasatra.tpandroid.core.messaging.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedMessagingApi @Inject constructor(
    private val retrofit: Deferred<Retrofit>
) {
    val remoteService = SuspendLazy { retrofit.await().create(RemoteService::class.java) }

    /**
     * Each map entry becomes a URL query parameter unchanged, and an empty map sends the request
     * with no query string.
     */
    suspend fun getThreadsPaged(query: Map<String, String>): List<ConversationResponse> =
        remoteService.get().getThreadsPaged(query)

    interface RemoteService {
        @Headers("api-version: 2.0")
        @GET("Threads/GetThreadsPaged")
        suspend fun getThreadsPaged(
            @QueryMap query: Map<String, String>,
        ): List<ConversationResponse>
    }
}
