/*
 * Holds one sentiment score with its scanGuid and optional message, thread and user ids,
 * timestamps, user feedback, reason and draft text; every field has a default.
 */
package com.drasatra.mobile.core.db.data.entity

data class SentimentScoreEntity(
    val scanGuid: String = "",

    val id: Int? = null,

    val messageId: Int? = null,

    val threadId: Int? = null,

    val userId: Int? = null,

    val score: Int = UNKNOWN_SCORE,

    val generatedByAction: Int? = null,

    val createdUtcMs: Long? = null,

    val userFeedback: Int? = null,

    val feedbackProvidedUtcMs: Long? = null,

    val reason: String? = null,

    val draftMessage: String? = null
) {
    companion object {
        /**
         * Used only as the default for score when none is passed.
         */
        private const val UNKNOWN_SCORE = 3
    }
}
