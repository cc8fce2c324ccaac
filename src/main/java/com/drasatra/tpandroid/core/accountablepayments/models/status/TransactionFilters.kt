/*
 * Lists transaction categories as plain enum constants with no associated values.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.status

enum class TransactionFilters {
    Failed,
    Pending,
    Received,
    Requests,
    Scheduled,
    Sent
}
