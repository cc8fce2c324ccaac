/*
 * Models scheduled-payment states as TransactionStatus values decoded from integer codes, keeping
 * several system-cancellation reasons distinct.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

@Suppress("EnumEntryName")
enum class ScheduledTransactionStatus(override val status: Int) : TransactionStatus {
  Enabled(1),
  Disabled(2),
  Canceled(3),
  SystemCanceledUnverifiedCustomer(4),
  SystemCanceledUnverifiedFundingSource(5),
  SystemCanceledCoParentUnverified(6),
  SystemCanceledCoParentFundingSourcesUnverified(7),
  /**
   * Code 8 has no entry, so from() maps it to the unknown status.
   */
  SystemCanceledFailedPayment(9),
  SystemCanceledInsufficientFunds(10);

  override val isActive: Boolean
    get() = this == Enabled

  /**
   * Every entry other than Enabled and Disabled counts as canceled, so a new entry is canceled
   * unless added here. For example, SystemCanceledInsufficientFunds (10) is canceled, while
   * Disabled (2) is neither active nor canceled.
   */
  override val isCanceled: Boolean
    get() = this != Enabled && this != Disabled
  /**
   * Schedules never report complete or refused.
   */
  override val isComplete: Boolean
    get() = false
  override val isRefused: Boolean
    get() = false

  companion object {
    fun from(status: Int?): TransactionStatus = when(status) {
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
