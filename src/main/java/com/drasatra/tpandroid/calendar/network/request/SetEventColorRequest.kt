/*
 * Pairs a calendar item id with its new color as a plain string.
 */
package com.drasatra.tpandroid.calendar.network.request

data class SetEventColorRequest(
    val itemId: Int,
    val color: String
)
