/*
 * Maps integer payment type codes to enum values.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

enum class PaymentType(val type: Int) {
    Request(1),
    ScheduledPayment(2),
    StandardPayment(3),
    Unknown(-1);

    companion object {
        private val map = PaymentType.values().associateBy(PaymentType::type)
        /**
         * A null or unlisted code, such as 7, yields Unknown.
         */
        fun from(type: Int?)= map[type] ?: Unknown
    }
}
