/*
 * Conversation UI state that carries an Intent for adding an attachment.
 */
package com.drasatra.tpandroid.messaging.ui.base

import android.content.Intent

data class AddAttachmentUiState(val intent: Intent) : BaseConversationUiState()
