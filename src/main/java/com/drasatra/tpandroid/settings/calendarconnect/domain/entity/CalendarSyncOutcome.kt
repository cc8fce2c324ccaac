/*
 * Calendar sync result: a success with no data, or a failure carrying an API error type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface CalendarSyncOutcome {
    data object Success : CalendarSyncOutcome
    data class Failure(val apiResponseErrorType: ApiResponseErrorType) : CalendarSyncOutcome
}
