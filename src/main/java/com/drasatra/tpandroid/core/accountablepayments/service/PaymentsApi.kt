package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateAndVerifyCustomerRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidMicrodepositsRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidOauthRequest
import com.drasatra.tpandroid.core.accountablepayments.network.request.CreateTransferRequest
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
import com.drasatra.tpandroid.core.accountablepayments.service.response.CreateFundingSourceUsingPlaidResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.FundingSourceResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCoparentAccountStateResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCustomerResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetLinkTokenResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetTransferFeesResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.LatestDocumentResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentTotalResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.UploadVerificationDocumentHeaders
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse

import io.reactivex.rxjava3.core.Single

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

interface PaymentsApi {

    /**
     * Creates a customer for the current user as a verified customer.
     */
    @POST(PaymentsApiConstants.CreateAndVerifyCustomerForApproval)
    fun createAndVerifyCustomer(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateAndVerifyCustomerRequest,
    ): Single<BaseResponse<AccountablePaymentsResponse>>

    /**
     * Sends micro deposits to fund the user's bank account from a Plaid token (token we receive via the Plaid SDK)
     * This route allows the BE to do some cleanup on failure, but the consumer can check the micro deposit status
     * and utilize a previous version of a micro deposits flow that would send a route to the BE to check the status
     * of the micro deposits.
     */
    @POST(PaymentsApiConstants.CreateFundingSourceUsingPlaid)
    fun createFundingSourceUsingMicrodeposits(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateFundingSourcePlaidMicrodepositsRequest,
    ): Single<Response<ResponseBody>>

    /**
     * Creates a funding source from a Plaid token (token we receive via the Plaid SDK)
     */
    @POST(PaymentsApiConstants.CreateFundingSourceUsingPlaid)
    fun createFundingSourceUsingOauth(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateFundingSourcePlaidOauthRequest,
    ): Single<BaseResponse<CreateFundingSourceUsingPlaidResponse>>

    /**
     * Creates a request to the given coparent for a payment or gift
     *
     * Returns the new payment id
     */
    @POST(PaymentsApiConstants.CreateTransferRequest)
    fun createIncomingTransferRequest(
        @HeaderMap headers: PublicHeaders,
        @Body request: IncomingTransferRequest,
    ): Single<BaseResponse<Int>>

    /**
     * Gets the account state of the current user's coparent
     */
    @GET(PaymentsApiConstants.GetCoparentAccountState)
    fun getCoparentAccountState(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<GetCoparentAccountStateResponse>>

    /**
     * Determines if Accountable Payments should display the coparent invite action on both
     * parent's list screens.
     */
    @GET(PaymentsApiConstants.GetCoparentNotifyLastSent)
    fun getCoparentNotifyLastSent(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<CoparentNotificationResponse>>

    /**
     * Get a customer based on the current logged in user
     */
    @GET(PaymentsApiConstants.GetCustomer)
    fun getCustomer(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<GetCustomerResponse>>

    /**
     * The TOS object is large and will need to be queried for and saved. The request needs
     * a "QueryString" parameter "tosType" which dictates the TOS we are looking to get:
     * 2 -> HipaaTerms,
     * 4 -> DwollaTermsOfService,
     * 6 -> DwollaAchTermsOfService
     */
    @GET(PaymentsApiConstants.GetLatestTermsOfService)
    fun getDwollaTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap tosType: Map<String, String>
    ): Single<TermsOfServiceResponse>

    /**
     * Gets a list of any funding sources (max of 2) linked to the current user.
     *
     * returns list of linked accounts
     */
    @GET(PaymentsApiConstants.GetFundingSources)
    fun getFundingSources(
        @HeaderMap headers: PublicHeaders
    ): Single<BaseResponse<List<FundingSourceResponse>>>

    /**
     * Gets the current user's latest verification document status.
     */
    @GET(PaymentsApiConstants.GetLatestCustomerDocument)
    fun getLatestCustomerDocument(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<LatestDocumentResponse>>

    /**
     * Gets a link token to enable Plaid's SDK functionality
     */
    @GET(PaymentsApiConstants.GetLinkToken)
    fun getLinkToken(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<GetLinkTokenResponse>>

    /**
     * Gets a link token to enable Express pay auth flow using the Plaid SDK
     */
    @GET(PaymentsApiConstants.GetLinkTokenForExpressPay)
    fun getLinkTokenForExpressPay(
        @HeaderMap headers: PublicHeaders,
        @QueryMap fundingSourceId: Map<String, String>,
    ): Single<BaseResponse<GetLinkTokenResponse>>

    /**
     * Gets a link token to enable microdeposit verification of a Plaid funding source for ACH transfer (Skrill)
     */
    @GET(PaymentsApiConstants.GetLinkTokenForVerifyMicroDeposits)
    fun getLinkTokenForVerifyMicrodeposits(
        @HeaderMap headers: PublicHeaders,
        @QueryMap fundingSourceId: Map<String, String>,
    ): Single<BaseResponse<GetLinkTokenResponse>>

    /**
     * Gets an AccountablePayment transfer via Dwolla for a given DjangoId
     */
    @GET(PaymentsApiConstants.GetActivityById)
    fun getPaymentActivityById(
        @HeaderMap headers: PublicHeaders,
        @QueryMap requestId: Map<String, String>,
    ): Single<Response<ResponseBody>>

    /**
     * Gets an AccountablePayment transfer via Dwolla for a given DjangoId
     *
     * Returns the payment
     */
    @GET(PaymentsApiConstants.GetPaymentHistoryById)
    fun getPaymentHistoryById(
        @HeaderMap headers: PublicHeaders,
        @QueryMap paymentId: Map<String, String>,
    ): Single<BaseResponse<List<AllPaymentsResponse>>>

    /**
     * Gets when a payment request reminder was last sent to the given coparent.
     */
    @GET(PaymentsApiConstants.GetRequestReminderLastSent)
    fun getPaymentRequestReminderLastSent(
        @HeaderMap headers: PublicHeaders,
        @QueryMap coparentUserId: Map<String, String>,
    ): Single<BaseResponse<AccountablePaymentsNotificationResponse>>

    /**
     * Gets the total payment amounts for the given user's coparent
     */
    @GET(PaymentsApiConstants.GetPaymentTotal)
    fun getPaymentTotal(
        @HeaderMap headers: PublicHeaders,
        @QueryMap userId: Map<String, Float>,
    ): Single<BaseResponse<PaymentTotalResponse>>

    /**
     * Gets the payments of the current user given the users coparent id for pagination
     *
     * Returns a list of payments from the coparent
     */
    @GET(PaymentsApiConstants.GetActivityPaged)
    fun getPayments(
        @HeaderMap headers: PublicHeaders,
        @QueryMap coparentUserId: Map<String, String>,
    ): Single<BaseResponse<List<AllPaymentsResponse>>>

    /**
     * Gets fees for a regular ACH transfer, expedited ACH transfer, and balance withdrawal.
     */
    @GET(PaymentsApiConstants.GetTransferFees)
    fun getTransferFees(
        @HeaderMap headers: PublicHeaders,
    ): Single<GetTransferFeesResponse>

    /**
     * Gets a list of scheduled payments to show in the upcoming screen and recurring display
     */
    @GET(PaymentsApiConstants.GetUpcomingScheduledPayments)
    fun getUpcomingScheduledPayments(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<List<AllPaymentsResponse>>>

    /**
     * Checks if a user has accepted the latest Dwolla terms of service of DwollaAchTermsOfService(6)
     */
    @GET(PaymentsApiConstants.HasUserAcceptedLatest)
    fun hasAcceptedDwollaTos(
        @HeaderMap headers: PublicHeaders,
        @QueryMap tosType: Map<String, String>,
    ): Single<GetTermsOfServiceResponse>

    /**
     * Sends a notification to the current user's coparent to remind them to verify their account
     */
    @GET(PaymentsApiConstants.NotifyCoparentNotVerified)
    fun notifyCoparentNotVerified(
        @HeaderMap headers: PublicHeaders,
    ): Single<BaseResponse<AccountablePaymentsNotificationResponse>>

    /**
     * Sends a notification to the given coparent to remind them of the requests they received
     * in Accountable Payments.
     */
    @GET(PaymentsApiConstants.NotifyCoparentRequest)
    fun notifyCoparentRequest(
        @HeaderMap headers: PublicHeaders,
        @QueryMap coparentUserId: Map<String, String>,
    ): Single<BaseResponse<AccountablePaymentsNotificationResponse>>

    /**
     * Creates a transfer to send a payment to the given user's Dwolla account that is associated
     * with the given funding source
     */
    @POST(PaymentsApiConstants.PayNegativeBalance)
    fun payNegativeBalance(
        @HeaderMap headers: PublicHeaders,
        @Body request: PayNegativeBalanceRequest,
    ): Single<Response<ResponseBody>>

    /**
     * Re-links the funding source for the given user from the given Plaid token
     */
    @POST(PaymentsApiConstants.UpdateFundingSourceAfterLinkUpdateMode)
    fun reLinkFundingSource(
        @HeaderMap headers: PublicHeaders,
        @Body request: RelinkFundingSourceRequest,
    ): Single<Response<ResponseBody>>

    /**
     * Removes an existing funding source
     */
    @POST(PaymentsApiConstants.RemoveFundingSource)
    fun removeFundingSource(
        @HeaderMap headers: PublicHeaders,
        @Body request: RemoveFundingSourceRequest,
    ): Single<BaseResponse<Boolean>>

    /**
     * Tries to validate a customer through dwolla
     */
    @POST(PaymentsApiConstants.RetryCustomer)
    fun retryCustomer(
        @HeaderMap headers: PublicHeaders,
        @Body request: RetryCustomerRequest,
    ): Single<BaseResponse<Int>>

    /**
     * Creates a transfer to send a payment to the given user's Dwolla account that is associated
     * with the given funding source
     */
    @POST(PaymentsApiConstants.CreateTransfer)
    fun sendPayment(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateTransferRequest,
    ): Single<BaseResponse<AccountablePaymentsResponse>>

    /**
     * Schedules an ACH out to be sent to the current user's coparent from their default funding
     * source in their Dwolla account
     *
     * returns the newly created scheduled payment's id
     */
    @POST(PaymentsApiConstants.CreateScheduledPayment)
    fun sendScheduledPayment(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateTransferRequest,
    ): Single<BaseResponse<Int>>

    /**
     * Sets the transaction to "Viewed"
     *
     * Returns a response of US_SUCCESS or US_ERROR
     */
    @GET(PaymentsApiConstants.UpdateTransferRequestViewed)
    fun setRequestViewed(
        @HeaderMap headers: PublicHeaders,
        @QueryMap requestId: Map<String, String>,
    ): Single<Response<ResponseBody>>

    /**
     * Sets the given funding source to the default on the given user's Dwolla account for the given
     * user
     */
    @POST(PaymentsApiConstants.UpdateDefaultFundingSource)
    fun updateDefaultFundingSource(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpdateDefaultFundingSourceRequest,
    ): Single<BaseResponse<Boolean>>

    /**
     * Updates a payment request record in the BE database
     */
    @POST(PaymentsApiConstants.UpdateTransferRequest)
    fun updateRequestedPayment(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpdateTransferRequestBody,
    ):Single<Response<ResponseBody>>

    /**
     * Updates a scheduled payment in the BE database
     */
    @POST(PaymentsApiConstants.UpdateScheduledPaymentStatus)
    fun updateScheduledPaymentStatus(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpdateTransferRequestBody,
    ): Single<BaseResponse<Int>>

    /**
     * Upgrades a funding source eligible for same day ACH
     */
    @POST(PaymentsApiConstants.CreateFundingSourceUsingPlaid)
    fun upgradeFundingSourceFromDwolla(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpgradeFundingSourceRequest,
    ): Single<Response<ResponseBody>>

    /**
     * Uploads the given image to UpAllNight and OnBoard
     *
     * Returns the verification status id
     */
    @Multipart
    @POST(PaymentsApiConstants.UploadDocument)
    fun uploadDocument(
        @HeaderMap headers: UploadVerificationDocumentHeaders,
        @Part file: MultipartBody.Part? // file must explicitly be nullable with this MultipartBody type
    ): Single<BaseResponse<Int>>

    /**
     * Accepts the latest ToS
     */
    @PUT(PaymentsApiConstants.AcceptTermsOfService)
    fun acceptTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap tosType: Map<String, Int>,
    ): Single<Response<ResponseBody>>
}
