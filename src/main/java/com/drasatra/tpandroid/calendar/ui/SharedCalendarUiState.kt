/*
 * Sealed root for UI states produced for the shared calendar screen.
 */
package com.drasatra.tpandroid.calendar.ui

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SharedCalendarUiState : BaseUiState()
