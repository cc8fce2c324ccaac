/*
 * Converts micro-deposit codes 1 to 4 to statuses by a fixed mapping; null or any other code
 * yields UNKNOWN.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

enum class MicroDepositStatus {
  PENDING, PROCESSED, FAILED, MAX_ATTEMPTS, UNKNOWN;

  companion object {
    fun from(status: Int?) = when(status) {
      1 -> PENDING
      2 -> PROCESSED
      3 -> FAILED
      4 -> MAX_ATTEMPTS
      else -> UNKNOWN
    }
  }
}
