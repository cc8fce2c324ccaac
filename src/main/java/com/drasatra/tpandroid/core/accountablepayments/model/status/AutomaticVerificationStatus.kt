/*
 * Maps integer verification codes to enum values, treating a null or unknown code as Undefined.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

enum class AutomaticVerificationStatus(val status: Int) {
  Automatic(0),
  PendingAutomatic(1),
  PendingManual(2),
  Manual(3),
  Expired(4),
  Failed(5),
  Undefined(6);

  companion object {
    private val map = entries.associateBy(AutomaticVerificationStatus::status)
    fun from(status: Int?) = map[status] ?: Undefined

    /**
     * Undefined counts as eligible, so an unrecognized code from from() still allows express pay.
     */
    fun isAvailableForExpressPay(status: AutomaticVerificationStatus) = status == Automatic || status == PendingAutomatic || status == Undefined
  }
}
