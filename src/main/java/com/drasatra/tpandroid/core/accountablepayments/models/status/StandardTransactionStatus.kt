/*
 * Models the statuses of ordinary transactions behind TransactionStatus. Each flag holds for
 * exactly one constant: Failed is reported as refused and Processed as complete.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

enum class StandardTransactionStatus(override val status: Int) : TransactionStatus {
    Pending(1),
    Processed(2),
    Failed(3),
    Canceled(4);

    override val isActive: Boolean
        get() = this == Pending
    override val isComplete: Boolean
        get() = this == Processed
    override val isCanceled: Boolean
        get() = this == Canceled
    override val isRefused: Boolean
        get() = this == Failed

    companion object {
        /**
         * Codes 1 to 4 map to constants, and null or any other code yields
         * UnknownTransactionStatus.INSTANCE.
         */
        fun from(status: Int?): TransactionStatus =
            when(status) {
                Pending.status -> Pending
                Processed.status -> Processed
                Failed.status -> Failed
                Canceled.status -> Canceled
                else -> UnknownTransactionStatus.INSTANCE
            }
    }

}
