/*
 * Outcome of writing assist feedback: Success, or Error with a message and an optional throwable.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface WritingAssistFeedbackOutcome {
    data object Success : WritingAssistFeedbackOutcome
    data class Error(
        val message: String,
        val throwable: Throwable? = null,
    ) : WritingAssistFeedbackOutcome
}
