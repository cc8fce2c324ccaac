/*
 * Request body naming one cancelled occurrence by item and tick bounds.
 */
package com.drasatra.tpandroid.calendar.service.request

data class CancelOccurrenceEventRequest(
    val itemId: Int,
    val exceptionStartDateTimeTicks: Long,
    val exceptionEndDateTimeTicks: Long
)
