/*
 * Conversation list items, plus an optional index to scroll to and whether the item at that index
 * should be highlighted.
 */
package com.drasatra.tpandroid.messaging.ui.conversation.model

data class ConversationItemsUiState(
    val listItems: List<ConversationItemUiState>,
    val scrollToIndex: Int? = null,
    val shouldHighlightItemAtIndex: Boolean,
)
