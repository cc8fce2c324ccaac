/*
 * Declares one Retrofit GET that fetches the latest items of a thread as an RxJava Single. The
 * caller supplies the headers and unencoded query values, which Retrofit escapes itself.
 */
package com.drasatra.tpandroid.core.messaging.network.api

import com.drasatra.tpandroid.core.messaging.network.response.MessageResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface HighLatencyMessagingApi {
    @GET(MessagingApiConstants.GetLatestThreadItems)
    fun getLatestThreadItems(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) queryParams: Map<String, String>,
    ): Single<List<MessageResponse>>
}
