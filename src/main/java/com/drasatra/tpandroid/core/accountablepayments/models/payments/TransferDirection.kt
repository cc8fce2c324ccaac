/*
 * Marks a transfer as incoming or outgoing, with Unknown covering neither.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

enum class TransferDirection {
    Incoming,
    Outgoing,
    Unknown
}
