/*
 * Carries the fields for a create-event call, with times sent as tick strings; the end time,
 * notes, recurrence rule and its start and until bounds may be null.
 */
package com.drasatra.tpandroid.calendar.network.request

import retrofit2.http.Field

data class LegacyCreateCalendarEventRequest(
    val subject: String,
    val startTimeTicks: String,
    val endTimeTicks: String?,
    val color: String,
    val notes: String? = null,
    val createdInTimeZone: String,
    @Field("rRule")
    val rRule: String?,
    val dtStartTicks: String? = null,
    val untilTicks: String? = null,
    val isAllDay: Boolean
)
