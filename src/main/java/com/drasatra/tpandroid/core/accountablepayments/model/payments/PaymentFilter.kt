/*
 * Declares six fixed filter constants named after payment states and directions.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

enum class PaymentFilter {
    Failed,
    Pending,
    Received,
    Request,
    Scheduled,
    Sent
}
