package com.drasatra.tpandroid.messaging.ui.messagelist

import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread

/**
 * @param conversations the conversations to show in the message list
 */
data class OnMessagesUpdatedUiState(
    val conversations: List<SecureMessagingThread>,
) : MessageListUiState()
