/*
 * Builds the NavDirections for each navigation action that leaves the conversation screen. Each
 * private data class pairs a fixed action id with an arguments getter that makes a new Bundle on
 * every read. The companion factories are the only way callers obtain these objects, and they
 * return them as plain NavDirections. Object arguments are stored with putParcelable or
 * putSerializable, chosen by checking the declared class at runtime.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordArgs
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * The private constructor keeps this class from being instantiated, so everything goes through the
 * companion object.
 */
class ConversationFragmentDirections private constructor() {
    private data class VaultFragment(val selectItem: Boolean = true) : NavDirections {
        override val actionId: Int = R.id.vaultFragment

        /**
         * A new Bundle is built on each access, so changes to one returned Bundle never reach the
         * next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectItem", this.selectItem)
                return result
            }
    }

    private data class ViewFullMessage(val messageId: Int, val threadTitle: String) : NavDirections {
        override val actionId: Int = R.id.viewFullMessage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("messageId", this.messageId)
                result.putString("threadTitle", this.threadTitle)
                return result
            }
    }

    private data class OpenConversationDetails(
        val title: String,
        val createdWhen: ZonedDateTime,
        val args: EmailMessagingRecordArgs,
        val ownerId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.openConversationDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putInt("ownerId", this.ownerId)
                // The check looks at the declared class, not the instance. java.time.ZonedDateTime
                // implements Serializable but not Parcelable, so the putSerializable branch is the
                // one taken.
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putParcelable("createdWhen", this.createdWhen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putSerializable("createdWhen", this.createdWhen as Serializable)
                } else {
                    throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If EmailMessagingRecordArgs implements neither interface, every read of
                // arguments throws UnsupportedOperationException, and navigation fails at the
                // point the Bundle is requested.
                if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class GoToEmailRecordDialog(val args: EmailMessagingRecordArgs) : NavDirections {
        override val actionId: Int = R.id.goToEmailRecordDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * Leaving out selectItem stores true under the "selectItem" key.
         */
        fun vaultFragment(selectItem: Boolean = true): NavDirections = VaultFragment(selectItem)

        fun viewFullMessage(messageId: Int, threadTitle: String): NavDirections =
            ViewFullMessage(messageId, threadTitle)

        fun openConversationDetails(
            title: String,
            createdWhen: ZonedDateTime,
            args: EmailMessagingRecordArgs,
            ownerId: Int = -1,
        ): NavDirections = OpenConversationDetails(title, createdWhen, args, ownerId)

        fun goToEmailRecordDialog(args: EmailMessagingRecordArgs): NavDirections = GoToEmailRecordDialog(args)

        /**
         * This delegates to the action defined at messaging-graph level rather than to a local
         * data class.
         */
        fun CreateThreadFromJournal(): NavDirections = MessagingGraphDirections.CreateThreadFromJournal()
    }
}
