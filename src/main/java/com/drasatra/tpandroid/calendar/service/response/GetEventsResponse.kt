/*
 * Wraps a list of event responses, each holding one calendar event.
 */
package com.drasatra.tpandroid.calendar.service.response

data class GetEventsResponse(
    val events: List<EventResponse>
)
