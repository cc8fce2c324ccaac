/*
 * Holds an edit to a series, made of the event fields plus an optional rRule and range.
 */
package com.drasatra.tpandroid.calendar.network.request

import java.time.ZoneId

import retrofit2.http.Field

/**
 * createdInTimeZone defaults to the device's zone ID when the object is built, and dtStartTicks
 * and untilTicks default to null.
 */
data class LegacyEditCalendarSeriesRequest(
    val itemId: Int,
    val subject: String,
    val startTimeTicks: String,
    val endTimeTicks: String?,
    val color: String,
    val notes:String?,
    @Field(encoded = false, value = "rRule")
    val rRule: String?,
    val dtStartTicks: String? = null,
    val untilTicks: String? = null,
    val createdInTimeZone: String = ZoneId.systemDefault().toString()
)
