/*
 * Outcome of creating a calendar token: a success with no data, or a failure carrying an API error
 * type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface CalendarTokenCreationOutcome {
    data object Success : CalendarTokenCreationOutcome
    data class Failure(val apiResponseErrorType: ApiResponseErrorType) : CalendarTokenCreationOutcome
}
