/*
 * Holds the non-nullable item id reported back after deleting an event.
 */
package com.drasatra.tpandroid.calendar.network.response

data class DeleteEventResponse(
    val itemId: Int
)
