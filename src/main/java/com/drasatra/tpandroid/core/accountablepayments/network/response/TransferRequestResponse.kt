/*
 * Holds one transfer request as a network response gives it; every field is nullable, so a missing
 * value arrives as null.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

/**
 * Timestamps stay unparsed strings and status stays a raw integer code.
 */
data class TransferRequestResponse(
    val id: Int?,
    val amount: Float?,
    val fee: Float?,
    val sourceCustomerId: Int?,
    val destinationCustomerId: Int?,
    val destinationFundingSourceId: Int?,
    val status: Int?,
    val description: String?,
    val notes: String?,
    val caseID: Int?,
    val lastUpdatedWhen: String?,
    val viewedWhen: String?,
    val createdWhen: String?,
    val totalAmount: Float?,
)
