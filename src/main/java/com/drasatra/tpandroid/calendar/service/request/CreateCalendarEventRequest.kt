/*
 * Holds a new event's subject, tick times, color, time zone and optional recurrence rule with its
 * start and until bounds.
 */
package com.drasatra.tpandroid.calendar.service.request

import retrofit2.http.Field

data class CreateCalendarEventRequest(
    val subject: String,
    val startTimeTicks: Long,
    val endTimeTicks: Long?,
    val color: String,
    val notes: String? = null,
    val createdInTimeZone: String,
    @Field("rRule")
    val rRule: String?,
    val dtStartTicks: Long? = null,
    val untilTicks: Long? = null,
    val isAllDay: Boolean
)
