/*
 * Sealed contract giving each transaction status an integer code and four state flags.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

sealed interface TransactionStatus {
    val status: Int
    val isActive: Boolean
    val isCanceled: Boolean
    val isRefused: Boolean
    val isComplete: Boolean
}
