/*
 * Models the result of sending payment data as a closed set: a success case carrying the created
 * payment's identifiers, or one of many error cases, each wrapping the exception behind it.
 * Because the hierarchy is sealed, callers can branch over it exhaustively with a when expression.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface SendPaymentDataOutcome {
    /**
     * Carries an integer payment id alongside a separate string external id.
     */
    data class Success(val paymentId: Int, val externalId: String) : SendPaymentDataOutcome

    /**
     * Every failure is both an outcome and an ErrorOutcome, and overrides the exception property
     * that ErrorOutcome declares.
     */
    sealed interface Error : ErrorOutcome, SendPaymentDataOutcome

    data class InvalidFee(override val exception: Exception) : Error

    data class NotApproved(override val exception: Exception) : Error

    data class ConnectivityError(override val exception: Exception) : Error

    data class ExceedsDailyLimit(override val exception: Exception) : Error

    data class NotEligibleToMakePayments(override val exception: Exception) : Error

    data class ValidationError(override val exception: Exception) : Error

    data class InsufficientBalance(override val exception: Exception) : Error

    data class InternalError(override val exception: Exception) : Error

    data class LinkUpdateRequired(override val exception: Exception) : Error

    data class NotEligibleForNextDayACH(override val exception: Exception) : Error

    data class MfaDisabled(override val exception: Exception) : Error

    data class RecipientIneligible(override val exception: Exception) : Error

    data class OtherError(override val exception: Exception) : Error
}
