/*
 * Immutable value holder pairing a flat fee, an initial transfer fee and a percentage fee.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

data class Fee(
    val flatFee: Float,
    val initialTransferFee: Float,
    val percentageFee: Float
)
