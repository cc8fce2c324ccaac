/*
 * Conversation UI state that carries the URL of a downloaded attachment.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

data class AttachmentUrlDownloadedUiState(val url: String): ConversationUiState()
