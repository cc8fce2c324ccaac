/*
 * Models the result of fetching a sentiment scan as a closed set of cases, so a when over it must
 * handle both Success and Error. Success always nests a separate outcome for the related thread
 * message, so a scan can succeed even when that message is NotFound.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface SentimentScanDataOutcome {
    /**
     * Only scanGuid, score and the nested message outcome are required; every other scan field may
     * be null.
     */
    data class Success(
        val scanGuid: String,
        val id: Int?,
        val messageId: Int?,
        val threadId: Int?,
        val userId: Int?,
        val score: Int,
        val generatedByAction: Int?,
        val createdWhen: String?,
        val userFeedback: Int?,
        val feedbackProvidedWhen: String?,
        val reason: String?,
        val draftMessage: String?,
        val secureThreadMessageOutcome: SecureThreadMessageDataOutcome
    ) : SentimentScanDataOutcome

    /**
     * Overrides ErrorOutcome's message and throwable so shared error handling can treat it like
     * other failures.
     */
    data class Error(
        override val message: String,
        override val throwable: Throwable,
    ): SentimentScanDataOutcome, ErrorOutcome

    sealed interface SecureThreadMessageDataOutcome {
        data class Success(
            val itemId: Int,
            val message: String?,
            val entryDateUtc: String,
            val entryDate: String,
            val displayEntryDate: String,
            val threadId: Int?,
            val name: String?,
            val userId: Int,
            val messageType: Int?,
            val fileName: String?,
            val attachmentDownloadUrl: String?,
            val urlExpirationTime: String?,
            val referenceItemId: Int?,
        ) : SecureThreadMessageDataOutcome

        data object NotFound: SecureThreadMessageDataOutcome
    }
}
