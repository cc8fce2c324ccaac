/*
 * Carries a payment's fee breakdown and total amount as Float values, and all six fields are
 * nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class PaymentTotalResponse (
   val feeAmount: Float?,
   val totalAmount: Float?,
   val feeType: Int?,
   val feePercentageAmount: Float?,
   val flatFee: Float?,
   val oneTimeFee: Float?
)
