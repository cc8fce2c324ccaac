/*
 * Sealed base type for conversation details UI states, with no subclasses declared here.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

sealed class ConversationDetailsUiState
