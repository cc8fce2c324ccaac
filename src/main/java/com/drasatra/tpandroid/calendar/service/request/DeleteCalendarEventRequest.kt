/*
 * Names the one calendar event to delete by its item id.
 */
package com.drasatra.tpandroid.calendar.service.request

data class DeleteCalendarEventRequest(
    val itemId: Int
)
