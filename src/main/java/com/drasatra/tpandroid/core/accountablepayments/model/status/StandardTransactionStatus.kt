/*
 * Models one-off transfer states as TransactionStatus values. Each flag is true for exactly one
 * entry: Pending is active, Processed complete, Failed refused and Canceled canceled.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

enum class StandardTransactionStatus(override val status: Int) : TransactionStatus {
  Pending(1),
  Processed(2),
  Failed(3),
  Canceled(4);

  override val isActive: Boolean
    get() = this == Pending
  override val isCanceled: Boolean
    get() = this == Canceled
  override val isComplete: Boolean
    get() = this == Processed
  override val isRefused: Boolean
    get() = this == Failed

  companion object {
    /**
     * Null or any code outside 1 to 4 returns UnknownTransactionStatus.INSTANCE.
     */
    fun from(status: Int?): TransactionStatus = when(status) {
      Pending.status -> Pending
      Processed.status -> Processed
      Failed.status -> Failed
      Canceled.status -> Canceled
      else -> UnknownTransactionStatus.INSTANCE
    }
  }
}
