/*
 * Carries one scheduled payment from the network, keeping timestamps as unparsed strings and type,
 * status and fee codes as raw integers.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

/**
 * Only type has a default; every other field must be passed, even as null.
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
    val hasUpComingPayment: Boolean?
)
