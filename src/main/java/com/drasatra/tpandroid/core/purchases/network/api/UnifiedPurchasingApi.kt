/*
 * Calls the backend to fetch the pending price change action and to acknowledge a price change
 * notice. Retrofit arrives as a Deferred, so the RemoteService proxy is built inside a SuspendLazy
 * block that awaits it. Both public methods suspend on that, then delegate straight to the
 * service. Nothing is caught here, so HTTP and parsing exceptions reach the caller.
 */
package com.drasatra.tpandroid.core.purchases.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledUnifiedRetrofit
import com.drasatra.tpandroid.core.purchases.network.request.AcknowledgePriceChangeNoticeRequest
import com.drasatra.tpandroid.core.purchases.network.response.PriceChangeActionResponse

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

class UnifiedPurchasingApi @Inject constructor(
    @AuthEnabledUnifiedRetrofit retrofit: Deferred<Retrofit>
) {
    private val remoteService: SuspendLazy<RemoteService> = SuspendLazy {
        retrofit.await().create()
    }

    suspend fun getPriceChangeAction(): PriceChangeActionResponse {
        return remoteService.get().getPriceChangeAction()
    }

    suspend fun acknowledgePriceChange(request: AcknowledgePriceChangeNoticeRequest) {
        remoteService.get().acknowledgePriceChange(request)
    }

    interface RemoteService {
        /**
         * Both endpoints pin api-version 1.0 through a static header.
         */
        @GET("Subscription/PriceChangeAction")
        @Headers("api-version: 1.0")
        suspend fun getPriceChangeAction(): PriceChangeActionResponse

        @POST("Subscription/AcknowledgePriceChangeNotice")
        @Headers("api-version: 1.0")
        suspend fun acknowledgePriceChange(
            @Body request: AcknowledgePriceChangeNoticeRequest)
    }
}
