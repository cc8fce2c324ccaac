/*
 * Turns a token update response into an app model, mapping its refresh token only when one is
 * present.
 */
package com.drasatra.tpandroid.core.networking.models

import com.drasatra.tpandroid.core.networking.response.AuthTokenUpdateResponse

data class AuthTokenUpdate(val authToken: String, val refreshToken: RefreshToken?){
    companion object {
        fun map(response: AuthTokenUpdateResponse): AuthTokenUpdate {
            // A null refresh token in the response stays null instead of being mapped.
            return AuthTokenUpdate(response.authToken, response.refreshToken?.let {
                RefreshToken.map(it)
            })
        }
    }
}
