/*
 * Data-free singleton conversation UI state for when the character limit is reached.
 */
package com.drasatra.tpandroid.messaging.ui.base

data object MaxCharactersReachedUiState : BaseConversationUiState()
