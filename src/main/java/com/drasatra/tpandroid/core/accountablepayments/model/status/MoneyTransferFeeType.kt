/*
 * Maps integer fee-type codes to enum values.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

enum class MoneyTransferFeeType(val type: Int) {
  FREE_USER(1),
  FREE_USER_FIRST_TRANSFER(2),
  STANDARD_USER(3),
  STANDARD_USER_FIRST_TRANSFER(4),
  PREMIUM_USER(5),
  FEE_EXCEEDED_FIFTY_PERCENT_OF_TRANSFER_AMOUNT(6),
  NO_FEE(7),
  BASIC_USER(8);

  companion object {
    /**
     * Unlike the other status lookups, this returns null for a null or unmatched code, so callers
     * must handle absence.
     */
    fun from(type: Int?) = entries.firstOrNull { it.type == type }
  }
}
