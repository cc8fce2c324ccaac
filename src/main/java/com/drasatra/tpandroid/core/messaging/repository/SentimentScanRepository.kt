/*
 * Sends message and draft text to the sentiment scan API, merges each result into a locally cached
 * sentiment score keyed by scan GUID, and turns every result into a typed outcome through the
 * response mapper. Network paths run inside runCatching, call through the connectivity-aware
 * caller and unwrap with getOrThrow, so a failed call lands in the failure branch. On success the
 * cache is read, merged, saved and read again, so callers get the row as the DAO stores it.
 * Cache-only reads and deletes use try/catch instead and rethrow CancellationException so
 * coroutine cancellation still propagates.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.core.messaging.mapper.SentimentScanResponseMapper
import com.drasatra.tpandroid.core.messaging.network.api.SentimentScanApi
import com.drasatra.tpandroid.core.messaging.network.request.ScanDraftRequest
import com.drasatra.tpandroid.core.messaging.network.request.ScanReplyRequest
import com.drasatra.tpandroid.core.messaging.network.request.SentimentScanFeedbackRequest
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.storage.GlobalDao
import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own; everything shared between calls lives in GlobalDao, keyed by
 * scan GUID.
 */
@Singleton
class SentimentScanRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val sentimentScanApi: SentimentScanApi,
    private val responseMapper: SentimentScanResponseMapper,
    private val globalDao: GlobalDao
) {
    /**
     * The thread id goes to the API and into the cached score as threadId.
     */
    suspend fun scanMessage(messageId: Int, threadId: Int): ScanMessageDataOutcome {
        return runCatching {
            val requestBody = ScanReplyRequest(messageId = messageId, threadId = threadId)
            val response = safeApiCaller.tryWrappingIfConnected { sentimentScanApi.scanReply(requestBody) }.getOrThrow()
            // Returning null from the block is a success, not a failure, so an unmappable response
            // reaches the nullable-score overload of the mapper below rather than the exception
            // overload.
            val responseEntity = responseMapper.toSentimentScoreEntity(response) ?: return@runCatching null
            // The cached row for this GUID, if any, is the base that the response is merged into,
            // so a repeat scan of the same GUID updates that row.
            val cachedScore = globalDao.getSentimentScoreByGuid(responseEntity.scanGuid)
            // Reading back after the save returns what the DAO actually stored rather than the
            // in-memory merge.
            cachedScore
                .orNewInstance()
                .mergeWithEntityFromScanReplyResponse(
                    responseEntity = responseEntity,
                    threadId = threadId
                )
                .also { globalDao.saveSentimentScore(it) }
                .let { globalDao.getSentimentScoreByGuid(it.scanGuid) }
        }.run {
            // The exception is checked first; only a successful block passes its possibly null
            // score on. For example, a thrown network error goes to the Throwable overload, while
            // a response the mapper cannot convert gives null to the score overload.
            exceptionOrNull()?.run { responseMapper.toScanMessageDataOutcome(this) }
                ?: responseMapper.toScanMessageDataOutcome(getOrNull())
        }
    }

    /**
     * threadId may be null and is forwarded as such; the draft text itself is stored with the
     * score.
     */
    suspend fun scanDraft(draftMessage: String, threadId: Int?): ScanDraftDataOutcome {
        return runCatching {
                val requestBody = ScanDraftRequest(draftMessage = draftMessage, threadId = threadId)
                // Taken before the network call, so it records when the scan was requested, not
                // when the response arrived.
                val timestampWhenScanWasCalled = DateTimeUtils.getUtcTimestampNow()
                val response = safeApiCaller.tryWrappingIfConnected { sentimentScanApi.scanDraft(requestBody) }.getOrThrow()
                val responseEntity = responseMapper.toSentimentScoreEntity(response) ?: return@runCatching null
                val cachedScore = globalDao.getSentimentScoreByGuid(responseEntity.scanGuid)
                cachedScore
                    .orNewInstance()
                    .mergeWithEntityFromScanDraftResponse(
                        responseEntity = responseEntity,
                        draftMessage = draftMessage,
                        threadId = threadId,
                        createdWhen = timestampWhenScanWasCalled
                    )
                    .also { globalDao.saveSentimentScore(it) }
                    .let { globalDao.getSentimentScoreByGuid(it.scanGuid) }
            }.run {
                exceptionOrNull()?.run { responseMapper.toScanDraftDataOutcome(this) }
                    ?: responseMapper.toScanDraftDataOutcome(getOrNull())
            }
    }

    /**
     * Cache only, no network call; the score and the thread message its backlink points to are
     * handed to the mapper together.
     */
    suspend fun getSentimentScore(scanGuid: String): SentimentScanDataOutcome {
        return try {
            val sentimentScore = globalDao.getSentimentScoreByGuid(scanGuid)
            val messageByBacklink = globalDao.extractThreadMessageFromBacklink(sentimentScore)
            responseMapper.toCachedScanDataOutcome(sentimentScore, messageByBacklink)
        } catch (e: Exception) {
            // Rethrown so a cancelled coroutine is not reported as a failed cache read.
            if (e is CancellationException) {
                throw e
            }
            responseMapper.toCachedScanDataOutcome(e)
        }
    }

    /**
     * messageId is what the API is asked about, while scanGuid selects which cached row receives
     * the reason.
     */
    suspend fun getReasonForScore(scanGuid: String, messageId: Int): SentimentScoreReasonDataOutcome {
        return runCatching {
            // trim removes only leading and trailing quote characters from the raw reason, so a
            // body of "Too harsh" with its quotes becomes Too harsh, while quotes inside the text
            // stay.
            safeApiCaller.tryWrappingIfConnected { sentimentScanApi.getReasonForScore(messageId) }
                .getOrThrow()
                .trim('"')
                .let { resultReason ->
                    globalDao.getSentimentScoreByGuid(scanGuid)
                        .orNewInstance()
                        .mergeWithGetReasonForScoreResponse(scanGuid, resultReason).also { globalDao.saveSentimentScore(it) }
                        .let { globalDao.getSentimentScoreByGuid(scanGuid) }
                }
        }.run {
            exceptionOrNull()?.run { responseMapper.toSentimentScoreReasonDataOutcome(this) }
                ?: responseMapper.toSentimentScoreReasonDataOutcome(getOrNull())
        }
    }

    /**
     * Feedback on a sent message carries its messageId; the draft variant below sends null and
     * uses the draft feedback mapper.
     */
    suspend fun provideFeedbackForHistoricalScan(
        scanGuid: String,
        messageId: Int,
        feedback: Int
    ): SentimentScoreUserFeedbackDataOutcome {
        return runCatching {
                safeApiCaller.tryWrappingIfConnected {
                    sentimentScanApi.provideFeedback(
                        SentimentScanFeedbackRequest(
                            scanGuid = scanGuid,
                            feedback = feedback,
                            messageId = messageId
                        )
                    )
                }
                    .getOrThrow() // the response carries nothing; a failed api call throws here
                // Reached only after the API accepted the feedback, so the cache never records
                // feedback the server rejected.
                globalDao.getSentimentScoreByGuid(scanGuid)
                    .orNewInstance()
                    .mergeWithProvidedFeedback(scanGuid = scanGuid, feedback = feedback)
                    .also {
                        globalDao.saveSentimentScore(it)
                    }
                    .let { globalDao.getSentimentScoreByGuid(scanGuid) }
            }
            .run {
                exceptionOrNull()?.run { responseMapper.toSentimentScoreUserFeedbackDataOutcome(this) }
                    ?: responseMapper.toSentimentScoreUserFeedbackDataOutcome(getOrNull())
            }
    }

    suspend fun provideFeedbackForDraftScan(
        scanGuid: String,
        feedback: Int
    ): SentimentScoreUserFeedbackDataOutcome {
        // Same flow as the historical variant, but the outcome comes from the draft-specific
        // mapper methods.
        return runCatching {
            safeApiCaller.tryWrappingIfConnected {
                sentimentScanApi.provideFeedback(
                    SentimentScanFeedbackRequest(
                        scanGuid = scanGuid,
                        feedback = feedback,
                        messageId = null
                    )
                )
            }
                .getOrThrow()  // the response carries nothing; a failed api call throws here
            globalDao.getSentimentScoreByGuid(scanGuid)
                .orNewInstance()
                .mergeWithProvidedFeedback(scanGuid = scanGuid, feedback = feedback)
                .also {
                    globalDao.saveSentimentScore(it)
                }
                .let { globalDao.getSentimentScoreByGuid(scanGuid) }
        }
            .run {
                exceptionOrNull()?.run { responseMapper.toDraftSentimentScoreFeedbackDataOutcome(this) }
                    ?: responseMapper.toDraftSentimentScoreFeedbackDataOutcome(getOrNull())
            }
    }

    /**
     * A null threadId is passed straight to the DAO query; what it matches is decided there.
     */
    suspend fun getDraftScansForThread(threadId: Int?): CachedDraftScansForThreadDataOutcome {
        return try {
            val draftScans = globalDao.getDraftSentimentScoresByThreadId(threadId)
            responseMapper.toCachedDraftScansForThreadDataOutcome(draftScans)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            responseMapper.toCachedDraftScansForThreadDataOutcome(e)
        }
    }

    suspend fun deleteDraftScansForThread(threadId: Int?): DeleteDraftScansForThreadDataOutcome {
        return try {
            globalDao.deleteDraftSentimentScoresByThreadId(threadId = threadId)
            // Success is built directly because the delete yields no data for the mapper to
            // convert.
            DeleteDraftScansForThreadDataOutcome.Success
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            responseMapper.toDeleteDraftScansForThreadDataOutcome(e)
        }
    }
}
