/*
 * Changes the times, color and notes of one occurrence, found by itemId and occurrence ticks; Gson
 * uses the key occurenceDateTimeTicks.
 */
package com.drasatra.tpandroid.calendar.service.request

import com.google.gson.annotations.SerializedName

data class EditOccurrenceEventRequest(
    val itemId: Int,
    @SerializedName("occurenceDateTimeTicks")
    val occurrenceDateTimeTicks: Long,
    val startTimeTicks: Long,
    val endTimeTicks: Long,
    val color: String,
    val notes: String?
)
