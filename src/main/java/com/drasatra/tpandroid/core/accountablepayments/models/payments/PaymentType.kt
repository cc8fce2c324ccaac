/*
 * Maps integer payment type codes to enum values through a lookup map built once from all entries.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

enum class PaymentType(val type: Int) {
    Request(1),
    ScheduledPayment(2),
    StandardPayment(3),
    Unknown(-1);

    companion object {
        private val map = entries.associateBy(PaymentType::type)
        /**
         * A null code, or one no entry holds (e.g. 7), resolves to Unknown.
         */
        fun from(type: Int?): PaymentType = type?.let { map[it] } ?: Unknown
    }
}
