/*
 * Immutable holder of three Float fee values: a flat fee, a first-transfer flat fee and a
 * percentage.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

data class FeeResponse(
    val flatFee: Float,
    val firstTransferFlatFee: Float,
    val feePercentage: Float,
)
