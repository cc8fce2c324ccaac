/*
 * Sealed root for message list screen states, extending the shared BaseUiState.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MessageListUiState : BaseUiState()
