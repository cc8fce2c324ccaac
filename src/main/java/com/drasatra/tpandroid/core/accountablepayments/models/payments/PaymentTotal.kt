/*
 * Holds a payment's total amount and fees, including a percentage amount and an optional fee type,
 * flat fee and one-time fee.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType

data class PaymentTotal(
    val totalAmount: Float,
    val totalFees: Float,
    val feeType: MoneyTransferFeeType?,
    val feePercentageAmount: Float,
    val flatFee: Float?,
    val oneTimeFee: Float?
)
