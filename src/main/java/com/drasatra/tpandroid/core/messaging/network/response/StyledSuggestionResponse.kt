/*
 * Nested rewrite suggestion: a style code, rewritten content and an explanation, all nullable.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class StyledSuggestionResponse(
    val communicationStyle: Int?,
    val content: String?,
    val explanation: String?
)
