/*
 * Conversation details state that carries a single Boolean named value.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

data class DismissConversationDetailsDialog(val value: Boolean) : ConversationDetailsUiState()
