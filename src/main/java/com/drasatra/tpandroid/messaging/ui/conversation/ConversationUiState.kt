/*
 * Sealed root for conversation screen states, extending the shared base state.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import com.drasatra.tpandroid.messaging.ui.base.BaseConversationUiState

sealed class ConversationUiState : BaseConversationUiState()
