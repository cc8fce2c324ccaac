/*
 * Sealed sync result: per-calendar states on success, the failing event id, or no connected
 * calendar.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

sealed interface ConnectedCalendarSyncStatus {

    data class Success(val states: List<EventSyncState>) : ConnectedCalendarSyncStatus
    data class Failure(val calendarEventId: Int) : ConnectedCalendarSyncStatus
    data object NoCalendarConnected : ConnectedCalendarSyncStatus

}
