/*
 * Models the statuses of scheduled transactions behind TransactionStatus and converts integer
 * codes back to constants. Only Enabled counts as active, and no constant is ever complete or
 * refused.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

enum class ScheduledTransactionStatus(override val status: Int): TransactionStatus {
    Enabled(1),
    Disabled(2),
    Canceled(3),
    SystemCanceledUnverifiedCustomer(4),
    SystemCanceledUnverifiedFundingSource(5),
    SystemCanceledCoParentUnverified(6),
    SystemCanceledCoParentFundingSourcesUnverified(7),
    SystemCanceledFailedPayment(9),
    SystemCanceledInsufficientFunds(10);

    override val isActive: Boolean
        get() = this == Enabled
    override val isComplete: Boolean
        get() = false
    /**
     * Every constant other than Enabled and Disabled counts as canceled, so each system-canceled
     * reason shares the canceled flag with a plain Canceled.
     */
    override val isCanceled: Boolean
        get() = this != Enabled && this != Disabled
    override val isRefused: Boolean
        get() = false

    companion object {
        /**
         * Codes 1 to 7, 9 and 10 map to constants, while 8, null and any other code give
         * UnknownTransactionStatus.INSTANCE.
         */
        fun from(status: Int?): TransactionStatus =
            when(status) {
                Enabled.status -> Enabled
                Disabled.status -> Disabled
                Canceled.status -> Canceled
                SystemCanceledUnverifiedCustomer.status -> SystemCanceledUnverifiedCustomer
                SystemCanceledUnverifiedFundingSource.status -> SystemCanceledUnverifiedFundingSource
                SystemCanceledCoParentUnverified.status -> SystemCanceledCoParentUnverified
                SystemCanceledCoParentFundingSourcesUnverified.status -> SystemCanceledCoParentFundingSourcesUnverified
                SystemCanceledFailedPayment.status -> SystemCanceledFailedPayment
                SystemCanceledInsufficientFunds.status -> SystemCanceledInsufficientFunds
                else -> UnknownTransactionStatus.INSTANCE
            }
    }
}
