/*
 * Changes only the color string of the event with this item id.
 */
package com.drasatra.tpandroid.calendar.service.request

data class SetEventColorRequest(
    val itemId: Int,
    val color: String
)
