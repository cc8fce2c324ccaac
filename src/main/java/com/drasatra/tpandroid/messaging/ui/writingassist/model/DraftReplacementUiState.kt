/*
 * Describes the stages of replacing a draft with a rewrite: idle, loading, a received suggestion,
 * or an error. Every state carries the draft it refers to. Only Success can hold user feedback;
 * the other states report none.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist.model

import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestion
import com.drasatra.tpandroid.messaging.ui.base.AiUserFeedbackUiState

/**
 * UI state for replacing a draft with a rewritten suggestion.
 *
 * Every state carries the [originalDraft] text it refers to.
 * - [Idle]: no request in progress.
 * - [Loading]: a rewrite request is in flight.
 * - [Success]: holds the received [RewriteDraftSuggestion] and the user's feedback on it.
 * - [Error]: the request failed with [Error.message].
 */
sealed interface DraftReplacementUiState {
    val originalDraft: String

    /**
     * Idle, Loading and Error use this default; Success overrides it with a constructor value.
     */
    val feedback: AiUserFeedbackUiState
        get() = AiUserFeedbackUiState.NoFeedback

    data class Idle(override val originalDraft: String) : DraftReplacementUiState

    data class Loading(override val originalDraft: String) : DraftReplacementUiState

    data class Success(
        override val originalDraft: String,
        val suggestion: RewriteDraftSuggestion,
        override val feedback: AiUserFeedbackUiState = AiUserFeedbackUiState.NoFeedback,
    ) : DraftReplacementUiState

    /**
     * The message comes first, unlike the other states, so positional callers must pass it before
     * the draft.
     */
    data class Error(val message: String, override val originalDraft: String) : DraftReplacementUiState
}
