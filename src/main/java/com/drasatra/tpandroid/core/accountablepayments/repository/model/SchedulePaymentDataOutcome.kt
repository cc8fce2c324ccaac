/*
 * Models the result of scheduling a payment as a closed set of cases: a success carrying the new
 * payment's integer id, or one of many error cases. Each error case implements both ErrorOutcome
 * and the nested Error interface, and wraps the exception behind it, so callers can branch
 * exhaustively with `when`.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface SchedulePaymentDataOutcome {
    /**
     * The only case outside Error, and the only one without an exception.
     */
    data class Success(val paymentId: Int) : SchedulePaymentDataOutcome

    /**
     * Sealed, so a `when` over Error alone is also exhaustive. The `exception` property each case
     * overrides comes from ErrorOutcome, since this interface declares nothing itself.
     */
    sealed interface Error : ErrorOutcome, SchedulePaymentDataOutcome

    data class ConnectivityError(override val exception: Exception) : Error

    data class NotEligibleForNextDayACH(override val exception: Exception) : Error

    data class InvalidFee(override val exception: Exception) : Error

    data class NotEligibleToMakePayments(override val exception: Exception) : Error

    data class LinkUpdateRequired(override val exception: Exception) : Error

    data class InsufficientBalance(override val exception: Exception) : Error
    data class MfaDisabled(override val exception: Exception) : Error
    data class RecipientIneligible(override val exception: Exception) : Error

    data class NotVerified(override val exception: Exception) : Error
    data class ExceedsDailyLimit(override val exception: Exception) : Error
    data class CoParentNotVerified(override val exception: Exception) : Error

    data class InternalError(override val exception: Exception) : Error

    data class OtherError(override val exception: Exception) : Error

    data class ValidationError(override val exception: Exception) : Error
}
