package com.drasatra.tpandroid.core.accountablepayments.models.payments

enum class TransferDirection {
    Incoming,
    Outgoing,
    /**
     * Unknown fails every Payment request check, since each needs Incoming or Outgoing.
     */
    Unknown
}
