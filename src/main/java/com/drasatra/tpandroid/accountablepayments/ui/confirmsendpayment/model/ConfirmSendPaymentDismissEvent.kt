package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.model

/**
 * Event indicating the ConfirmSendPaymentDialogFragment should be dismissed.
 */
data class ConfirmSendPaymentDismissEvent(val result: ConfirmSendPaymentResult?)
