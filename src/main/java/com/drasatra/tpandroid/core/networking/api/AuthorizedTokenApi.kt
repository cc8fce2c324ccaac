/*
 * Token calls made on behalf of the signed-in user: a short-lived token that lets the web app open already signed
 * in. Retrofit arrives as a Deferred, so the service is built inside a SuspendLazy that awaits it.
 */
package com.drasatra.tpandroid.core.networking.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.networking.response.TempWebTokenResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.Headers
import retrofit2.http.POST

class AuthorizedTokenApi @Inject constructor(
    @AuthEnabledRetrofit authEnabledRetrofit: Deferred<Retrofit>
) {

    private val remoteService = SuspendLazy {
        authEnabledRetrofit.await().create(RemoteService::class.java)
    }

    suspend fun getTempWebToken(): TempWebTokenResponse = remoteService.get().getTempWebToken()

    interface RemoteService {
        @POST("Token/GetTempWebToken")
        @Headers("api-version: 1.0")
        suspend fun getTempWebToken(): TempWebTokenResponse
    }
}
