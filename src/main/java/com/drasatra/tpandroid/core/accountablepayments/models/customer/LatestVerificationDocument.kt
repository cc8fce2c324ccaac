/*
 * Models the latest verification document for a money transfer customer, either built from a
 * service response or as a placeholder. from replaces missing ids with -1 and missing strings with
 * "", and DocumentType.from and DocumentVerificationStatus.from map the type and status. Because
 * isEmpty only checks for a negative id, a response with no id gives an object that reports empty,
 * the same as empty().
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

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
  // A negative id marks the placeholder built by empty().
  val isEmpty: Boolean
    get() = id < 0

  companion object {
    /**
     * The placeholder uses -1 ids, empty strings, type OTHER, status Unknown and null for every
     * optional field.
     */
    fun empty() = LatestVerificationDocument(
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

    /**
     * For example, a response with a null id gives id -1, so isEmpty returns true. The
     * failureReason value is converted with toInt() and passed to DocumentFailureType.from only
     * when it is present, and it stays null otherwise.
     */
    fun from(response: LatestDocumentResponse) = LatestVerificationDocument(
      id = (response.id?.toInt()) ?: -1,
      moneyTransferCustomerId = response.moneyTransferCustomerId?.toInt() ?: -1,
      externalId = response.externalId ?: "",
      fileName = response.fileName ?: "",
      type = DocumentType.from(response.type),
      documentVerificationStatus = DocumentVerificationStatus.from(response.status),
      failureReason = response.failureReason?.toInt()?.let { DocumentFailureType.from(it) },
      allFailureReasons = response.allFailureReasons,
      lastUpdatedWhen = response.lastUpdatedWhen,
      createdWhen = response.createdWhen
    )
  }
}
