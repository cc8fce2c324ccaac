/*
 * Immutable state for the calendar connection screen; flags default to false, and status and error
 * default to null.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

internal data class CalendarConnectionUiState(
    val isLoading: Boolean = false,
    val isSyncing: Boolean = false,
    val connectionStatus: CalendarStatusUi? = null,
    val error: CalendarError? = null,
    val isSyncEnabled: Boolean = false
)
