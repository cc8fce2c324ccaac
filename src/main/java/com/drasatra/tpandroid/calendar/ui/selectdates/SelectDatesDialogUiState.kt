/*
 * Sealed base for the UI states handled by SelectDatesDialogFragment.uiStateUpdated.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SelectDatesDialogUiState : BaseUiState()
