/*
 * Carries the full replacement state of an existing event, found by itemId, with the same fields
 * as creation.
 */
package com.drasatra.tpandroid.calendar.service.request

import java.time.ZoneId

import retrofit2.http.Field

/**
 * The time zone defaults to the device zone id, such as Europe/Paris, when the request is built.
 */
data class EditCalendarEventRequest(
    val itemId: Int,
    val subject: String,
    val startTimeTicks: Long,
    val endTimeTicks: Long?,
    val color: String,
    val notes: String?,
    @Field("rRule")
    val rRule: String?,
    val dtStartTicks: Long? = null,
    val untilTicks: Long? = null,
    val isAllDay: Boolean,
    val createdInTimeZone: String = ZoneId.systemDefault().toString()
)
