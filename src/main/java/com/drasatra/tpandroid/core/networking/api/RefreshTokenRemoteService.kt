/*
 * Retrofit definition of the token refresh call: a POST to Token/Refresh that carries its
 * credentials only as headers and returns the parsed AuthTokenUpdateResponse.
 */
package com.drasatra.tpandroid.core.networking.api

import com.drasatra.tpandroid.core.networking.RefreshTokenHeaders
import com.drasatra.tpandroid.core.networking.response.AuthTokenUpdateResponse
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RefreshTokenRemoteService {
	@POST("Token/Refresh")
	suspend fun refreshAccessToken(@HeaderMap headers: RefreshTokenHeaders): AuthTokenUpdateResponse
}
