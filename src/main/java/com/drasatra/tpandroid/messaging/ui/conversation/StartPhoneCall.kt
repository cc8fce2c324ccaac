/*
 * Singleton phone-call action; as a data object it gets type-based equality and a readable
 * toString.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

data object StartPhoneCall : ConversationAttachmentCancellationAction()
