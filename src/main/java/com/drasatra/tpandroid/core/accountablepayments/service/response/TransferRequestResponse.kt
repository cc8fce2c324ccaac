/*
 * Carries one transfer request's amounts, parties, status and timestamps as an immutable data
 * class.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

/**
 * Every property is nullable, so readers must handle null.
 */
data class TransferRequestResponse (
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
    val totalAmount: Float?
)
