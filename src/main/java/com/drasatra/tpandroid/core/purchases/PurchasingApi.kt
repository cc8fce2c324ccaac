/*
 * Declares the Retrofit endpoints for purchases; PurchasingService builds it from the shared
 * Retrofit instance and runs each call as an RxJava Single after a login check.
 */
package com.drasatra.tpandroid.core.purchases

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.purchases.requests.InsertPurchaseRequest
import com.drasatra.tpandroid.core.purchases.response.MinutesResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PurchasingApi {

    /**
     * Paths are relative to the Retrofit base URL, and every header in the map is sent with the
     * request.
     */
    @POST(PurchasingApiConstants.InsertPurchase)
    fun insertPurchase(
        @HeaderMap headers: PublicHeaders,
        @Body insertPurchaseRequest: InsertPurchaseRequest
    ): Single<BaseResponse<Unit>>

    /**
     * The reply is a bare list, not wrapped in BaseResponse the way insertPurchase's is.
     */
    @GET(PurchasingApiConstants.GetCallAddonMinutesPlans)
    fun getAvailableMinutesPlans(@HeaderMap headers: PublicHeaders): Single<List<MinutesResponse>>
}
