/*
 * Models the statuses of transaction requests behind TransactionStatus and converts integer codes
 * to them. Code 2 has no constant, so from(2) returns UnknownTransactionStatus.INSTANCE, as do
 * null and any other unlisted code.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

enum class RequestedTransactionStatus(override val status: Int): TransactionStatus { // Non-accepted transaction requests
    Requested(1),
    Declined(3),
    Canceled(4);

    override val isActive: Boolean
        get() = this == Requested
    override val isComplete: Boolean
        get() = false
    override val isCanceled: Boolean
        get() = this == Canceled
    override val isRefused: Boolean
        get() = this == Declined

    companion object {
        fun from(status: Int?): TransactionStatus =
            when(status) {
                Requested.status -> Requested
                Declined.status -> Declined
                Canceled.status -> Canceled
                else -> UnknownTransactionStatus.INSTANCE
            }
    }

}
