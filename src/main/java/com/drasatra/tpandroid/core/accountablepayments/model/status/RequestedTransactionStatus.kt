/*
 * Models payment-request states as TransactionStatus values decoded from integer codes.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

@Suppress("EnumEntryName")
enum class RequestedTransactionStatus(override val status: Int) : TransactionStatus {
  Requested(1),
  Declined(3),
  Canceled(4);

  override val isActive: Boolean
    get() = this == Requested
  override val isCanceled: Boolean
    get() = this == Canceled
  /**
   * A request never reports complete; Declined counts as refused.
   */
  override val isComplete: Boolean
    get() = false
  override val isRefused: Boolean
    get() = this == Declined

  companion object {
    /**
     * Code 2 has no entry, so it, null and any other unmatched code return the shared
     * UnknownTransactionStatus instance.
     */
    fun from(status: Int?): TransactionStatus = when(status) {
      Requested.status -> Requested
      Declined.status -> Declined
      Canceled.status -> Canceled
      else -> UnknownTransactionStatus.INSTANCE
    }
  }
}
