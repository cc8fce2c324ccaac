package com.drasatra.tpandroid.core.accountablepayments.models.payments

import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.TransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.UnknownTransactionStatus

/**
 * Each type reads the raw status against its own table; Unknown ignores the raw status entirely.
 */
val Payment.transactionStatus: TransactionStatus
    get() = when (this.type) {
        PaymentType.ScheduledPayment -> ScheduledTransactionStatus.from(this.status)
        PaymentType.Request -> RequestedTransactionStatus.from(this.status)
        PaymentType.StandardPayment -> StandardTransactionStatus.from(this.status)
        PaymentType.Unknown -> UnknownTransactionStatus.INSTANCE
    }

/**
 * First non-null wins: scheduledPayment, then payment, then paymentRequest.
 */
val Payment.attachedPayment: Payment?
    get() = this.scheduledPayment ?: this.payment ?: this.paymentRequest

val Payment.hasAttachedPayment: Boolean
    get() = scheduledPayment != null || payment != null || paymentRequest != null

/**
 * A request with a scheduled payment attached no longer counts as requested.
 */
val Payment.isRequestedPayment: Boolean
    get() = (type == PaymentType.Request) && (scheduledPayment == null)

val Payment.isPaymentRequestFulfilled: Boolean
    get() = with(this) {
        val isStandardPayment = type == PaymentType.StandardPayment
        // Pending counts as success here, not just Processed.
        val isStandardPaymentSuccessful = transactionStatus in listOf(StandardTransactionStatus.Processed, StandardTransactionStatus.Pending)
        val isAttached = scheduledPayment != null
        isStandardPayment && isStandardPaymentSuccessful && isAttached
    }

/**
 * Same as the next check except for direction: this one needs Incoming.
 */
val Payment.isPaymentRequestToCoparent: Boolean
    get() = (type == PaymentType.Request) &&
            (transactionStatus == RequestedTransactionStatus.Requested) &&
            (scheduledPayment == null) &&
            (payment == null) &&
            (transferDirection == TransferDirection.Incoming)

val Payment.isIncomingPaymentRequest: Boolean
    get() = (type == PaymentType.Request) &&
            (transactionStatus == RequestedTransactionStatus.Requested) &&
            (scheduledPayment == null) &&
            (payment == null) &&
            (transferDirection == TransferDirection.Outgoing)

/**
 * Status and attachments are not checked, so answered requests still count while unviewed.
 */
val Payment.isUnseenPaymentRequest: Boolean
    get() = (this.viewedWhen == null) &&
            (transferDirection == TransferDirection.Outgoing) &&
            (type == PaymentType.Request)
