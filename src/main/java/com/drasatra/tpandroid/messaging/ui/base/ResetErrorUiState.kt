/*
 * Data-free singleton conversation UI state for clearing an error shown earlier.
 */
package com.drasatra.tpandroid.messaging.ui.base

data object ResetErrorUiState : BaseConversationUiState()
