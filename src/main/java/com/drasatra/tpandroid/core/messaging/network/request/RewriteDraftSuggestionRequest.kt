/*
 * Body for a rewrite suggestion: the draft text, plus an optional thread id and communication
 * style id.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class RewriteDraftSuggestionRequest(
    val draftText: String,
    val threadId: Int?,
    val communicationStyle: Int?,
)
