/*
 * Gson request body that asks to revoke the calendar token for an email and type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data.entity

import com.google.gson.annotations.SerializedName

data class RevokeCalendarTokenRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("Type") val type: Int
)
