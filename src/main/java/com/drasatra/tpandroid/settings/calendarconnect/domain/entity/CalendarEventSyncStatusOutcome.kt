/*
 * Result of a sync status lookup: failure for one event, no connected calendar, or a list of
 * statuses.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface CalendarEventSyncStatusOutcome {
    data class Failure(val calendarEventId: Int): CalendarEventSyncStatusOutcome
    data object NoCalendarConnected: CalendarEventSyncStatusOutcome
    data class Success(val statuses: List<CalendarEventSyncStatus>): CalendarEventSyncStatusOutcome
}
