/*
 * Six filter constants; they carry no data or behavior of their own.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

enum class PaymentFilter {
    Failed,
    Pending,
    Received,
    Request,
    Scheduled,
    Sent
}
