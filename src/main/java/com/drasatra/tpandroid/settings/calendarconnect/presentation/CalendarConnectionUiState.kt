/*
 * Immutable state for the calendar connection screen; flags default to false, and status and error
 * default to null.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

data class CalendarConnectionUiState(
    val isLoading: Boolean = false,
    val isResyncIconSpinning: Boolean = false,
    val calendarStatus: CalendarStatusUi? = null,
    val errorMessage: CalendarError? = null,
    val isSyncReady: Boolean = false
)
