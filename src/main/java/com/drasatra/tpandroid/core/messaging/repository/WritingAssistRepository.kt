/*
 * Fetches writing-assist data from the backend: the list of rewrite styles, a rewritten version of
 * a draft, and feedback on a suggestion. The style list is kept in memory behind a mutex.
 * Suggestions go through an injected cache keyed by draft text and style, so repeating the same
 * pair skips the network. A shared timestamp allows at most one outgoing suggestion request every
 * two seconds, and failures become typed outcomes based on HTTP code or connectivity. Feedback
 * reaches the suggestion cache only after the server accepts it.
 */
package com.drasatra.tpandroid.core.messaging.repository

import android.os.SystemClock
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.messaging.mapper.WritingAssistResponseMapper
import com.drasatra.tpandroid.core.messaging.model.AiUserFeedback
import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestionCache
import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestionKey
import com.drasatra.tpandroid.core.messaging.model.RewriteOption
import com.drasatra.tpandroid.core.messaging.model.RewriteOptionsRetrievalOutcome
import com.drasatra.tpandroid.core.messaging.model.WritingAssistFeedbackOutcome
import com.drasatra.tpandroid.core.messaging.model.WritingAssistFeedbackRequest
import com.drasatra.tpandroid.core.messaging.network.api.WritingAssistApi
import com.drasatra.tpandroid.core.messaging.network.request.RewriteDraftSuggestionRequest
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.utilities.exceptions.isCausedByConnectivityIssue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance serves its injection graph, so the cached style list and the
 * throttle timestamp are shared by every caller.
 */
@Singleton
class WritingAssistRepository @Inject constructor(
    private val api: WritingAssistApi,
    private val safeApiCaller: SafeApiCaller,
    private val responseMapper: WritingAssistResponseMapper,
    private val rewriteDraftSuggestionCache: RewriteDraftSuggestionCache,
    private val logger: Logger,
) {
    /**
     * Held for the whole style fetch, so concurrent callers queue up instead of all hitting the
     * network at once; a later caller finds any non-empty list the first one stored.
     */
    private val cacheMutex = Mutex()
    /**
     * Makes the read, compare and write of the timestamp one step, so two simultaneous calls
     * cannot both pass the throttle.
     */
    private val writingAssistRateLimitMutex = Mutex()
    /**
     * Null means no usable list; an empty server result is stored as null, so the next call
     * fetches again.
     */
    private var cachedOptions: List<RewriteOption>? = null
    /**
     * Zero marks that no suggestion request has been let through yet; other values come from the
     * uptime clock.
     */
    private var lastWritingAssistAnalyzeMillis: Long = 0L

    suspend fun getRewriteOptions(): RewriteOptionsRetrievalOutcome {
        cacheMutex.withLock {
            val c = cachedOptions
            if (!c.isNullOrEmpty()) {
                return RewriteOptionsRetrievalOutcome.Success(c)
            }
            // Mapping inside mapCatching turns a mapper exception into a failure result rather
            // than throwing out of the lock.
            val outcome = safeApiCaller.tryWrappingIfConnected { api.getAvailableStyles() }
                .mapCatching { dto ->
                    responseMapper.toRewriteOptions(dto.communicationStyles)
                }.fold(
                    onSuccess = { list ->
                        val normalized = if (list.isEmpty()) null else list
                        cachedOptions = normalized
                        RewriteOptionsRetrievalOutcome.Success(list)
                    },
                    onFailure = { error ->
                        cachedOptions?.let {
                            RewriteOptionsRetrievalOutcome.Success(it)
                        } ?: responseMapper.mapToFailureOutcome(error)
                    },
                )
            return outcome
        }
    }

    /**
     * Steps run in order: cache lookup, throttle, network call, mapping, then caching a non-blank
     * result.
     */
    suspend fun getRewriteSuggestion(
        draftText: String,
        communicationStyle: Int,
        threadId: Int? = null,
    ): RewriteDraftSuggestionDataOutcome {
        // The thread id is not part of the key, so the same draft and style in different threads
        // share one cached suggestion.
        val key = RewriteDraftSuggestionKey(draftText, communicationStyle)
        rewriteDraftSuggestionCache.get(key)?.let {
            logger.v { "Cached value for $key found: $it" }
            return RewriteDraftSuggestionDataOutcome.Success(
                originalDraft = key.draftText,
                suggestion = it,
            )
        }
        rewriteDraftSuggestionCache.printSavedValues()

        // Uptime is monotonic, so changing the device clock cannot stretch or skip the cooldown.
        val currentTime = SystemClock.uptimeMillis()
        // Throttle suggestion requests to at most one per minSuggestionRetrievalInterval.
        val rateLimitSatisfied = writingAssistRateLimitMutex.withLock {
            val wasNeverCalled = (lastWritingAssistAnalyzeMillis == 0L)
            // Example: last pass at 10,000 ms, call at 11,500 gives 1,500 < 2,000 and is refused;
            // a call at 12,000 passes and stores 12,000. The slot is used up even if the request
            // then fails.
            val cooldownExpired = (currentTime - lastWritingAssistAnalyzeMillis >= minSuggestionRetrievalInterval)
            if (wasNeverCalled || cooldownExpired) {
                lastWritingAssistAnalyzeMillis = currentTime
                true
            } else {
                false
            }
        }

        Logger.d { "Cached value for $key not found, requesting from API" }

        if (!rateLimitSatisfied) {
            return RewriteDraftSuggestionDataOutcome.Failure.ClientRateLimited
        }

        // On failure, getOrElse returns from getRewriteSuggestion itself through the non-local
        // return.
        val response = safeApiCaller.tryWrappingIfConnected {
            api.makeRewriteDraftSuggestion(RewriteDraftSuggestionRequest(draftText, threadId, communicationStyle))
        }.getOrElse { throwable ->
            return toRewriteDraftSuggestionFailure(throwable)
        }
        // The try catches exceptions thrown by the mapper, and they are classified like network
        // failures.
        return try {
            logger.v { "API response for $key is: $response" }
            val rewriteDraftSuggestion = responseMapper.toRewriteDraftSuggestion(response)
            if (rewriteDraftSuggestion.content.isBlank()) {
                // A successful response with blank content is not an exception, so it is reported separately.
                return RewriteDraftSuggestionDataOutcome.Failure.EmptyContent
            }
            // Only non-blank suggestions are stored, so a blank reply is asked for again next
            // time.
            rewriteDraftSuggestionCache.save(key, rewriteDraftSuggestion)
            RewriteDraftSuggestionDataOutcome.Success(
                originalDraft = key.draftText,
                suggestion = rewriteDraftSuggestion,
            )
        } catch (e: Throwable) {
            toRewriteDraftSuggestionFailure(e)
        }
    }

    /**
     * HTTP codes are checked before connectivity, and a backend 429 maps to ServerRateLimited,
     * distinct from the local ClientRateLimited.
     */
    private fun toRewriteDraftSuggestionFailure(throwable: Throwable): RewriteDraftSuggestionDataOutcome = when {
        (throwable as? HttpException)?.code() == 429 -> {
            logger.v(throwable = throwable) { "Writing Assist suggestion is rate-limited by backend." }
            RewriteDraftSuggestionDataOutcome.Failure.ServerRateLimited
        }
        (throwable as? HttpException)?.code() == 400 -> {
            logger.v(throwable = throwable) { "Writing Assist suggestion request is invalid." }
            RewriteDraftSuggestionDataOutcome.Failure.BadRequest
        }
        throwable.isCausedByConnectivityIssue() -> {
            logger.v(throwable = throwable) { "Writing Assist suggestion failed due to connectivity issue." }
            RewriteDraftSuggestionDataOutcome.Failure.Network
        }
        else -> {
            logger.v(throwable = throwable) { "Writing Assist suggestion failed due to unexpected error." }
            RewriteDraftSuggestionDataOutcome.Failure.Generic
        }
    }

    suspend fun disposeRewriteDraftSuggestions() {
        Logger.d { "disposeRewriteDraftSuggestions" }
        // Drops every cached suggestion, so later requests for the same draft go to the network.
        rewriteDraftSuggestionCache.clear()
    }

    suspend fun provideFeedback(
        writingAssistanceGuid: String,
        feedback: Int,
    ): WritingAssistFeedbackOutcome {
        val resultFeedback = safeApiCaller.tryWrappingIfConnected {
            api
                .postProvideUserFeedback(
                    WritingAssistFeedbackRequest(
                        writingAssistanceGuid,
                        feedback,
                    ),
                )
        }
        // On failure the cache is left unchanged, and a null exception message becomes the text
        // "null".
        resultFeedback.exceptionOrNull()?.let { throwable ->
            return WritingAssistFeedbackOutcome.Error(
                message = throwable.message.toString(),
                throwable = throwable,
            )
        }
        val feedbackValue = AiUserFeedback.from(feedback)
        rewriteDraftSuggestionCache.updateFeedback(writingAssistanceGuid, feedbackValue)
        return WritingAssistFeedbackOutcome.Success
    }

    companion object {
        /**
         * Two seconds, which is 2,000 ms when compared with uptime differences.
         */
        private val minSuggestionRetrievalInterval = TimeUnit.SECONDS.toMillis(2L)
    }
}
