/*
 * Gson-mapped record of one calendar connection: its numeric type, account email, connected flag
 * and last-used timestamp string.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data.entity

import com.google.gson.annotations.SerializedName

data class CalendarConnectionStatus(
    @SerializedName("type") val type: Int,
    @SerializedName("email") val email: String?,
    @SerializedName("isConnected") val isConnected: Boolean,
    @SerializedName("lastUsedWhen") val lastUsedWhen: String?
)
