/*
 * Data-free singleton conversation UI state that signals a media capture.
 */
package com.drasatra.tpandroid.messaging.ui.base

data object CaptureMediaUiState : BaseConversationUiState()
