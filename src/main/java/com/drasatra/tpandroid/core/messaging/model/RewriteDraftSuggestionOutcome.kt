package com.drasatra.tpandroid.core.messaging.model

/**
 * Models the various possible end states from attempting to obtain a rewrite draft suggestion.
 */
sealed interface RewriteDraftSuggestionOutcome {
    /**
     * A successful end state.
     * @property originalDraft The draft text that was sent in order to collect suggestions.
     * @property suggestion The returned [RewriteDraftSuggestion].
     */
    data class Success(
        val originalDraft: String,
        val suggestion: RewriteDraftSuggestion
    ) : RewriteDraftSuggestionOutcome

    /**
     * A failure end state.
     */
    sealed interface Failure : RewriteDraftSuggestionOutcome {
        /**
         * Network failure from attempting to collect suggestions.
         */
        data object Network : Failure

        /**
         * Remote failure from receiving an error response.
         */
        data object Remote : Failure

        /**
         * Remote failure indicating that the feature is rate limited by the server.
         */
        data object ServerRateLimited : Failure

        /**
         * The failure is the result of rate limiting on the client side.
         */
        data object ClientRateLimited : Failure

        /**
         * All other errors.
         */
        data object Generic : Failure
    }
}
