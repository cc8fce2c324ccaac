/*
 * Carries a batch of thread messages, an optional index to scroll to, and a highlight flag.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage

data class ConversationItems(
    val newMessages: List<SecureThreadMessage>,
    val scrollToIndex: Int? = null,
    val shouldHighlightItemAtIndex: Boolean,
)
