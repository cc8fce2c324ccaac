/*
 * Holds one money transfer as a network response gives it; every field is nullable, so a missing
 * value arrives as null.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

/**
 * It links to a transfer request or scheduled payment only by integer id, and its failure fields
 * are plain strings.
 */
data class TransferResponse(
    val id: Int?,
    val externalId: String?,
    val correlationId: String?,
    val status: Int?,
    val amount: Float?,
    val fee: Float?,
    val sourceFundingSourceId: Int?,
    val destinationFundingSourceId: Int?,
    val moneyTransferRequestId: Int?,
    val moneyTransferScheduledPaymentId: Int?,
    val caseID: Int?,
    val description: String?,
    val failureCode: String?,
    val failureDisplay: String?,
    val clearingType: Int?,
    val createdWhen: String?,
    val externalCreatedWhen: String?,
    val lastUpdatedWhen: String?,
    val totalAmount: Float?,
)
