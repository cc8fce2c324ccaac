/*
 * Models each message-list row as one of three states (new, read or draft) that share one property
 * set, so a list binder can render any row the same way. New defaults to showing the new indicator
 * in bold text, while Read and Draft default to no indicator and normal text. The states differ
 * only in what messageToDisplay returns.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist.model

import android.graphics.Typeface
import android.text.SpannableString
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread

sealed interface MessageListItemUiState {
    val subject: String
    val message: String?
    val formattedMessage: SpannableString?
    val messageToDisplay: CharSequence?
    val timestamp: String
    val isMessageVisible: Boolean
    val thread: SecureMessagingThread
    val isNewIndicatorVisible: Boolean
    /**
     * Holds a Typeface style constant such as BOLD or NORMAL, not a Typeface object.
     */
    val typefaceStyle: Int

    data class New(
        override val subject: String,
        override val message: String?,
        override val timestamp: String,
        override val isMessageVisible: Boolean,
        override val thread: SecureMessagingThread,
        override val formattedMessage: SpannableString? = null,
        override val isNewIndicatorVisible: Boolean = true,
        override val typefaceStyle: Int = Typeface.BOLD
    ) : MessageListItemUiState {
        /**
         * New and Read show the plain message text, so any formattedMessage they carry is not
         * displayed.
         */
        override val messageToDisplay: CharSequence?
            get() = message
    }

    data class Read(
        override val subject: String,
        override val message: String?,
        override val timestamp: String,
        override val isMessageVisible: Boolean,
        override val thread: SecureMessagingThread,
        override val formattedMessage: SpannableString? = null,
        override val isNewIndicatorVisible: Boolean = false,
        override val typefaceStyle: Int = Typeface.NORMAL
    ) : MessageListItemUiState {
        override val messageToDisplay: CharSequence?
            get() = message
    }

    data class Draft(
        override val subject: String,
        override val message: String?,
        override val timestamp: String,
        override val isMessageVisible: Boolean,
        override val thread: SecureMessagingThread,
        override val formattedMessage: SpannableString? = null,
        override val isNewIndicatorVisible: Boolean = false,
        override val typefaceStyle: Int = Typeface.NORMAL
    ) : MessageListItemUiState {
        /**
         * Ignores message: if formattedMessage keeps its null default, the draft row displays null
         * even when message is set.
         */
        override val messageToDisplay: CharSequence?
            get() = formattedMessage
    }
}
