/*
 * Shared contract for all status enums and the unknown fallback.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

interface TransactionStatus {
  val status: Int
  val isActive: Boolean
  val isCanceled: Boolean
  val isComplete: Boolean
  val isRefused: Boolean
}
