/*
 * Models each row a conversation screen can show as an immutable value: text messages, read and
 * download receipts, call, payment and calendar events, attachments, images, and suggested items.
 * Every concrete row is a data class that implements ConversationItemUiState and, for grouped
 * kinds, also a nested sealed interface that holds the fields its User and CoParent variants
 * share. The nested interfaces do not extend ConversationItemUiState, so each data class names
 * both supertypes, and itemId is declared only once, at the top. Because the hierarchy is sealed,
 * a when expression over it must cover every concrete class, so adding a variant breaks each such
 * when until it handles the new row.
 */
package com.drasatra.tpandroid.messaging.ui.conversation.model

import androidx.annotation.DrawableRes
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.messaging.ui.base.SentimentScoreUiState
import java.io.File

sealed interface ConversationItemUiState {

    /**
     * Every row has this id, but data class equality still compares all properties, so two rows
     * with the same itemId and different content are unequal.
     */
    val itemId: Int

    /**
     * User and CoParent carry identical fields; which party sent the message is told only by the
     * class, not by any property.
     */
    sealed interface Message {
        val message: String
        val formattedTimeStamp: String
        val showTimeStamp: Boolean
        val isLongMessage: Boolean
        val hyperlinkColorAttr: Int
        val contextMenuRes: Int
        val sentimentScoreUiState: SentimentScoreUiState

        data class User(
            override val itemId: Int,
            override val message: String,
            override val formattedTimeStamp: String,
            override val showTimeStamp: Boolean,
            override val isLongMessage: Boolean,
            override val hyperlinkColorAttr: Int,
            override val contextMenuRes: Int,
            override val sentimentScoreUiState: SentimentScoreUiState,
        ) : ConversationItemUiState, Message

        data class CoParent(
            override val itemId: Int,
            override val message: String,
            override val formattedTimeStamp: String,
            override val showTimeStamp: Boolean,
            override val isLongMessage: Boolean,
            override val hyperlinkColorAttr: Int,
            override val contextMenuRes: Int,
            override val sentimentScoreUiState: SentimentScoreUiState,
        ) : ConversationItemUiState, Message
    }

    sealed interface ReadReceipt {
        val text: String

        data class User(
            override val itemId: Int,
            override val text: String
        ) : ConversationItemUiState, ReadReceipt

        data class CoParent(
            override val itemId: Int,
            override val text: String
        ) : ConversationItemUiState, ReadReceipt
    }

    /**
     * CallEvent, PaymentEvent and CalendarEvent have no User or CoParent split, so their type does
     * not record a sender.
     */
    data class CallEvent(
        override val itemId: Int,
        val callType: CallType,
        @DrawableRes val iconRes: Int,
        val callDescription: String,
    ) : ConversationItemUiState

    /**
     * paymentId and CalendarEvent's eventId are nullable, so code reading them must handle a row
     * that has no id.
     */
    data class PaymentEvent(
        override val itemId: Int,
        val paymentDescription: String,
        val paymentId: Int?,
    ) : ConversationItemUiState

    data class CalendarEvent(
        override val itemId: Int,
        val eventDescription: String,
        val eventId: Int?,
    ) : ConversationItemUiState

    sealed interface Attachment {
        val fileName: String

        @get:DrawableRes
        val iconRes: Int
        data class User(
            override val itemId: Int,
            override val fileName: String,
            @DrawableRes override val iconRes: Int
        ) : ConversationItemUiState, Attachment

        data class CoParent(
            override val itemId: Int,
            override val fileName: String,
            @DrawableRes override val iconRes: Int
        ) : ConversationItemUiState, Attachment
    }

    sealed interface Image {
        val imageFile: File
        val imageWidth: Int
        val imageHeight: Int

        data class User(
            override val itemId: Int,
            override val imageFile: File,
            override val imageWidth: Int,
            override val imageHeight: Int
        ) : ConversationItemUiState, Image

        data class CoParent(
            override val itemId: Int,
            override val imageFile: File,
            override val imageWidth: Int,
            override val imageHeight: Int
        ) : ConversationItemUiState, Image
    }

    sealed interface DownloadReceipt {
        val fileName: String
        val fileType: String
        val receiptText: String

        data class User(
            override val itemId: Int,
            override val fileName: String,
            override val fileType: String,
            override val receiptText: String
        ) : ConversationItemUiState, DownloadReceipt

        data class CoParent(
            override val itemId: Int,
            override val fileName: String,
            override val fileType: String,
            override val receiptText: String
        ) : ConversationItemUiState, DownloadReceipt
    }

    // Suggested Items
    sealed interface SuggestedPaymentRequest {
        /**
         * Only a User variant exists here, unlike SuggestedCalendarEvent, so no co-parent
         * suggested payment row can be built.
         */
        data class User(override val itemId: Int) : ConversationItemUiState, SuggestedPaymentRequest
    }

    sealed interface SuggestedCalendarEvent {
        data class User(override val itemId: Int) : ConversationItemUiState, SuggestedCalendarEvent

        data class CoParent(override val itemId: Int) : ConversationItemUiState, SuggestedCalendarEvent
    }

}
