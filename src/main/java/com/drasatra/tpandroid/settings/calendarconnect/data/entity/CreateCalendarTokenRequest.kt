/*
 * Gson request body that exchanges an OAuth authorization code and its code verifier for a
 * calendar token; platform defaults to 3.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data.entity

import com.google.gson.annotations.SerializedName

data class CreateCalendarTokenRequest(
    @SerializedName("AuthorizationCode") val authorizationCode: String,
    @SerializedName("CodeVerifier") val codeVerifier: String,
    @SerializedName("Platform") val platform: Int = 3,
    @SerializedName("Type") val type: Int
)
