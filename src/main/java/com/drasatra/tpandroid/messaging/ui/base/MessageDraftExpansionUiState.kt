package com.drasatra.tpandroid.messaging.ui.base

/**
 * Holds the previous and the current expansion state of the message draft.
 */
data class MessageDraftExpansionUiState(
    val previouslyExpanded: Boolean,
    val currentlyExpanded: Boolean,
)
