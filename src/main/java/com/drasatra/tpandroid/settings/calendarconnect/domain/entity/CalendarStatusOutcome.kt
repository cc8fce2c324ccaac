/*
 * Result of fetching one calendar status: the status itself, an API error type, or not found.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface CalendarStatusOutcome {
    data class Success(val status: CalendarStatus) : CalendarStatusOutcome
    data class Failure(val apiResponseErrorType: ApiResponseErrorType) : CalendarStatusOutcome
    data object NotFound : CalendarStatusOutcome
}
