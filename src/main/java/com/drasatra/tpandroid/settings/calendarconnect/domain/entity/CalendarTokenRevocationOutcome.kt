/*
 * Outcome of revoking a calendar token: a success with no data, or a failure carrying an API error
 * type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface CalendarTokenRevocationOutcome {
    data object Success : CalendarTokenRevocationOutcome
    data class Failure(val apiResponseErrorType: ApiResponseErrorType) : CalendarTokenRevocationOutcome
}
