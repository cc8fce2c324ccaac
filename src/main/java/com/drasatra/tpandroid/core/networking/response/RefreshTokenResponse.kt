/*
 * Describes a refresh token; Gson maps JSON keys tokenID and token onto renamed properties.
 */
package com.drasatra.tpandroid.core.networking.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("tokenID")
    val tokenId: Int,

    @SerializedName("token")
    val refreshToken: String?,
    val expiration: String,
    val isExpired: Boolean
)
