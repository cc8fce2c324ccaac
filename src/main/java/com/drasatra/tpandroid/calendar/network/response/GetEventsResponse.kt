/*
 * Wraps a list of EventResponse items held under the events property.
 */
package com.drasatra.tpandroid.calendar.network.response

data class GetEventsResponse(
    val events: List<EventResponse>
)
