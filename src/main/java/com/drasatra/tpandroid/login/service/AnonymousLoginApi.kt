/*
 * Declares the Retrofit endpoints for login, account creation, sign-up verification, password
 * reset and the app version check. Retrofit builds the implementation and joins each relative path
 * from LoginApiConstants to the configured base URL. Each call returns an RxJava Single that emits
 * once when the request finishes. The login variants send their credentials as LoginHeaders,
 * MfaLoginHeaders or BiometricLoginHeaders. Every other call sends PublicHeaders, and the version
 * check passes its query map with encoded = false, so Retrofit URL-encodes the keys and values.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.BiometricLoginHeaders
import com.drasatra.tpandroid.core.networking.LoginHeaders
import com.drasatra.tpandroid.core.networking.MfaLoginHeaders
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.login.service.request.CreateAccountRequest
import com.drasatra.tpandroid.login.service.request.CreatePendingSignupRequest
import com.drasatra.tpandroid.login.service.request.ForgotPasswordRequest
import com.drasatra.tpandroid.login.service.request.ResendVerifyCodeRequest
import com.drasatra.tpandroid.login.service.request.VerifyPendingSignupRequest
import com.drasatra.tpandroid.login.service.response.CreateAccountResponse
import com.drasatra.tpandroid.login.service.response.CreatePendingSignupResponse
import com.drasatra.tpandroid.login.service.response.LoginResponse
import com.drasatra.tpandroid.login.service.response.ResendVerifyCodeResponse
import com.drasatra.tpandroid.login.service.response.ValidAppResponse
import com.drasatra.tpandroid.login.service.response.VerifyPendingSignupResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * LoginResponseMapper reads the BaseResponse<LoginResponse> results of these login calls for
 * tokens, cookies and the MFA state.
 */
interface AnonymousLoginApi {

    /* Login Start */
    @POST(LoginApiConstants.LOGIN)
    fun login(@HeaderMap loginHeaders: LoginHeaders): Single<BaseResponse<LoginResponse>>

    /**
     * This overload shares the LOGIN path with the plain login. Kotlin picks the overload from the
     * static type of the header argument, so passing MfaLoginHeaders selects this one.
     */
    @POST(LoginApiConstants.LOGIN)
    fun login(@HeaderMap mfaLoginHeaders: MfaLoginHeaders): Single<BaseResponse<LoginResponse>>

    /**
     * Biometric login posts to its own path but returns the same response type, so the same mapper
     * methods read it.
     */
    @POST(LoginApiConstants.BIOMETRIC_LOGIN)
    fun login(@HeaderMap biometricLoginHeaders: BiometricLoginHeaders): Single<BaseResponse<LoginResponse>>
    /* Login End */



    /* Create Start */
    @POST(LoginApiConstants.CREATE_ACCOUNT)
    fun createAccount(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreateAccountRequest,
    ): Single<CreateAccountResponse>

    /**
     * The signupGuid from this response is what LoginResponseMapper.sendEmailVerification returns,
     * or an empty string when it is absent.
     */
    @POST(LoginApiConstants.CREATE_PENDING_SIGNUP)
    fun createPendingSignUp(
        @HeaderMap headers: PublicHeaders,
        @Body request: CreatePendingSignupRequest,
    ): Single<BaseResponse<CreatePendingSignupResponse>>

    /**
     * The result is the raw Response<ResponseBody>, so the caller checks the status itself. A
     * non-2xx status is emitted as a value and does not fail the Single.
     */
    @POST(LoginApiConstants.FORGOT_PASSWORD)
    fun forgotPassword(
        @HeaderMap headers: PublicHeaders,
        @Body forgotPasswordRequest: ForgotPasswordRequest,
    ): Single<Response<ResponseBody>>

    /**
     * LoginResponseMapper.resendVerificationEmail turns a missing verificationEmailSent flag into
     * a TPApiException.
     */
    @POST(LoginApiConstants.RESEND_VERIFICATION_CODE)
    fun resendVerificationCode(
        @HeaderMap headers: PublicHeaders,
        @Body resendVerifyCodeRequest: ResendVerifyCodeRequest,
    ): Single<BaseResponse<ResendVerifyCodeResponse>>

    /**
     * A missing verified flag is read as false by LoginResponseMapper.verifyPendingSignup.
     */
    @POST(LoginApiConstants.VERIFY_PENDING_SIGNUP)
    fun verifyPendingSignup(
        @HeaderMap headers: PublicHeaders,
        @Body verifyPendingSignupRequest: VerifyPendingSignupRequest,
    ): Single<BaseResponse<VerifyPendingSignupResponse>>
    /* Create End */

    @GET(LoginApiConstants.GET_IS_VERSION_VALID)
    fun isVersionValid(
        @HeaderMap headers: PublicHeaders,
        @QueryMap(encoded = false) params: Map<String, String>,
    ): Single<ValidAppResponse>



}
