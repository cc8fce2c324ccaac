/*
 * Carries one transfer's amounts, funding sources, status, failure details and timestamps as an
 * immutable data class.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

/**
 * All properties are nullable and timestamps are plain strings, so readers must null-check and
 * parse them.
 */
data class TransferResponse (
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
    val totalAmount: Float?
)
