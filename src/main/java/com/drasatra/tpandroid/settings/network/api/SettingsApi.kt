/*
 * Wraps the app's settings endpoints in suspend functions backed by a Retrofit service proxy. Each
 * public method gets the private RemoteService from remoteService and forwards its argument or
 * returns the decoded body unchanged. Paths come from SettingsApiConstants, except one declared
 * locally, and every call sends the same api-version header.
 */
package com.drasatra.tpandroid.settings.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledUnifiedRetrofit
import com.drasatra.tpandroid.settings.network.api.SettingsApiConstants.Companion.GET_FULL_USER_INFO
import com.drasatra.tpandroid.settings.network.api.SettingsApiConstants.Companion.GET_SHOW_SENTIMENT_SETTING
import com.drasatra.tpandroid.settings.network.api.SettingsApiConstants.Companion.UPDATE_SHOW_SENTIMENT_SETTING
import com.drasatra.tpandroid.settings.network.request.UpdatePaymentSuggestionsRequest
import com.drasatra.tpandroid.settings.network.request.UpdateShowSentimentSettingRequest
import com.drasatra.tpandroid.settings.network.response.GetFullUserInfoResponse
import com.drasatra.tpandroid.settings.network.response.GetShowSentimentSettingResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Deferred

import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@Singleton
class SettingsApi @Inject constructor(
    @AuthEnabledUnifiedRetrofit retrofit: Deferred<Retrofit>
) {

    /**
     * The lambda suspends on retrofit.await(), so this class can be injected before Retrofit is
     * ready. Only the first network call has to wait for it.
     */
    private val remoteService = SuspendLazy { retrofit.await().create<RemoteService>() }

    /**
     * The Unit return discards any response body. With Retrofit suspend calls, a non-2xx status
     * throws HttpException, so callers learn of failure only through that exception.
     */
    suspend fun updateShowSentimentSetting(request: UpdateShowSentimentSettingRequest) {
        remoteService.get().updateShowSentimentSetting(request)
    }

    suspend fun getShowSentimentSetting(): GetShowSentimentSettingResponse {
        return remoteService.get().getShowSentimentSetting()
    }

    /**
     * The server's wrapper is kept in the result, so callers unpack BaseResponse themselves.
     */
    suspend fun getFullUserInfo(): BaseResponse<GetFullUserInfoResponse> {
        return remoteService.get().getFullUserInfo()
    }

    suspend fun updatePaymentSuggestions(request: UpdatePaymentSuggestionsRequest) {
        remoteService.get().updatePaymentSuggestions(request)
    }

    private interface RemoteService {
        @Headers("api-version: 1.0")
        @POST(UPDATE_SHOW_SENTIMENT_SETTING)
        suspend fun updateShowSentimentSetting(@Body request: UpdateShowSentimentSettingRequest)

        @GET(GET_SHOW_SENTIMENT_SETTING)
        @Headers("api-version: 1.0")
        suspend fun getShowSentimentSetting(): GetShowSentimentSettingResponse

        @Headers("api-version: 1.0")
        @GET(GET_FULL_USER_INFO)
        suspend fun getFullUserInfo(): BaseResponse<GetFullUserInfoResponse>

        @Headers("api-version: 1.0")
        @POST(UPDATE_PAYMENT_REQUEST_SUGGESTIONS_ENABLED)
        suspend fun updatePaymentSuggestions(@Body request: UpdatePaymentSuggestionsRequest)

        companion object {
            private const val MY_ACCOUNT = "MyAccount"
            // This resolves to "MyAccount/UpdatePaymentRequestSuggestionsEnabled", the same prefix
            // SettingsApiConstants uses. Retrofit resolves the path against its base URL.
            private const val UPDATE_PAYMENT_REQUEST_SUGGESTIONS_ENABLED = "$MY_ACCOUNT/UpdatePaymentRequestSuggestionsEnabled"
        }
    }
}
