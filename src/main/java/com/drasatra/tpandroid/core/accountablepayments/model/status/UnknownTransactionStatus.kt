/*
 * Fallback returned when a status code is unrecognized; it reports code -1 and every flag false.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

class UnknownTransactionStatus private constructor() : TransactionStatus {
  override val status: Int
    get() = -1
  override val isActive: Boolean
    get() = false
  override val isCanceled: Boolean
    get() = false
  override val isComplete: Boolean
    get() = false
  override val isRefused: Boolean
    get() = false

  companion object {
    /**
     * The private constructor makes this the only instance.
     */
    val INSTANCE = UnknownTransactionStatus()
  }
}
