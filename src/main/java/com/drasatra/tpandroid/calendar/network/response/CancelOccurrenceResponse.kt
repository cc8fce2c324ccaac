/*
 * Carries the exception date of a cancelled occurrence as a nullable string.
 */
package com.drasatra.tpandroid.calendar.network.response

data class CancelOccurrenceResponse(
    val exceptionDate: String?
)
