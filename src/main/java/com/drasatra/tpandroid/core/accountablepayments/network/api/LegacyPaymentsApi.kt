/*
 * Declares the Retrofit service contract for the payments backend. Each suspend method maps to one
 * relative endpoint path, which Retrofit resolves against the base URL of the Retrofit instance
 * that creates the implementation. Every call sends caller-supplied headers through @HeaderMap.
 * Optional values go out as query parameters through @QueryMap, and write operations mostly send a
 * request object as @Body, serialized by the configured converter. Results come back in three
 * shapes: BaseResponse wrappers, bare response models, or a raw Response<ResponseBody>.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.api

import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateAndVerifyCustomerRequest
import com.drasatra.tpandroid.core.accountablepayments.network.request.IncomingTransferRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.PayNegativeBalanceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RelinkFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RemoveFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RetryCustomerRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpdateDefaultFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpdateTransferRequestBody
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpgradeFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsNotificationResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.CoparentNotificationResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.FundingSourceResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCustomerResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetLinkTokenResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetTransferFeesResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.LatestDocumentResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.UploadVerificationDocumentHeaders
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Implementations come from Retrofit.create, and each method becomes a suspend call that must run
 * inside a coroutine; the interface itself holds no state.
 */
interface LegacyPaymentsApi {

    /**
     * Because the return type is not Response, a non-2xx status is thrown as an HttpException
     * instead of returned, and a body the converter cannot parse also throws.
     */
    @GET("MoneyTransfer/GetCustomer")
    suspend fun getCustomer(
        @HeaderMap headers: PublicHeaders
    ): BaseResponse<GetCustomerResponse>

    /**
     * Unlike its neighbours, this returns GetTransferFeesResponse directly rather than inside
     * BaseResponse, so callers must not unwrap it.
     */
    @GET("MoneyTransfer/GetTransferFees")
    suspend fun getTransferFees(
        @HeaderMap headers: PublicHeaders
    ): GetTransferFeesResponse

    @GET("MoneyTransfer/GetUpcomingScheduledPayments")
    suspend fun getUpcomingScheduledPayments(
        @HeaderMap headers: PublicHeaders
    ): BaseResponse<List<AllPaymentsResponse>>

    @GET("MoneyTransfer/GetFundingSources")
    suspend fun getFundingSources(
        @HeaderMap headers: PublicHeaders
    ): BaseResponse<List<FundingSourceResponse>>

    /**
     * Paging and filter values come only from queryMap, where each entry becomes one query
     * parameter: a map of two entries adds two parameters, and an empty map sends the bare path.
     */
    @GET("MoneyTransfer/GetActivityPaged")
    suspend fun getPayments(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): BaseResponse<List<AllPaymentsResponse>>

    /**
     * Shares UpdateTransferRequestBody with updateRequestedPayment but posts to a different path
     * and returns a parsed BaseResponse<Int> rather than the raw response.
     */
    @POST("MoneyTransfer/UpdateScheduledPaymentStatus")
    suspend fun updateScheduledPaymentStatus(
        @HeaderMap headers: PublicHeaders,
        @Body body: UpdateTransferRequestBody
    ): BaseResponse<Int>

    @GET("MoneyTransfer/GetLatestCustomerDocument")
    suspend fun getLatestCustomerDocument(
        @HeaderMap headers: PublicHeaders,
    ): BaseResponse<LatestDocumentResponse>

    @Multipart
    @POST("MoneyTransfer/UploadDocument")
    suspend fun uploadDocument(
        @HeaderMap headers: UploadVerificationDocumentHeaders,
        @Part file: MultipartBody.Part,
    ): BaseResponse<Int>

    /**
     * Both terms-of-service reads return bare models, not BaseResponse, and which terms are
     * fetched or checked depends entirely on the queryMap entries.
     */
    @GET("TermsOfService/GetLatestToS")
    suspend fun getDwollaTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): TermsOfServiceResponse

    @GET("TermsOfService/HasUserAcceptedLatest")
    suspend fun hasAcceptedDwollaTos(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): GetTermsOfServiceResponse

    /**
     * The query values are Ints, which Retrofit converts to strings. The raw Response lets callers
     * read the status code, since HTTP errors do not throw for this return type.
     */
    @PUT("TermsOfService/AcceptTermsOfService")
    suspend fun acceptTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>
    ): Response<ResponseBody>

    /**
     * Three link-token endpoints return the same GetLinkTokenResponse shape; only the express-pay
     * and microdeposit variants accept extra query parameters.
     */
    @GET("MoneyTransfer/GetLinkTokenAndroid")
    suspend fun getLinkToken(
        @HeaderMap headers: PublicHeaders
    ): BaseResponse<GetLinkTokenResponse>

    @GET("MoneyTransfer/GetLinkTokenForExpressPayAndroid")
    suspend fun getLinkTokenForExpressPay(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): BaseResponse<GetLinkTokenResponse>

    @GET("MoneyTransfer/GetLinkTokenForVerifyMicrodepositsAndroid")
    suspend fun getLinkTokenForVerifyMicrodeposits(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): BaseResponse<GetLinkTokenResponse>

    /**
     * Posts the full customer request and returns AccountablePaymentsResponse; retryCustomer below
     * takes a separate request type and only gets an Int back.
     */
    @POST("MoneyTransfer/CreateAndVerifyCustomerForApproval")
    suspend fun createAndVerifyCustomer(
        @HeaderMap headers: PublicHeaders,
        @Body body: CreateAndVerifyCustomerRequest
    ): BaseResponse<AccountablePaymentsResponse>

    @POST("MoneyTransfer/RetryCustomer")
    suspend fun retryCustomer(
        @HeaderMap headers: PublicHeaders,
        @Body body: RetryCustomerRequest
    ): BaseResponse<Int>

    @GET("MoneyTransfer/GetPaymentHistoryById")
    suspend fun getPaymentHistoryById(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): BaseResponse<List<AllPaymentsResponse>>

    @POST("MoneyTransfer/UpdateDefaultDestinationFundingSource")
    suspend fun updateDefaultFundingSource(
        @HeaderMap headers: PublicHeaders,
        @Body body: UpdateDefaultFundingSourceRequest
    ): BaseResponse<Boolean>

    @POST("MoneyTransfer/RemoveFundingSource")
    suspend fun removeFundingSource(
        @HeaderMap headers: PublicHeaders,
        @Body body: RemoveFundingSourceRequest
    ): BaseResponse<Boolean>

    /**
     * The Kotlin name and the endpoint path differ, and the path is what the server receives. The
     * raw response leaves status checks to the caller.
     */
    @POST("MoneyTransfer/CreateFundingSourceUsingPlaid")
    suspend fun upgradeFundingSourceFromDwolla(
        @HeaderMap headers: PublicHeaders,
        @Body body: UpgradeFundingSourceRequest
    ): Response<ResponseBody>

    @POST("MoneyTransfer/UpdateFundingSourceAfterLinkUpdateMode")
    suspend fun reLinkFundingSource(
        @HeaderMap headers: PublicHeaders,
        @Body body: RelinkFundingSourceRequest
    ): Response<ResponseBody>

    /**
     * Sends no query parameters, so the header map is the only request input;
     * notifyCoparentNotVerified below works the same way.
     */
    @GET("MoneyTransfer/GetCoparentNotifyLastSent")
    suspend fun getCoparentNotifyLastSent(
        @HeaderMap headers: PublicHeaders,
    ): BaseResponse<CoparentNotificationResponse>

    @GET("MoneyTransfer/NotifyCoparentNotVerified")
    suspend fun notifyCoparentNotVerified(
        @HeaderMap headers: PublicHeaders,
    ): BaseResponse<AccountablePaymentsNotificationResponse>

    /**
     * Returns the same notification response type as notifyCoparentNotVerified, but this variant
     * adds query parameters from queryMap.
     */
    @GET("MoneyTransfer/NotifyCoparentRequest")
    suspend fun notifyCoparentRequest(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): BaseResponse<AccountablePaymentsNotificationResponse>

    @POST("MoneyTransfer/CreateTransferRequest")
    suspend fun createIncomingTransferRequest(
        @HeaderMap headers: PublicHeaders,
        @Body body: IncomingTransferRequest
    ): BaseResponse<Int>

    @GET("MoneyTransfer/GetRequestReminderLastSent")
    suspend fun getPaymentRequestReminderLastSent(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): BaseResponse<AccountablePaymentsNotificationResponse>

    /**
     * Returns the raw Response, so a caller that never checks isSuccessful will not notice a
     * failed status.
     */
    @GET("MoneyTransfer/UpdateTransferRequestViewed")
    suspend fun setRequestViewed(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Uses the same body type as updateScheduledPaymentStatus. Here the caller receives the raw
     * response, must check the status and read the body itself, and should close the ResponseBody
     * after use.
     */
    @POST("MoneyTransfer/UpdateTransferRequest")
    suspend fun updateRequestedPayment(
        @HeaderMap headers: PublicHeaders,
        @Body body: UpdateTransferRequestBody
    ): Response<ResponseBody>

    /**
     * Posts PayNegativeBalanceRequest to the transfer-to-wallet path. With a raw Response, both
     * success and HTTP failure arrive as values, while connection failures still throw.
     */
    @POST("MoneyTransfer/CreateTransferToWallet")
    suspend fun payNegativeBalance(
        @HeaderMap headers: PublicHeaders,
        @Body body: PayNegativeBalanceRequest
    ): Response<ResponseBody>

}
