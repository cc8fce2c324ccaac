/*
 * Maps a refresh token response into an app model with its expiry, expired flag and token id.
 */
package com.drasatra.tpandroid.core.networking.models

import com.drasatra.tpandroid.core.networking.response.RefreshTokenResponse

data class RefreshToken(val refreshToken : String, val expiration : String, val isExpired : Boolean, val tokenId : Int) {
    companion object {
        fun map(response: RefreshTokenResponse): RefreshToken {
            // A null token string becomes empty, and the other fields pass through unchanged.
            return RefreshToken(response.refreshToken?: "", response.expiration, response.isExpired, response.tokenId)
        }
    }
}
