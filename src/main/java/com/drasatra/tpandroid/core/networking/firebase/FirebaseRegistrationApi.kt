/*
 * Declares the Retrofit endpoints for registering and unregistering a push token and for issuing a
 * Firebase auth token. FirebaseRegistrationService creates it from its Retrofit and supplies the
 * headers on every call.
 */
package com.drasatra.tpandroid.core.networking.firebase

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.requests.RegisterDeviceTokenRequest
import com.drasatra.tpandroid.core.networking.response.IssueFirebaseTokenResponse

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting wildcard generic types in the Java signatures that Retrofit reads.
 */
@JvmSuppressWildcards
internal interface FirebaseRegistrationApi {
    @POST(FirebaseRegistrationApiConstants.RegisterPushNotifications)
    fun registerDeviceToken(
        @HeaderMap headers: PublicHeaders,
        @Body request: RegisterDeviceTokenRequest
    ): Single<BaseResponse<Unit?>>

    @POST(FirebaseRegistrationApiConstants.UnregisterPushNotifications)
    fun unregisterDeviceToken(
        @HeaderMap headers: PublicHeaders,
        @Body request: RegisterDeviceTokenRequest
    ): Single<BaseResponse<Unit?>>

    /**
     * Sends headers only, with no body; the response carries the firebaseToken that the service
     * reads.
     */
    @POST(FirebaseRegistrationApiConstants.IssueFirebaseToken)
    fun getFirebaseAuthToken(@HeaderMap headers: PublicHeaders): Single<IssueFirebaseTokenResponse>

}
