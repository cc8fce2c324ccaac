/*
 * Wraps the single integer event ID that a calendar event response carries.
 */
package com.drasatra.tpandroid.calendar.service.response

data class CalendarEventResponse(
    val eventID: Int
)
