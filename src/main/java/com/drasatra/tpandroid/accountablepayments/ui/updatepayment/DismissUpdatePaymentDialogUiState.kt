package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

/**
 * DismissUpdatePaymentDialogUiState
 * This data object is a UI State that can be consumed by UI controller and updates
 * all UI elements if required.
 */
data object DismissUpdatePaymentDialogUiState : UpdatePaymentDialogUiState()
