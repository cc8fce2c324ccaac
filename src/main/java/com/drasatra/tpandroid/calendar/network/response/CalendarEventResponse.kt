/*
 * Holds the single non-nullable event id returned for a calendar event.
 */
package com.drasatra.tpandroid.calendar.network.response

data class CalendarEventResponse(
    val eventID: Int
)
