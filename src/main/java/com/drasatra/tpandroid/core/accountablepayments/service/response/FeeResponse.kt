/*
 * Holds fee settings as non-nullable Floats: a flat fee, a first-transfer flat fee and a
 * percentage.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class FeeResponse(
    val flatFee: Float,
    val firstTransferFlatFee: Float,
    val feePercentage: Float
)
