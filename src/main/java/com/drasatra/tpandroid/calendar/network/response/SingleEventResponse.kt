/*
 * Wraps exactly one EventResponse, held under the event property.
 */
package com.drasatra.tpandroid.calendar.network.response

data class SingleEventResponse(
    val event: EventResponse
)
