/*
 * Carries the fields for creating a calendar event, such as start and end times, subject, color,
 * details, the all-day flag and recurrence settings, with optional fields defaulting to null.
 */
package com.drasatra.tpandroid.calendar.model

import java.time.ZonedDateTime

data class CreateCalendarEvent(
    val itemId: Int? = null,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val subject: String,
    val color: String,
    val details: String?,
    val isAllDay: Boolean,
    val recurringRule: String? = null,
    val isRecurring: Boolean,
    val recurringEndDateTime: ZonedDateTime? = null,
    val occurrenceDateTime: ZonedDateTime? = null,
    val suggestionItemId: Int? = null,
)
