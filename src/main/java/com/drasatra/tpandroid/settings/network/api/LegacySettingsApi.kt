/*
 * Retrofit endpoints for account, calling, two-factor, terms-of-service and support settings;
 * Retrofit generates the implementation, so each suspend method is one HTTP request whose path
 * resolves against the service's base URL. Every method takes a caller-built header map. Simple
 * settings travel as query maps and structured ones as converted request bodies. Methods with
 * decoded return types throw on a non-2xx status, while the two that return a raw Response leave
 * status checking to the caller.
 */
package com.drasatra.tpandroid.settings.network.api

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.settings.network.request.ChangePasswordRequest
import com.drasatra.tpandroid.settings.network.request.ConfirmMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.CoparentCallingReminderRequest
import com.drasatra.tpandroid.settings.network.request.CreateTicketRequest
import com.drasatra.tpandroid.settings.network.request.DisableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.EnableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.IssueBiometricTokenRequest
import com.drasatra.tpandroid.settings.network.request.RemovePhoneNumberRequest
import com.drasatra.tpandroid.settings.network.request.SetAllowsVideoCallsRequest
import com.drasatra.tpandroid.settings.network.request.VerifyPhoneNumberRequest
import com.drasatra.tpandroid.settings.network.response.AllowsVideoCallsResponse
import com.drasatra.tpandroid.settings.network.response.ChangePasswordResponse
import com.drasatra.tpandroid.settings.network.response.GetCoparentCallingSettingsResponse
import com.drasatra.tpandroid.settings.network.response.GetUserSubscriptionResponse
import com.drasatra.tpandroid.settings.network.response.HasUserAcceptedLatestTOSResponse
import com.drasatra.tpandroid.settings.network.response.IssueBiometricTokenResponse
import com.drasatra.tpandroid.settings.service.response.MfaSmsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

internal interface LegacySettingsApi {
    /**
     * Decodes straight into MfaSmsResponse rather than a BaseResponse envelope, the same shape
     * disableTwoFactor and removePhoneNumber use.
     */
    @POST("MyAccount/ConfirmEnableMfaSms")
    suspend fun confirmTwoFactor(
        @HeaderMap headers: PublicHeaders,
        @Body request: ConfirmMfaSmsRequest,
    ) : MfaSmsResponse


    /**
     * No envelope wraps the balance, so the converter must parse the whole body as one integer;
     * any other body fails as a conversion error thrown from the call.
     */
    @GET("MyAccount/GetCompleteCallingBalance")
    suspend fun getCallingBalance(@HeaderMap headers: PublicHeaders): Int

    /**
     * Same bare-body rule as getCallingBalance, decoded as a Boolean.
     */
    @GET("MyAccount/GetAllowCallsFromOtherUser")
    suspend fun allowsPhoneCalls(@HeaderMap headers: PublicHeaders): Boolean

    @GET("Subscription/GetUserSubscription")
    suspend fun getUserSubscription(
        @HeaderMap headers: PublicHeaders
    ): BaseResponse<GetUserSubscriptionResponse>

    /**
     * Each map entry becomes one query parameter with its Boolean rendered as text, so an entry
     * whose value is true appends that key with the value true to the URL.
     */
    @PUT("MyAccount/UpdateSendNewMessageEmails")
    suspend fun updateSendNewMessageEmails(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, Boolean>,
    ): BaseResponse<Unit>

    @PUT("MyAccount/UpdateAllowCallsFromOtherUser")
    suspend fun setAllowsPhoneCalls(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, Boolean>,
    ): BaseResponse<Unit>

    /**
     * Retrofit URL-encodes the string values, so names with spaces or symbols need no escaping by
     * the caller.
     */
    @PUT("MyAccount/SetRealName")
    suspend fun updateRealName(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>,
    ): BaseResponse<Unit>

    /**
     * The path has no MyAccount prefix, unlike most neighbours, so it resolves directly under the
     * base URL.
     */
    @POST("ChangeEmail")
    suspend fun changeEmail(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>,
    ): BaseResponse<Unit>

    @PUT("MyAccount/ConfirmVerificationCode")
    suspend fun confirmVerificationCode(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>,
    ): BaseResponse<Unit>

    /**
     * Returns the raw Response, so an error status does not throw; the caller must check
     * isSuccessful and close the ResponseBody.
     */
    @POST("Calling/SendCoparentReminder")
    suspend fun sendCoparentCallingReminder(
        @HeaderMap headers: PublicHeaders,
        @Body body: CoparentCallingReminderRequest,
    ): Response<ResponseBody>

    @POST("MyAccount/EnableMfaSms")
    suspend fun enableTwoFactor(
        @HeaderMap headers: PublicHeaders,
        @Body request: EnableMfaSmsRequest,
    ): BaseResponse<Unit>

    @POST("MyAccount/DisableMfaSms")
    suspend fun disableTwoFactor(
        @HeaderMap headers: PublicHeaders,
        @Body request: DisableMfaSmsRequest,
    ): MfaSmsResponse

    /**
     * Video-call permission is read as a response object and written through setAllowsVideoCalls
     * as a body, whereas the phone-call setting uses a bare Boolean and a query map.
     */
    @GET("Calling/GetAllowsVideoCalls")
    suspend fun allowsVideoCalls(@HeaderMap headers: PublicHeaders): AllowsVideoCallsResponse

    @POST("Calling/SetAllowsVideoCalls")
    suspend fun setAllowsVideoCalls(
        @HeaderMap headers: PublicHeaders,
        @Body request: SetAllowsVideoCallsRequest,
    ): BaseResponse<Unit>

    @GET("Calling/GetCoparentCallingSettings")
    suspend fun getCoparentCallingSettings(
        @HeaderMap headers: PublicHeaders,
    ): GetCoparentCallingSettingsResponse

    /**
     * The caller supplies the Int query map, so which terms are checked is not fixed here;
     * getCallingTermsOfService and acceptTermsOfService take the same map shape.
     */
    @GET("TermsOfService/HasUserAcceptedLatest")
    suspend fun hasUserAcceptedLatest(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>
    ): HasUserAcceptedLatestTOSResponse

    @GET("TermsOfService/GetLatestToS")
    suspend fun getCallingTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>
    ): TermsOfServiceResponse

    /**
     * Raw Response again: the caller judges acceptance from the status code and must close the
     * body.
     */
    @PUT("TermsOfService/AcceptTermsOfService")
    suspend fun acceptTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>,
    ): Response<ResponseBody>

    @GET("MyAccount/GetConsentsUrl")
    suspend fun getConsentsUrl(
        @HeaderMap headers: PublicHeaders,
    ): BaseResponse<String>

    /**
     * A non-2xx status throws before any field of ChangePasswordResponse can be read.
     */
    @POST("ChangePassword/ChangePassword")
    suspend fun changePassword(
        @HeaderMap headers: PublicHeaders,
        @Body body: ChangePasswordRequest,
    ): ChangePasswordResponse

    /**
     * Same path and body type as AnonymousSettingsApi.createAnonymousTicket, but this declaration
     * stays internal to the module.
     */
    @POST("Support/CreateTicket")
    suspend fun createTicket(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateTicketRequest,
    ): BaseResponse<Unit>

    @POST("Token/IssueBiometric")
    suspend fun issueBiometricToken(
        @HeaderMap headers: PublicHeaders,
        @Body request: IssueBiometricTokenRequest,
    ): IssueBiometricTokenResponse

    /**
     * The method name differs from its SendVerificationCode path; the request travels as a body,
     * whereas confirmVerificationCode sends its values as query parameters.
     */
    @POST("MyAccount/SendVerificationCode")
    suspend fun verifyPhoneNumber(
        @HeaderMap headers: PublicHeaders,
        @Body request: VerifyPhoneNumberRequest,
    ): BaseResponse<Unit>

    /**
     * Shares MfaSmsResponse with the two-factor calls, so its result is decoded the same way as
     * disableTwoFactor's.
     */
    @POST("MyAccount/RemoveMobilePhoneInfo")
    suspend fun removePhoneNumber(
        @HeaderMap headers: PublicHeaders,
        @Body request: RemovePhoneNumberRequest,
    ): MfaSmsResponse
}
