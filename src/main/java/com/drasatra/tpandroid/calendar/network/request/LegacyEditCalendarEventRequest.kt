/*
 * Holds an event edit, where only the end time and notes may be null.
 */
package com.drasatra.tpandroid.calendar.network.request

data class LegacyEditCalendarEventRequest(
    val itemId: Int,
    val subject: String,
    val startTimeTicks: String,
    val endTimeTicks: String?,
    val color: String,
    val notes:String?
)
