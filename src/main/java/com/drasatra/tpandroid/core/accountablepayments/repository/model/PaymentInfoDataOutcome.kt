/*
 * Models the result of fetching payment information as a closed set of cases: a success case
 * holding one payment record, or one of three error cases that each wrap the exception that caused
 * it. Because the interface is sealed, a `when` over it must handle every case.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface PaymentInfoDataOutcome {
    /**
     * Every field is nullable, so an absent value stays null instead of taking a default. The
     * payment, request and scheduledPayment fields nest further Success values of the same shape.
     */
    data class Success(
        val type: Int?,
        val id: Int?,
        val externalId: String?,
        val correlationId: String?,
        val amount: Float?,
        val fee: Float?,
        val feeType: Int?,
        val status: Int?,
        val description: String?,
        val failureCode: String?,
        val failureDisplay: String?,
        val sourceCustomerId: Int?,
        val destinationCustomerId: Int?,
        val sourceFundingSourceId: Int?,
        val destinationFundingSourceId: Int?,
        val moneyTransferRequestId: Int?,
        val moneyTransferScheduledPaymentId: Int?,
        val lastProcessedWhen: String?,
        val lastUpdatedWhen: String?,
        val externalCreatedWhen: String?,
        val createdWhen: String?,
        val notes: String?,
        val viewedWhen: String?,
        val repeat: Boolean?,
        val scheduledWhen: String?,
        val caseId: Int?,
        val payment: Success?,
        val request: Success?,
        val scheduledPayment: Success?,
        val sortByDate: String?,
        val clearingType: Int?,
        val threadId: Int?,
        val threadSubject: String?,
        ): PaymentInfoDataOutcome

    /**
     * Grouping the failures lets callers handle them together as an ErrorOutcome, or match one
     * specific cause.
     */
    sealed interface Error : ErrorOutcome, PaymentInfoDataOutcome

    /**
     * The error cases differ only by type. Each carries nothing but its exception.
     */
    data class InternalError(override val exception: Exception) : Error

    data class OtherError(override val exception: Exception) : Error

    data class InvalidId(override val exception: Exception) : Error
}
