/*
 * Holds one suggested rewrite of a draft with its explanation, style code, guid and user feedback.
 */
package com.drasatra.tpandroid.core.messaging.model

data class RewriteDraftSuggestion(
    val content: String,
    val explanation: String,
    val communicationStyle: Int,
    val writingAssistanceGuid: String,
    val feedback: AiUserFeedback
)
