/*
 * Holds the input for creating a calendar event: string dates and times, subject, color, details,
 * all-day and recurrence settings.
 */
package com.drasatra.tpandroid.calendar.models

/**
 * itemId, recurringRule, recurringEndDate and occurrenceTicks default to null, so callers may omit
 * them.
 */
data class CreateCalendarEvent(
    val itemId: Int? = null,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val subject: String,
    val color: String,
    val details: String?,
    val isAllDay: Boolean,
    val recurringRule: String? = null,
    val isRecurring: Boolean,
    val recurringEndDate: String? = null,
    val occurrenceTicks: Long? = null
)
