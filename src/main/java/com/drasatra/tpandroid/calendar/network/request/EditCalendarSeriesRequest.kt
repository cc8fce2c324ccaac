/*
 * Carries edits for a whole recurring series: its fields, rRule and dtStart/until bounds.
 */
package com.drasatra.tpandroid.calendar.network.request

import java.time.ZoneId
import retrofit2.http.Field

data class EditCalendarSeriesRequest(
    val itemId: Int,
    val subject: String,
    val startTime: String,
    val endTime: String?,
    val color: String,
    val notes: String?,
    @Field("rRule") val rRule: String?,
    val dtStart: String? = null,
    val until: String? = null,
    val createdInTimeZone: String = ZoneId.systemDefault().toString() // Defaults to the device time zone
)
