/*
 * Gson-mapped sync state of one calendar entry for one calendar type, with an optional last-update
 * time.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data.entity

import com.google.gson.annotations.SerializedName

data class CalendarEventSyncStatus(
    @SerializedName("calendarEntryId") val calendarEntryId: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("lastUpdatedWhen") val lastUpdatedWhen: String?
)
