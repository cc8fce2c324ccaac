/*
 * Holds an item id and an exception's start and end as Longs.
 */
package com.drasatra.tpandroid.calendar.network.request

data class LegacyCancelOccurrenceEventRequest(
    val itemId : Int,
    val exceptionStartDateTimeTicks: Long,
    val exceptionEndDateTimeTicks: Long
)
