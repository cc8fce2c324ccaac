/*
 * Sealed root for the success dialog's UI states, derived from BaseUiState.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SendRecordSuccessUiState : BaseUiState()
