/*
 * Holds the fields sent to create a calendar event, which can repeat through an rRule string
 * bounded by dtStart and until.
 */
package com.drasatra.tpandroid.calendar.network.request

import com.google.gson.annotations.SerializedName
import retrofit2.http.Field

data class CreateCalendarEventRequest(
    val subject: String,
    val startTime: String,
    val endTime: String?,
    val color: String,
    val notes: String? = null,
    val createdInTimeZone: String,
    @Field("rRule") val rRule: String?,
    val dtStart: String? = null,
    val until: String? = null,
    val isAllDay: Boolean,
    @SerializedName("suggestionItemID") val suggestionItemId: Int?
)
