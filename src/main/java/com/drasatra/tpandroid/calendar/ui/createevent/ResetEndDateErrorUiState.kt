/*
 * State with no data; being an object, every reference is the same instance.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

internal data object ResetEndDateErrorUiState : CreateCalendarEventUiState()
