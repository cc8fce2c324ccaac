/*
 * A data-less conversation UI state; as an object, every use is the same instance.
 */
package com.drasatra.tpandroid.messaging.ui.base

data object ShowHyperlinkDialogUiState : BaseConversationUiState()
