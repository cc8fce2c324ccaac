/*
 * Retrofit interface with three suspending POST calls whose relative paths come from
 * FirebaseRegistrationApiConstants and whose headers are passed per call as PublicHeaders. One
 * call obtains a Firebase auth token; the other two register or unregister the device for push
 * notifications and return a BaseResponse with no payload.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.requests.RegisterDeviceTokenRequest
import com.drasatra.tpandroid.core.networking.response.IssueFirebaseTokenResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface FirebaseRegistrationApi {

    @POST(FirebaseRegistrationApiConstants.IssueFirebaseToken)
    suspend fun getFirebaseAuthToken(
        @HeaderMap headers: PublicHeaders,
    ): IssueFirebaseTokenResponse

    @POST(FirebaseRegistrationApiConstants.RegisterPushNotifications)
    suspend fun registerDeviceToken(
        @HeaderMap headers: PublicHeaders,
        @Body request: RegisterDeviceTokenRequest,
    ): BaseResponse<Unit>

    /**
     * Reuses RegisterDeviceTokenRequest, so unregistering sends the same body shape as
     * registering.
     */
    @POST(FirebaseRegistrationApiConstants.UnregisterPushNotifications)
    suspend fun unregisterDeviceToken(
        @HeaderMap headers: PublicHeaders,
        @Body request: RegisterDeviceTokenRequest,
    ): BaseResponse<Unit>
}
