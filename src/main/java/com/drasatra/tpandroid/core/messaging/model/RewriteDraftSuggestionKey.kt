package com.drasatra.tpandroid.core.messaging.model

/**
 * Models a key for [RewriteDraftSuggestionCache].
 */
data class RewriteDraftSuggestionKey(
    /**
     * The draft text that was sent in order to collect suggestions.
     */
    val draftText: String,
    /**
     * The communication style that was sent in order to collect suggestions.
     */
    val communicationStyle: Int
)
