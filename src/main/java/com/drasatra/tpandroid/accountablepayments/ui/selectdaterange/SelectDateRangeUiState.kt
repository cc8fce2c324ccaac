/*
 * Sealed root for this dialog's UI states, extending BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SelectDateRangeUiState : BaseUiState()
