/*
 * Holds one sentiment scan result in domain form and builds it from a database
 * SentimentScoreEntity, turning the entity's raw score, action and feedback fields into typed
 * values through their from functions.
 */
package com.drasatra.tpandroid.core.messaging.model

import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity

data class SentimentScore(
    val scanGuid: String,
    val score: SentimentScanValue,
    val id: Int? = null,
    val messageId: Int? = null,
    val threadId: Int? = null,
    val userId: Int? = null,
    val generatedByAction: SentimentScanType = SentimentScanType.UNKNOWN,
    val createdWhen: Long? = null,
    val userFeedback: AiUserFeedback = AiUserFeedback.UNKNOWN,
    val feedbackProvidedWhen: Long? = null,
    val reason: String? = null,
    val draftMessage: String? = null,
) {
    companion object {
        fun map(entity: SentimentScoreEntity): SentimentScore {
            // Arguments are positional, so they must follow the constructor's order; id,
            // messageId, threadId and userId share the Int? type, so swapping them would still
            // compile.
            return SentimentScore(
                entity.scanGuid,
                SentimentScanValue.from(entity.score),
                entity.id,
                entity.messageId,
                entity.threadId,
                entity.userId,
                SentimentScanType.from(entity.generatedByAction),
                entity.createdUtcMs,
                AiUserFeedback.from(entity.userFeedback),
                entity.feedbackProvidedUtcMs,
                entity.reason,
                entity.draftMessage,
            )
        }
    }
}
