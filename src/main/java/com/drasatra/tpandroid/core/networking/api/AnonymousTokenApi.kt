/*
 * Refreshes a user's auth token by posting to Token/Refresh through an anonymous Retrofit
 * instance. Each call builds V4 refresh headers from the user id, refresh token and access token,
 * then sends them through the generated service.
 */
package com.drasatra.tpandroid.core.networking.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.RefreshTokenHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.hilt.annotation.AnonymousRetrofit
import com.drasatra.tpandroid.core.networking.response.AuthTokenUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Singleton
internal class AnonymousTokenApi @Inject constructor(
    @AnonymousRetrofit private val anonymousRetrofit: Deferred<Retrofit>,
    private var tpApiHeaderProvider: TPApiHeaderProvider
) {

    /**
     * Building the service needs the deferred Retrofit, so it happens inside the suspending get()
     * and not at construction.
     */
    private val remoteService = SuspendLazy {
        anonymousRetrofit.await().create(RemoteService::class.java)
    }

    suspend fun refreshAccessToken(userId: String, refreshToken: String, accessToken: String?) = remoteService.get()
            .refreshAccessToken(tpApiHeaderProvider.getRefreshTokenHeaders(ApiVersion.V4, userId, refreshToken, accessToken))

    /**
     * Retrofit implements this interface, and HeaderMap sends each entry of the headers as a
     * request header.
     */
    interface RemoteService {
        @POST("Token/Refresh")
        suspend fun refreshAccessToken(@HeaderMap headers: RefreshTokenHeaders): AuthTokenUpdateResponse
    }
}
