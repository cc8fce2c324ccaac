/*
 * Identifies, by item ID alone, the calendar event to delete.
 */
package com.drasatra.tpandroid.calendar.network.request

data class DeleteCalendarEventRequest(
    val itemId: Int
)
