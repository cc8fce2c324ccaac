/*
 * Marks a transfer as incoming, outgoing or unknown.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

enum class TransferDirection {
    Incoming,
    Outgoing,
    Unknown
}
