/*
 * Carries one scheduled money transfer's amounts, parties, status and timestamps as a value
 * object, with every timestamp kept as an unparsed string.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

/**
 * Every property is nullable, but only type has a default, so direct construction must still pass
 * every other argument, even if it is null.
 */
data class ScheduledPaymentResponse(
    val type: Int? = null,
    val id: Int?,
    val amount: Float?,
    val fee: Float?,
    val feeType: Int?,
    val sourceCustomerId: Int?,
    val sourceFundingSourceId: Int?,
    val destinationCustomerId: Int?,
    val moneyTransferRequestId: Int?,
    val caseID: Int?,
    val description: String?,
    val status: Int?,
    val repeat: Boolean?,
    val scheduledWhen: String?,
    val lastProcessedWhen: String?,
    val lastUpdatedWhen: String?,
    val createdWhen: String?,
    val clearingType: Int?,
    val totalAmount: Float?,
    val upComingScheduledWhen: String?,
    val hasUpComingPayment: Boolean?,
)
