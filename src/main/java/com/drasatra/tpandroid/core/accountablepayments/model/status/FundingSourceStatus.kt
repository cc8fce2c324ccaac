/*
 * Maps integer funding-source codes to enum values; a null or unknown code, including 0, becomes
 * Unverified.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

enum class FundingSourceStatus(val status: Int) {
  Verified(1),
  Unverified(2);

  companion object {
    private val map = entries.associateBy(FundingSourceStatus::status)
    fun from(status: Int?) = map[status] ?: Unverified
  }
}
