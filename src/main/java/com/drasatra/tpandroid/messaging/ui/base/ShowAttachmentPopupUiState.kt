/*
 * Data-free singleton conversation UI state asking for the attachment popup to be shown.
 */
package com.drasatra.tpandroid.messaging.ui.base

data object ShowAttachmentPopupUiState : BaseConversationUiState()
