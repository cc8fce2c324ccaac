/*
 * State that wraps one InputError so the screen can show its message.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

internal data class InputErrorUiState(val inputError: InputError) : CreateCalendarEventUiState()
