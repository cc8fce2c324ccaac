/*
 * Carries the fields for editing one occurrence of a calendar event.
 */
package com.drasatra.tpandroid.calendar.network.request

data class EditOccurrenceEventRequest(
    val itemId: Int,
    val occurrenceTime: String,
    val startTime: String,
    val endTime: String,
    val color: String,
    val notes: String?,
)
