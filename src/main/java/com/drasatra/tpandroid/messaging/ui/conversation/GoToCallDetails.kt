/*
 * Attachment cancellation action whose only payload is a Bundle of arguments.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.os.Bundle

data class GoToCallDetails(val args: Bundle) : ConversationAttachmentCancellationAction()
