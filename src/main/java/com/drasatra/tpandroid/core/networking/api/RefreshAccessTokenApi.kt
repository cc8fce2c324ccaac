/*
 * Requests a new access token through the @AnonymousRetrofit instance. refreshAccessToken passes
 * the user id, refresh token and optional current access token to TPApiHeaderProvider to build V4
 * headers, then posts them through a RefreshTokenRemoteService that is created on first use.
 */
package com.drasatra.tpandroid.core.networking.api

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.hilt.annotation.AnonymousRetrofit
import com.drasatra.tpandroid.core.networking.response.AuthTokenUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class RefreshAccessTokenApi @Inject constructor(
	@AnonymousRetrofit private val anonymousRetrofit: Retrofit,
	private var tpApiHeaderProvider: TPApiHeaderProvider,
) {
	private val refreshTokenRemoteService by lazy { anonymousRetrofit.create(RefreshTokenRemoteService::class.java) }

	suspend fun refreshAccessToken(userId: String, refreshToken: String, accessToken: String?): AuthTokenUpdateResponse {
		return refreshTokenRemoteService.refreshAccessToken(tpApiHeaderProvider.getRefreshTokenHeaders(
			ApiVersion.V4,
			userId,
			refreshToken,
			accessToken
		))
	}
}
