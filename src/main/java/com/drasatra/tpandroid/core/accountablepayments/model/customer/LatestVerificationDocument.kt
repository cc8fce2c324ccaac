/*
 * Holds the latest verification document for a money-transfer customer, built either from a
 * network LatestDocumentResponse or as an empty placeholder. Missing ids become -1 and missing
 * strings become empty, so callers test isEmpty rather than checking for null. Document type,
 * status and failure reason are converted through their own enum from functions. Optional text
 * fields are copied as they arrive.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

import com.drasatra.tpandroid.core.accountablepayments.service.response.LatestDocumentResponse

data class LatestVerificationDocument(
    val id: Int,
    val moneyTransferCustomerId: Int,
    val externalId: String,
    val fileName: String,
    val type: DocumentType,
    val documentVerificationStatus: DocumentVerificationStatus,
    val failureReason: DocumentFailureType?,
    val allFailureReasons: String?,
    val lastUpdatedWhen: String?,
    val createdWhen: String?
) {
    /**
     * Relies on the -1 id sentinel. Both empty and from set it, so a parsed response whose id was
     * null also counts as empty.
     */
    fun isEmpty() = id < 0

    companion object {
        fun empty(): LatestVerificationDocument {
            return LatestVerificationDocument(
                id = -1,
                moneyTransferCustomerId = -1,
                externalId = "",
                fileName = "",
                type = DocumentType.OTHER,
                documentVerificationStatus = DocumentVerificationStatus.Unknown,
                failureReason = null,
                allFailureReasons = null,
                lastUpdatedWhen = null,
                createdWhen = null
            )
        }

        fun from(response: LatestDocumentResponse): LatestVerificationDocument {
            // For example, a response with a null id and a null fileName gives id -1 and fileName
            // "".
            val id = response.id ?: -1
            val moneyTransferCustomerId = response.moneyTransferCustomerId ?: -1
            val externalId = response.externalId ?: ""
            val fileName = response.fileName ?: ""
            val type = DocumentType.from(response.type)
            val status = DocumentVerificationStatus.from(response.status)
            // The failure reason stays null when the response has none. Only a present value is
            // passed to DocumentFailureType.from.
            val failureReason = response.failureReason?.let { DocumentFailureType.from(it) }
            val allFailureReasons = response.allFailureReasons
            val lastUpdatedWhen = response.lastUpdatedWhen
            val createdWhen = response.createdWhen

            return LatestVerificationDocument(
                id = id,
                moneyTransferCustomerId = moneyTransferCustomerId,
                externalId = externalId,
                fileName = fileName,
                type = type,
                documentVerificationStatus = status,
                failureReason = failureReason,
                allFailureReasons = allFailureReasons,
                lastUpdatedWhen = lastUpdatedWhen,
                createdWhen = createdWhen
            )
        }
    }
}
