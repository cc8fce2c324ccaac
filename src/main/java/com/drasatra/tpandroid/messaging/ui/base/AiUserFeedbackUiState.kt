/*
 * Closed set of three AI feedback states, so a `when` over them needs no else branch.
 */
package com.drasatra.tpandroid.messaging.ui.base

sealed interface AiUserFeedbackUiState {
    data object NoFeedback : AiUserFeedbackUiState
    data object PositiveFeedback : AiUserFeedbackUiState
    data object NegativeFeedback : AiUserFeedbackUiState
}
