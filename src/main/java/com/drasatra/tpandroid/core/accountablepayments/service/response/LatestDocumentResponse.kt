/*
 * Describes the document a GetCustomerResponse carries as latestDocument, with its status, failure
 * reasons and times; every property is nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class LatestDocumentResponse(
    val id: Int?,
    val moneyTransferCustomerId: Int?,
    val externalId: String?,
    val fileName: String?,
    val type: Int?,
    val status: Int?,
    val failureReason: Int?,
    val allFailureReasons: String?,
    val lastUpdatedWhen: String?,
    val createdWhen: String?
)
