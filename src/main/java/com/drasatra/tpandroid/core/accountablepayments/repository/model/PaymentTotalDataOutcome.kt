/*
 * Models a payment total result as a sealed hierarchy: either a success carrying fee and total
 * amounts, or one of three errors that each wrap an exception.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface PaymentTotalDataOutcome {
  data class Success(
      val feeAmount: Float,
      val totalAmount: Float,
      val feeType: Int,
      val feePercentageAmount: Float,
      val flatFee: Float,
      val oneTimeFee: Float
  ) : PaymentTotalDataOutcome

  /**
   * Grouping the failures under Error lets one when branch match all three and treat them as
   * ErrorOutcome values.
   */
  sealed interface Error : PaymentTotalDataOutcome, ErrorOutcome

  data class ValidationError(override val exception: Exception) : Error

  data class InternalError(override val exception: Exception) : Error

  data class OtherError(override val exception: Exception) : Error
}
