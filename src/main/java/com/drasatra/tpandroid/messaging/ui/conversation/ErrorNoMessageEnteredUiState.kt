/*
 * Conversation state that carries a string resource id for its error text.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import androidx.annotation.StringRes

data class ErrorNoMessageEnteredUiState(@StringRes val errorResId: Int) : ConversationUiState()
