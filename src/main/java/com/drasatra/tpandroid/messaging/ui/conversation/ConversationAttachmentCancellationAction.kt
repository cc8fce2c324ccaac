/*
 * Sealed root for conversation attachment cancellation actions; the base type is an interface.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import com.drasatra.tpandroid.messaging.ui.base.BaseAttachmentsCancellationAction

sealed class ConversationAttachmentCancellationAction: BaseAttachmentsCancellationAction
