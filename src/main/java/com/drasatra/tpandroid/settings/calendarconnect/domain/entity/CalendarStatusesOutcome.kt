/*
 * Result of fetching all calendar statuses; unlike the single-status result, Failure carries no
 * error type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface CalendarStatusesOutcome {
    data class Success(val calendarStatuses: List<CalendarStatus>) : CalendarStatusesOutcome
    data object Failure : CalendarStatusesOutcome
    data object NotFound : CalendarStatusesOutcome
}
