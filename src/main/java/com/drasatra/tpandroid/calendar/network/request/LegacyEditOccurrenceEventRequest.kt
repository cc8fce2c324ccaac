/*
 * Holds an occurrence edit with every time as a String, where only notes may be null.
 */
package com.drasatra.tpandroid.calendar.network.request

data class LegacyEditOccurrenceEventRequest(
    val itemId: Int,
    val occurenceDateTimeTicks: String,
    val startTimeTicks: String,
    val endTimeTicks: String,
    val color: String,
    val notes: String?,
)
