/*
 * Names one occurrence of an event, by item and date range, to cancel.
 */
package com.drasatra.tpandroid.calendar.network.request

data class CancelOccurrenceEventRequest(
    val itemId: Int,
    val startDate: String,
    val endDate: String
)
