/*
 * Maps numeric verification codes to constants, with null or any unknown code falling back to
 * Undefined, and reports which states allow express pay.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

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
        fun isAvailableForExpressPay(status: AutomaticVerificationStatus) = status in listOf(Automatic,PendingAutomatic,Undefined)
    }
}
