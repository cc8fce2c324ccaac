/*
 * Replaces the subject, times, color and notes of the event with itemId.
 */
package com.drasatra.tpandroid.calendar.network.request

data class EditCalendarEventRequest(
    val itemId: Int,
    val subject: String,
    val startTime: String,
    val endTime: String?,
    val color: String,
    val notes: String?
)
