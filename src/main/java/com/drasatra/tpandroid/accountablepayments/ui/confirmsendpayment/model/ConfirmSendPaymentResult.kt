package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result from preparing to send the payment.
 */
sealed class ConfirmSendPaymentResult : Parcelable {
    /**
     * Indicates that the payment was successfully sent.
     */
    @Parcelize
    data object Success : ConfirmSendPaymentResult()

    /**
     * Indicates that the payment could not be sent because it would exceed the daily payment limit.
     */
    @Parcelize
    data object DailyLimitExceeded : ConfirmSendPaymentResult()

    /**
     * Indicates that the payment could not be sent because the user's co-parent is restricted.
     */
    @Parcelize
    data object CoParentRestricted : ConfirmSendPaymentResult()
}
