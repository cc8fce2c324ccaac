/*
 * Holds a writing-assistance identifier and an integer feedback value as one request payload.
 */
package com.drasatra.tpandroid.core.messaging.model

data class WritingAssistFeedbackRequest(
    val writingAssistanceGuid: String,
    val feedback: Int
)
