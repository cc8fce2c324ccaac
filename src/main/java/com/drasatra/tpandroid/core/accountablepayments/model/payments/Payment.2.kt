/*
 * Derives a payment's status and request checks from its type, raw status, transfer direction and
 * linked payments. The request checks compare against transactionStatus, which re-parses the raw
 * status on every access. hasAttachedPayment relies on attachedPayment.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

import com.drasatra.tpandroid.core.accountablepayments.model.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.model.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.model.status.StandardTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.model.status.TransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.model.status.UnknownTransactionStatus

val Payment.transactionStatus: TransactionStatus
    get() {
        // Each type parses the same raw status through its own status family, so equal raw values
        // can map to different statuses. Unknown skips parsing and returns one shared instance.
        return when (type) {
            PaymentType.Request -> RequestedTransactionStatus.from(status)
            PaymentType.ScheduledPayment -> ScheduledTransactionStatus.from(status)
            PaymentType.StandardPayment -> StandardTransactionStatus.from(status)
            PaymentType.Unknown -> UnknownTransactionStatus.INSTANCE
        }
    }

val Payment.hasAttachedPayment get() = attachedPayment != null

fun Payment.isRequestedPayment(): Boolean =
    type == PaymentType.Request && scheduledPayment == null

fun Payment.isPaymentRequestFulfilled(): Boolean =
    type == PaymentType.StandardPayment
            && (transactionStatus == StandardTransactionStatus.Processed
            || transactionStatus == StandardTransactionStatus.Pending)
            && scheduledPayment != null

/**
 * Differs from isIncomingPaymentRequest only in the direction it requires; both need a Requested
 * request with no scheduled or standard payment linked.
 */
fun Payment.isPaymentRequestToCoparent(): Boolean =
    type == PaymentType.Request
            && transactionStatus == RequestedTransactionStatus.Requested
            && scheduledPayment == null
            && payment == null
            && transferDirection == TransferDirection.Incoming

fun Payment.isIncomingPaymentRequest(): Boolean =
    type == PaymentType.Request
            && transactionStatus == RequestedTransactionStatus.Requested
            && scheduledPayment == null
            && payment == null
            && transferDirection == TransferDirection.Outgoing

val Payment.attachedPayment: Payment?
    get() = scheduledPayment ?: payment ?: paymentRequest

fun Payment.isUnseenPaymentRequest(): Boolean = viewedWhen == null
    && transferDirection == TransferDirection.Outgoing
    && type == PaymentType.Request
