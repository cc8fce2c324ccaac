package com.drasatra.tpandroid.records.ui.recordsList

/** The dialog has been closed. */
data object DialogClosedUiState : SendRecordSuccessUiState()
