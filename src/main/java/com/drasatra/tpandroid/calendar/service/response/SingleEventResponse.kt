/*
 * Wraps exactly one event response, unlike the list held by GetEventsResponse.
 */
package com.drasatra.tpandroid.calendar.service.response

data class SingleEventResponse(
    val event: EventResponse
)
