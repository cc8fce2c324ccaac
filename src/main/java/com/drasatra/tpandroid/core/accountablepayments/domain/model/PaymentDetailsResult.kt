/*
 * Outcomes a payment details screen can hand back: pay, decline or cancel a given Payment, open a
 * message thread, or just dismiss. Each is Parcelable, so it can be put in a Bundle.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import kotlinx.parcelize.Parcelize

sealed interface PaymentDetailsResult : Parcelable {
    @Parcelize
    data class PayRequest(val payment: Payment) : PaymentDetailsResult

    @Parcelize
    data class DeclinePayment(val payment: Payment) : PaymentDetailsResult

    @Parcelize
    data class CancelRequest(val payment: Payment) : PaymentDetailsResult

    /**
     * Unlike the payment actions, this carries no Payment, only the thread's id and subject and an
     * unread-messages flag.
     */
    @Parcelize
    data class GoToThread(
        val threadId: Int,
        val threadSubject: String,
        val openUnreadMessages: Boolean
    ) : PaymentDetailsResult

    @Parcelize
    data object DismissDialog : PaymentDetailsResult
}
