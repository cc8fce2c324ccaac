/*
 * Declares two Retrofit suspend calls for onboarding: a GET that asks whether an onboarding screen
 * should be shown and a POST that records a screen view. Both send the caller's public headers as
 * a header map. Both paths are relative to whatever base URL the Retrofit instance was built with.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.login.service.request.OnboardingViewRequest
import com.drasatra.tpandroid.login.service.response.OnboardingScreenEligibilityResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UnifiedLoginApi {
    @GET("Onboarding/GetScreenEligibility")
    suspend fun getPostMatchEligibility(
        @HeaderMap headers: PublicHeaders
    ): OnboardingScreenEligibilityResponse

    @POST("Onboarding/View")
    suspend fun updatePostMatchViewStatus(
        @HeaderMap headers: PublicHeaders,
        @Body request: OnboardingViewRequest
    ): BaseResponse<Unit>
}
