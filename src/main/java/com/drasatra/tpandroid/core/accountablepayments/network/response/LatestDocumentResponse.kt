/*
 * Holds one document record's ids, file name, type and status codes, failure reasons and
 * timestamps, each nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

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
