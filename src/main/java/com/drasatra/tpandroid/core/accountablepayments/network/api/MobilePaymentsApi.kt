/*
 * Wraps a Retrofit service for the MoneyTransfer endpoints: creating a Plaid funding source by
 * microdeposits or OAuth, immediate and scheduled transfers, payment totals, activity lookup and
 * co-parent account state. Each public suspend method passes its argument unchanged to the
 * matching RemoteService method and returns that method's BaseResponse. Retrofit arrives as a
 * Deferred, so the service proxy is built on first use rather than at injection.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidMicrodepositsRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidOauthRequest
import com.drasatra.tpandroid.core.accountablepayments.network.request.CreateTransferRequest
import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.CreateFundingSourceUsingPlaidResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCoparentAccountStateResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentTotalResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Deferred

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Singleton scope means every injected user shares this instance and its remoteService holder.
 */
@Singleton
class MobilePaymentsApi @Inject constructor(@AuthEnabledRetrofit retrofit: Deferred<Retrofit>) {
    /**
     * The constructor cannot suspend, so await on the Deferred Retrofit is wrapped in SuspendLazy
     * and runs only when a method calls get().
     */
    private val remoteService = SuspendLazy { retrofit.await().create(RemoteService::class.java) }

    /**
     * Uses the same endpoint as the OAuth variant; only the serialized body type differs.
     */
    suspend fun createFundingSourceViaMicrodeposits(request: CreateFundingSourcePlaidMicrodepositsRequest): BaseResponse<CreateFundingSourceUsingPlaidResponse> {
        return remoteService.get().createFundingSourceUsingMicrodeposits(request = request)
    }

    suspend fun createFundingSourceViaOAuth(request: CreateFundingSourcePlaidOauthRequest): BaseResponse<CreateFundingSourceUsingPlaidResponse> {
        return remoteService.get().createFundingSourceUsingOauth(request = request)
    }

    suspend fun sendImmediatePayment(request: CreateTransferRequest): BaseResponse<AccountablePaymentsResponse> {
        return remoteService.get().sendImmediatePayment(request = request)
    }

    /**
     * Sends the same request type as sendImmediatePayment but to the scheduled-payment endpoint,
     * and its payload is a bare Int.
     */
    suspend fun sendScheduledPayment(request: CreateTransferRequest): BaseResponse<Int> {
        return remoteService.get().sendScheduledPayment(request = request)
    }

    /**
     * Each Float value is written into the query string through toString, so 12.5f is sent as
     * "12.5".
     */
    suspend fun getPaymentTotal(queryMap: Map<String, Float>): BaseResponse<PaymentTotalResponse> {
        return remoteService.get().getPaymentTotal(queryMap = queryMap)
    }

    /**
     * Calls the GetActivityById endpoint and parses the result as AllPaymentsResponse.
     */
    suspend fun getPaymentById(query: Map<String, Int>): BaseResponse<AllPaymentsResponse> {
        return remoteService.get().getPaymentById(query = query)
    }

    suspend fun getCoParentAccountState(): BaseResponse<GetCoparentAccountStateResponse> {
        return remoteService.get().getCoParentAccountState()
    }

    /**
     * Retrofit builds the implementation from these annotations. A suspend method that returns the
     * body type throws HttpException on a non-2xx status instead of returning a BaseResponse.
     */
    interface RemoteService {

        /**
         * The microdeposit and OAuth calls share this path and header, so the server tells them
         * apart only by the body.
         */
        @Headers("api-version: 2.0")
        @POST("MoneyTransfer/CreateFundingSourceUsingPlaid")
        suspend fun createFundingSourceUsingMicrodeposits(@Body request: CreateFundingSourcePlaidMicrodepositsRequest): BaseResponse<CreateFundingSourceUsingPlaidResponse>

        @Headers("api-version: 2.0")
        @POST("MoneyTransfer/CreateFundingSourceUsingPlaid")
        suspend fun createFundingSourceUsingOauth(@Body request: CreateFundingSourcePlaidOauthRequest): BaseResponse<CreateFundingSourceUsingPlaidResponse>

        @Headers("api-version: 2.0")
        @POST("MoneyTransfer/CreateTransfer")
        suspend fun sendImmediatePayment(@Body request: CreateTransferRequest): BaseResponse<AccountablePaymentsResponse>

        @Headers("api-version: 2.0")
        @POST("MoneyTransfer/CreateScheduledPayment")
        suspend fun sendScheduledPayment(@Body request: CreateTransferRequest): BaseResponse<Int>

        @Headers("api-version: 2.0")
        @GET("MoneyTransfer/GetPaymentTotal")
        suspend fun getPaymentTotal(@QueryMap queryMap: Map<String, Float>): BaseResponse<PaymentTotalResponse>

        @Headers("api-version: 2.0")
        @GET("MoneyTransfer/GetActivityById")
        suspend fun getPaymentById(@QueryMap query: Map<String, Int>): BaseResponse<AllPaymentsResponse>

        /**
         * Takes no parameters.
         */
        @Headers("api-version: 2.0")
        @GET("MoneyTransfer/GetCoparentAccountState")
        suspend fun getCoParentAccountState(): BaseResponse<GetCoparentAccountStateResponse>
    }
}
