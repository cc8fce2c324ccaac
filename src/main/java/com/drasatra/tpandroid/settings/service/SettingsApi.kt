/*
 * Declares the Retrofit calls behind account settings. Each method takes the request headers as a
 * PublicHeaders map and returns a Single that runs the HTTP call when subscribed, then emits once
 * or fails. Paths are relative constants from SettingsApiConstants, resolved against the Retrofit
 * base URL. Replies come in three shapes: a BaseResponse wrapper, a bare decoded value such as a
 * Boolean or an Int, or a raw Response whose status the caller reads.
 */
package com.drasatra.tpandroid.settings.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.settings.network.request.ChangePasswordRequest
import com.drasatra.tpandroid.settings.network.request.ConfirmMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.CoparentCallingReminderRequest
import com.drasatra.tpandroid.settings.service.request.CreateTicketRequest
import com.drasatra.tpandroid.settings.network.request.DisableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.EnableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.IssueBiometricTokenRequest
import com.drasatra.tpandroid.settings.network.request.RemovePhoneNumberRequest
import com.drasatra.tpandroid.settings.network.request.SetAllowsVideoCallsRequest
import com.drasatra.tpandroid.settings.network.request.VerifyPhoneNumberRequest
import com.drasatra.tpandroid.settings.service.response.AllowsVideoCallsResponse
import com.drasatra.tpandroid.settings.service.response.ChangePasswordResponse
import com.drasatra.tpandroid.settings.service.response.GetCoparentCallingSettingsResponse
import com.drasatra.tpandroid.settings.service.response.GetUserSubscriptionResponse
import com.drasatra.tpandroid.settings.service.response.HasUserAcceptedLatestTOSResponse
import com.drasatra.tpandroid.settings.service.response.IssueBiometricTokenResponse
import com.drasatra.tpandroid.settings.service.response.MfaSmsResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface SettingsApi {

    /**
     * The configured converter serializes the body, and the reply decodes straight into
     * ChangePasswordResponse with no BaseResponse wrapper.
     */
    @POST(SettingsApiConstants.ChangePassword)
    fun changePassword(
        @HeaderMap headers: PublicHeaders,
        @Body body: ChangePasswordRequest
    ): Single<ChangePasswordResponse>

    /**
     * Parameters travel in the URL query, not in a body; Retrofit URL-encodes each key and value,
     * so an @ in an email becomes %40.
     */
    @POST(SettingsApiConstants.ChangeEmail)
    fun changeEmail(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<BaseResponse<Unit>>

    /**
     * With a raw Response, a non-2xx status still emits a value instead of an error, so the caller
     * must check isSuccessful; the ResponseBody should be closed after use.
     */
    @PUT(SettingsApiConstants.AcceptTermsOfService)
    fun acceptTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>
    ): Single<Response<ResponseBody>>

    /**
     * Int values are sent as decimal text, so a value of 3 becomes key=3.
     */
    @GET(SettingsApiConstants.HasUserAcceptedLatest)
    fun hasUserAcceptedLatest(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>
    ): Single<HasUserAcceptedLatestTOSResponse>

    /**
     * The path is the generic latest-terms endpoint, so the query map decides which terms come
     * back, not the method name.
     */
    @GET(SettingsApiConstants.GetLatestTermsOfService)
    fun getCallingTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryMap: Map<String, Int>
    ): Single<TermsOfServiceResponse>

    @PUT(SettingsApiConstants.ConfirmVerificationCode)
    fun confirmVerificationCode(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<BaseResponse<Unit>>

    /**
     * Boolean values become the text true or false in the query string.
     */
    @PUT(SettingsApiConstants.UpdateSendNewMessageEmails)
    fun updateSendNewMessageEmails(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, Boolean>
    ): Single<BaseResponse<Unit>>

    @PUT(SettingsApiConstants.SetRealName)
    fun updateRealName(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<BaseResponse<Unit>>

    /**
     * Decodes the body straight into a Boolean, unlike allowsVideoCalls, which returns a response
     * object; the two permissions also live under different path prefixes.
     */
    @GET(SettingsApiConstants.AllowsPhoneCalls)
    fun allowsPhoneCalls(
        @HeaderMap headers: PublicHeaders
    ): Single<Boolean>

    @GET(SettingsApiConstants.AllowsVideoCalls)
    fun allowsVideoCalls(
        @HeaderMap headers: PublicHeaders
    ): Single<AllowsVideoCallsResponse>

    /**
     * Phone permission is set by a PUT with query parameters, while video permission is set by a
     * POST with a JSON body.
     */
    @PUT(SettingsApiConstants.SetAllowsPhoneCalls)
    fun setAllowsPhoneCalls(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, Boolean>
    ): Single<BaseResponse<Unit>>

    @POST(SettingsApiConstants.SetAllowsVideoCalls)
    fun setAllowsVideoCalls(
        @HeaderMap headers: PublicHeaders,
        @Body request: SetAllowsVideoCallsRequest
    ): Single<BaseResponse<Unit>>

    @POST(SettingsApiConstants.SendVerificationCode)
    fun verifyPhoneNumber(
        @HeaderMap headers: PublicHeaders,
        @Body request: VerifyPhoneNumberRequest
    ): Single<BaseResponse<Unit>>

    @POST(SettingsApiConstants.RemoveMobilePhoneInfo)
    fun removePhoneNumber(
        @HeaderMap headers: PublicHeaders,
        @Body request: RemovePhoneNumberRequest
    ): Single<MfaSmsResponse>

    /**
     * Returns only a BaseResponse, while the confirm call to ConfirmEnableMfaSms returns an
     * MfaSmsResponse, as disabling and phone removal also do.
     */
    @POST(SettingsApiConstants.EnableMfaSms)
    fun enableTwoFactor(
        @HeaderMap headers: PublicHeaders,
        @Body request: EnableMfaSmsRequest
    ): Single<BaseResponse<Unit>>

    @POST(SettingsApiConstants.ConfirmEnableMfaSms)
    fun confirmTwoFactor(
        @HeaderMap headers: PublicHeaders,
        @Body request: ConfirmMfaSmsRequest
    ): Single<MfaSmsResponse>

    @POST(SettingsApiConstants.DisableMfaSms)
    fun disableTwoFactor(
        @HeaderMap headers: PublicHeaders,
        @Body request: DisableMfaSmsRequest
    ): Single<MfaSmsResponse>

    /**
     * Uses the same path as AnonymousSettingsApi.createAnonymousTicket; the two differ only in the
     * interface that declares them.
     */
    @POST(SettingsApiConstants.CreateTicket)
    fun createTicket(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateTicketRequest
    ): Single<BaseResponse<Unit>>

    /**
     * The URL arrives as the payload of a BaseResponse, not as a bare string.
     */
    @GET(SettingsApiConstants.GetConsentsUrl)
    fun getConsentsUrl(@HeaderMap headers: PublicHeaders): Single<BaseResponse<String>>

    /**
     * Returns a raw Response, like acceptTermsOfService, so HTTP failures reach the caller as a
     * status code rather than an error.
     */
    @POST(SettingsApiConstants.SendCoparentReminder)
    fun sendCoparentCallingReminder(
        @HeaderMap headers: PublicHeaders,
        @Body body: CoparentCallingReminderRequest
    ): Single<Response<ResponseBody>>

    @GET(SettingsApiConstants.GetCoparentCallingSettings)
    fun getCoparentCallingSettings(@HeaderMap headers: PublicHeaders): Single<GetCoparentCallingSettingsResponse>

    @GET(SettingsApiConstants.GetUserSubscription)
    fun getUserSubscription(@HeaderMap headers: PublicHeaders): Single<BaseResponse<GetUserSubscriptionResponse>>

    @POST(SettingsApiConstants.IssueBiometricToken)
    fun issueBiometricToken(
        @HeaderMap headers: PublicHeaders,
        @Body request: IssueBiometricTokenRequest
    ): Single<IssueBiometricTokenResponse>

    /**
     * The body is decoded directly as an Int, so a reply that is not a bare number fails the
     * Single.
     */
    @GET(SettingsApiConstants.GetCompleteCallingBalance)
    fun getCallingBalance(@HeaderMap headers: PublicHeaders): Single<Int>

}
