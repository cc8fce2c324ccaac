/*
 * A message-list state with no data; as a data object it has one shared instance.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

data object ShowUnreadConversationDialog : MessageListUiState()
