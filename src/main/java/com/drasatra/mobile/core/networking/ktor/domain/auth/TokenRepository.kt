/*
 * Suspending contract for reading and replacing the stored tokens and user id, refreshing the
 * access token, and revoking authorization.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth

import com.drasatra.mobile.core.networking.ktor.domain.auth.model.AuthTokenUpdate

interface TokenRepository {
    suspend fun getAuthToken(): String
    suspend fun getUserId(): Int
    suspend fun getRefreshToken(): String
    suspend fun updateAuthorization(newAuthToken: String, newRefreshToken: String)
    /**
     * Reports its outcome as a Result carrying an AuthTokenUpdate.
     */
    suspend fun refreshAccessToken(
        userId: Int,
        refreshToken: String,
        accessToken: String?,
    ): Result<AuthTokenUpdate>
    suspend fun revokeAuthorization()
    suspend fun revokeAccessToken()
}
