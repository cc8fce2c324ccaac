/*
 * Result of asking for a rewrite of a draft, where success pairs the draft text with its
 * suggestion and each failure cause is a stateless object.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestion

sealed interface RewriteDraftSuggestionDataOutcome {

    data class Success(
        val originalDraft: String,
        val suggestion: RewriteDraftSuggestion
    ) : RewriteDraftSuggestionDataOutcome

    /**
     * Failure is sealed, so a when over it can cover all six causes without an else branch.
     */
    sealed interface Failure : RewriteDraftSuggestionDataOutcome {
        data object Network : Failure
        data object ServerRateLimited : Failure
        data object ClientRateLimited : Failure
        data object BadRequest : Failure
        data object EmptyContent : Failure
        data object Generic : Failure
    }
}
