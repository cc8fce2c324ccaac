/*
 * Declares the Retrofit endpoints used after the user's identity is known: account and co-parent
 * lookups, the match-code and email matching steps, child and co-parent updates, the subscription
 * query and the general terms-of-service flow. Every call sends PublicHeaders and returns an
 * RxJava Single. Some results come in the BaseResponse envelope, some as bare response types and
 * some as raw bodies. LoginResponseMapper turns these results into app models.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.login.service.request.SendMatchCodeRequest
import com.drasatra.tpandroid.login.service.request.UpdateChildInfoRequest
import com.drasatra.tpandroid.login.service.request.UpdateCoparentInfoRequest
import com.drasatra.tpandroid.login.service.request.ValidateEmailMatchRequest
import com.drasatra.tpandroid.login.service.request.ValidateMatchCodeRequest
import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import com.drasatra.tpandroid.login.service.response.AccountMatchStatusResponse
import com.drasatra.tpandroid.login.service.response.UnmatchedAccountInfoResponse
import com.drasatra.tpandroid.login.service.response.UpdateInfoResponse
import com.drasatra.tpandroid.login.service.response.ValidateMatchResponse
import com.drasatra.tpandroid.settings.service.response.GetUserSubscriptionResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Paths are relative to the Retrofit base URL and come from LoginApiConstants. The annotations
 * need compile-time constants, which those const vals provide.
 */
interface LoginApi {

    /* User Sign Up Start */
    @GET(LoginApiConstants.GET_UNMATCHED_ACCOUNT_INFO)
    fun getUnmatchedAccountInfo(@HeaderMap headers: PublicHeaders): Single<BaseResponse<UnmatchedAccountInfoResponse>>

    /**
     * This returns the bare AccountInfoResponse with no BaseResponse envelope.
     * LoginResponseMapper.getAccountInfo takes the co-parent name as a separate argument and
     * throws when this response is null.
     */
    @GET(LoginApiConstants.GET_ACCOUNT_INFO)
    fun getAccountInfo(@HeaderMap headers: PublicHeaders): Single<AccountInfoResponse>

    /**
     * The body is returned raw and unparsed, so the caller must pull the co-parent name out of it
     * before building TPAccountInfo.
     */
    @GET(LoginApiConstants.GET_COPARENT_NAME)
    fun getCoparentName(@HeaderMap headers: PublicHeaders): Single<Response<ResponseBody>>

    /**
     * Only the status is read from this envelope. No app model is built from it here.
     */
    @GET(LoginApiConstants.GET_IS_ACCOUNT_MATCHED)
    fun isAccountMatched(@HeaderMap headers: PublicHeaders): Single<BaseResponse<AccountMatchStatusResponse>>

    /**
     * With BaseResponse<Unit>, only the envelope's error fields carry information.
     */
    @POST(LoginApiConstants.SEND_MATCH_CODE)
    fun sendMatchCode(
        @HeaderMap headers: PublicHeaders,
        @Body request: SendMatchCodeRequest,
    ): Single<BaseResponse<Unit>>

    /**
     * This result has the same ValidateMatchResponse type as validateEmailMatch, so both matching
     * routes can be handled alike.
     */
    @POST(LoginApiConstants.VALIDATE_MATCH_CODE)
    fun validateMatchCode(
        @HeaderMap headers: PublicHeaders,
        @Body request: ValidateMatchCodeRequest,
    ): Single<BaseResponse<ValidateMatchResponse>>

    /**
     * The child-info and co-parent-info updates both return UpdateInfoResponse.
     */
    @POST(LoginApiConstants.UPDATE_CHILD_INFO)
    fun updateChildInformation(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpdateChildInfoRequest,
    ): Single<BaseResponse<UpdateInfoResponse>>

    /**
     * The body is an UpdateCoparentInfoRequest, and the path is the SignUp co-parent update.
     */
    @POST(LoginApiConstants.UPDATE_COPARENT_INFO)
    fun updateCoparentInformation(
        @HeaderMap headers: PublicHeaders,
        @Body request: UpdateCoparentInfoRequest,
    ): Single<BaseResponse<UpdateInfoResponse>>

    /**
     * This matches accounts by email rather than by code, and it returns the same result type as
     * validateMatchCode.
     */
    @POST(LoginApiConstants.VALIDATE_EMAIL_MATCH)
    fun validateEmailMatch(
        @HeaderMap headers: PublicHeaders,
        @Body request: ValidateEmailMatchRequest,
    ): Single<BaseResponse<ValidateMatchResponse>>

    /**
     * Sent as a POST with headers only and no request body.
     */
    @POST(LoginApiConstants.DELETE_UNMATCHED_ACCOUNT)
    fun deleteUnmatchedAccount(@HeaderMap headers: PublicHeaders): Single<BaseResponse<Unit>>
    /* User Sign Up End */

    /* Subscription Start */
    @GET(LoginApiConstants.GET_USER_SUBSCRIPTION)
    fun getUserSubscription(@HeaderMap headers: PublicHeaders): Single<BaseResponse<GetUserSubscriptionResponse>>
    /* Subscription End */

    /* Terms of Service Start */
    @GET(LoginApiConstants.HAS_USER_ACCEPTED_LATEST)
    fun hasAcceptedGeneralTos(
        @HeaderMap headers: PublicHeaders,
        @QueryMap params: Map<String, String>,
    ): Single<GetTermsOfServiceResponse>

    /**
     * LoginResponseMapper.getGeneralTermsOfService needs both the HTML and the itemID from this
     * response. It converts the id to an Int.
     */
    @GET(LoginApiConstants.GET_LATEST_TERMS_OF_SERVICE)
    fun getGeneralTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap params: Map<String, String>,
    ): Single<TermsOfServiceResponse>

    /**
     * This is a PUT with no body, so the terms id travels only in the query map. The map takes Int
     * values, matching the Int id that the mapper produces.
     */
    @PUT(LoginApiConstants.ACCEPT_TERMS_OF_SERVICE)
    fun acceptGeneralTermsOfService(
        @HeaderMap headers: PublicHeaders,
        @QueryMap params: Map<String, Int>,
    ): Single<Response<ResponseBody>>
    /* Terms of Service End */
}
