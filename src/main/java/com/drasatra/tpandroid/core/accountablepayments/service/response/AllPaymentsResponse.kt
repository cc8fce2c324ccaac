/*
 * Holds one payment record as plain immutable data with every field nullable, so a missing value
 * simply stays null; time fields such as createdWhen stay strings and amounts stay floats.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

/**
 * The last three fields reuse this same type, so a record can nest related scheduledPayment,
 * payment or request records to any depth, each null when absent.
 */
data class AllPaymentsResponse(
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
    val sortByDate: String?,
    val clearingType: Int?,
    val scheduledPayment: AllPaymentsResponse?,
    val payment: AllPaymentsResponse?,
    val request: AllPaymentsResponse?
)
