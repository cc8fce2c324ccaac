/*
 * Decides whether Writing Assist can be offered for a draft and passes rewrite, option, feedback
 * and dispose requests through to the repository. getAvailability checks the subscription tier
 * first and then, only when asked, the draft's word count, reading the minimum from Remote Config.
 * Rewrite results come back as data-layer outcomes and are translated into messaging-model
 * outcomes. The class holds no mutable state of its own, so its calls need no particular order.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestionOutcome
import com.drasatra.tpandroid.core.messaging.model.RewriteOption
import com.drasatra.tpandroid.core.messaging.model.RewriteOptionsRetrievalOutcome
import com.drasatra.tpandroid.core.messaging.model.WritingAssistAvailabilityOutcome
import com.drasatra.tpandroid.core.messaging.model.WritingAssistFeedbackOutcome
import com.drasatra.tpandroid.core.messaging.repository.RewriteDraftSuggestionDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.WritingAssistRepository
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.containsMoreWordsWithLettersThanMin
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Determines the availability of Writing Assist using criteria such as
 * subscription tier (whether they're ranked high enough) and draft word count.
 *
 * Currently, we limit it to premium tier and above. When a minimum word count is required,
 * the minimum comes from Remote Config and is forced to at least MIN_WORD_COUNT (3),
 * so it can never be below 3 at runtime, even if Remote Config holds something lower.
 *
 * Example: if the Remote Config value is 5 → min = max(5, 3) = 5.
 */
@Singleton
class WritingAssistManager @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val repository: WritingAssistRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    /**
     * The tier check runs first, so a user below premium with a short draft gets TierNotSupported,
     * not InsufficientWordCount. When shouldRequireMinWordsCount is false, input is never read.
     */
    suspend fun getAvailability(input: String, shouldRequireMinWordsCount: Boolean): WritingAssistAvailabilityOutcome {
        if (!doesWritingAssistSupportTier()) return WritingAssistAvailabilityOutcome.Unavailable.TierNotSupported
        if (!shouldRequireMinWordsCount) return WritingAssistAvailabilityOutcome.Available.Enabled
        return if (hasRequiredWordCount(input)) WritingAssistAvailabilityOutcome.Available.Enabled
        else WritingAssistAvailabilityOutcome.Unavailable.InsufficientWordCount
    }

    private suspend fun doesWritingAssistSupportTier(): Boolean {
        val subscriptionInfo = sharedPrefs.getSubscriptionInfo()
        // Missing subscription info is ranked as NONE instead of failing, so it takes the same
        // comparison as any stored tier.
        val tier = subscriptionInfo?.highestTier ?: SubscriptionTier.NONE
        return tier.ranking >= SubscriptionTier.PREMIUM.ranking
    }

    private suspend fun hasRequiredWordCount(input: String): Boolean {
        // MIN_WORD_COUNT is also the fallback when Remote Config has no value. For example, a
        // Remote Config value of 1 is raised to 3 before the check.
        val minWords = remoteConfigRepository.getLong(RemoteVariableHandle.MESSAGING_WRITING_ASSIST_DRAFT_MIN_WORDS_COUNT, MIN_WORD_COUNT)
        return input.containsMoreWordsWithLettersThanMin(minWords.coerceAtLeast(MIN_WORD_COUNT))
    }

    /**
     * Unlike the suggestion call, this repository outcome is returned unchanged.
     */
    suspend fun getRewriteOptions(): RewriteOptionsRetrievalOutcome = repository.getRewriteOptions()

    suspend fun getRewriteDraftSuggestion(
        draftText: String,
        style: RewriteOption,
        threadId: Int?,
    ): RewriteDraftSuggestionOutcome {
        // Only the style's styleValue reaches the repository, not the whole option. EmptyContent
        // and BadRequest both become Remote, so callers cannot tell them apart. The other failures
        // keep their own outcome.
        return when (val outcome = repository.getRewriteSuggestion(draftText, style.styleValue, threadId)) {
            is RewriteDraftSuggestionDataOutcome.Success -> RewriteDraftSuggestionOutcome.Success(outcome.originalDraft, outcome.suggestion)

            is RewriteDraftSuggestionDataOutcome.Failure.ServerRateLimited -> RewriteDraftSuggestionOutcome.Failure.ServerRateLimited
            is RewriteDraftSuggestionDataOutcome.Failure.ClientRateLimited -> RewriteDraftSuggestionOutcome.Failure.ClientRateLimited
            is RewriteDraftSuggestionDataOutcome.Failure.Network -> RewriteDraftSuggestionOutcome.Failure.Network

            is RewriteDraftSuggestionDataOutcome.Failure.EmptyContent -> RewriteDraftSuggestionOutcome.Failure.Remote
            is RewriteDraftSuggestionDataOutcome.Failure.BadRequest -> RewriteDraftSuggestionOutcome.Failure.Remote
            is RewriteDraftSuggestionDataOutcome.Failure.Generic -> RewriteDraftSuggestionOutcome.Failure.Generic
        }
    }

    suspend fun disposeRewriteDraftSuggestions() = repository.disposeRewriteDraftSuggestions()

    /**
     * The feedback value and GUID are forwarded as given, without any range or format check here.
     */
    suspend fun provideFeedback(writingAssistanceGuid: String, feedback: Int): WritingAssistFeedbackOutcome = repository.provideFeedback(writingAssistanceGuid, feedback)

    companion object {
        // This is a Long so it matches the type of remoteConfigRepository.getLong and
        // coerceAtLeast without conversion.
        private const val MIN_WORD_COUNT: Long = 3L
    }
}
