/*
 * Builds SentimentScoreEntity rows by combining a stored entity with data from server responses.
 * Each function returns a new entity and never mutates the receiver. Every field is copied, and
 * for each field the function chooses whether the receiver or the incoming data wins. ISO-8601
 * time strings go through TimeConverter to become UTC milliseconds. orNewInstance supplies a
 * default receiver, so a merge can run even when no row exists yet.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity
import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.core.messaging.network.response.ThreadItemSentimentScoreResponse

/**
 * Returns the receiver when it is non-null, otherwise a default-constructed entity, so a caller
 * can chain a merge function onto a database row that may be missing.
 */
fun SentimentScoreEntity?.orNewInstance() = this ?: SentimentScoreEntity()

/**
 * Merge with SentimentScoreEntity created from ScanReplyResponse
 */
fun SentimentScoreEntity.mergeWithEntityFromScanReplyResponse(responseEntity: SentimentScoreEntity, threadId: Int) =
    SentimentScoreEntity(
        scanGuid = responseEntity.scanGuid,
        score = responseEntity.score,
        messageId = responseEntity.messageId,
        id = responseEntity.id,
        userId = userId,
        reason = responseEntity.reason,
        generatedByAction = generatedByAction,
        createdUtcMs = createdUtcMs,
        userFeedback = userFeedback,
        feedbackProvidedUtcMs = feedbackProvidedUtcMs,
        threadId = threadId,
        draftMessage = draftMessage,
    )

/**
 * Merge with SentimentScoreEntity created from ScanDraftResponse
 */
fun SentimentScoreEntity.mergeWithEntityFromScanDraftResponse(
    responseEntity: SentimentScoreEntity,
    draftMessage: String,
    threadId: Int?,
    createdWhen: String
) = SentimentScoreEntity(
    scanGuid = responseEntity.scanGuid,
    score = responseEntity.score,
    messageId = messageId,
    id = id,
    userId = userId,
    reason = responseEntity.reason,
    generatedByAction = generatedByAction,
    createdUtcMs = TimeConverter.iso8601ToUTCMs(createdWhen),
    userFeedback = userFeedback,
    feedbackProvidedUtcMs = feedbackProvidedUtcMs,
    threadId = threadId,
    draftMessage = draftMessage,
)

/**
 * Merge with ThreadItemSentimentScore
 */
fun SentimentScoreEntity.mergeWithThreadItemSentimentScore(
    response: ThreadItemSentimentScoreResponse,
    threadId: Int
) = SentimentScoreEntity(
    scanGuid = response.scanGuid,
    score = response.score,
    messageId = response.messageId,
    id = response.id,
    userId = response.userId,
    generatedByAction = response.generatedByAction,
    createdUtcMs = TimeConverter.iso8601ToUTCMs(response.createdWhen),
    userFeedback = response.userFeedback ?: userFeedback,
    feedbackProvidedUtcMs = response.feedbackProvidedWhen?.let { TimeConverter.iso8601ToUTCMs(it) }
        ?: feedbackProvidedUtcMs,
    threadId = threadId,
    reason = reason,
    draftMessage = draftMessage
)

/**
 * Builds a fresh entity straight from a thread item response, with reason and draftMessage always
 * null; the merge variant instead keeps those two fields from the existing row. A null
 * feedbackProvidedWhen leaves feedbackProvidedUtcMs null.
 */
fun ThreadItemSentimentScoreResponse.toSentimentScoreEntity(threadId: Int) = SentimentScoreEntity(
    scanGuid = scanGuid,
    score = score,
    messageId = messageId,
    userId = userId,
    generatedByAction = generatedByAction,
    id = id,
    createdUtcMs = TimeConverter.iso8601ToUTCMs(createdWhen),
    userFeedback = userFeedback,
    feedbackProvidedUtcMs = feedbackProvidedWhen?.let { TimeConverter.iso8601ToUTCMs(it) },
    threadId = threadId,
    reason = null,
    draftMessage = null
)

/**
 * Replaces only scanGuid and reason and keeps every other field from the receiver, including
 * score; for example, a row with score 3 still has score 3 after it gains the fetched reason text.
 */
fun SentimentScoreEntity.mergeWithGetReasonForScoreResponse(
    scanGuid: String,
    reason: String,
) = SentimentScoreEntity(
    scanGuid = scanGuid,
    score = score,
    messageId = messageId,
    id = id,
    threadId = threadId,
    userId = userId,
    generatedByAction = generatedByAction,
    createdUtcMs = createdUtcMs,
    userFeedback = userFeedback,
    feedbackProvidedUtcMs = feedbackProvidedUtcMs,
    reason = reason,
    draftMessage = draftMessage
)

/**
 * Only userFeedback and scanGuid change; every other field, including feedbackProvidedUtcMs and
 * reason, is copied from the receiver.
 */
fun SentimentScoreEntity.mergeWithProvidedFeedback(
    scanGuid: String,
    feedback: Int
) = SentimentScoreEntity(
    scanGuid = scanGuid,
    score = score,
    messageId = messageId,
    id = id,
    threadId = threadId,
    userId = userId,
    generatedByAction = generatedByAction,
    createdUtcMs = createdUtcMs,
    userFeedback = feedback,
    feedbackProvidedUtcMs = feedbackProvidedUtcMs,
    reason = reason,
    draftMessage = draftMessage
)
