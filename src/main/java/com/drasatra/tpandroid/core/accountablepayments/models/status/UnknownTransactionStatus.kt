/*
 * Supplies one shared TransactionStatus whose status code is -1 and whose refused, active,
 * complete and canceled flags all read false.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

class UnknownTransactionStatus private constructor() : TransactionStatus {
    override val status: Int
        get() = -1
    override val isRefused: Boolean
        get() = false
    override val isActive: Boolean
        get() = false
    override val isComplete: Boolean
        get() = false
    override val isCanceled: Boolean
        get() = false

    companion object {
        /**
         * The private constructor makes this the only instance, so callers share it rather than
         * create their own.
         */
        val INSTANCE = UnknownTransactionStatus()
    }
}
