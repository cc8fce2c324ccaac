/*
 * Rewrite result holding a nested styled suggestion and a GUID; both may be null.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class RewriteDraftSuggestionResponse(
    val styledSuggestion: StyledSuggestionResponse?,
    val writingAssistanceGuid: String?
)
