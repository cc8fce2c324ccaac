/*
 * Supplies the NavDirections for leaving CreateThreadFragment: to the conversation screen, to the
 * vault, or through a journal-thread action delegated to MessagingGraphDirections. Each private
 * data class pairs an action or destination id with a Bundle of its arguments. Because these
 * classes are private, the companion factories are the only way to build them outside this class.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections
import com.drasatra.tpandroid.messaging.R

public class CreateThreadFragmentDirections private constructor() {
    private data class ActionCreateThreadFragmentToConversationFragment(
        public val threadId: Int,
        public val lastReplyDateString: String?,
        public val threadTitle: String,
        public val journalMessage: String?,
        public val displayedItemId: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_CreateThreadFragment_to_ConversationFragment

        /**
         * A new Bundle is built on each access, so it always reflects the current fields.
         * displayedItemId is stored as 0 when the caller omits it.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("threadId", this.threadId)
                result.putString("lastReplyDateString", this.lastReplyDateString)
                result.putString("threadTitle", this.threadTitle)
                result.putString("journalMessage", this.journalMessage)
                result.putInt("displayedItemId", this.displayedItemId)
                return result
            }
    }

    private data class VaultFragment(
        public val selectItem: Boolean = true,
    ) : NavDirections {
        /**
         * This targets a destination id rather than an action id, so it navigates straight to
         * vaultFragment.
         */
        public override val actionId: Int = R.id.vaultFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectItem", this.selectItem)
                return result
            }
    }

    public companion object {
        public fun actionCreateThreadFragmentToConversationFragment(
            threadId: Int,
            lastReplyDateString: String?,
            threadTitle: String,
            journalMessage: String?,
            displayedItemId: Int = 0,
        ): NavDirections =
            ActionCreateThreadFragmentToConversationFragment(threadId, lastReplyDateString,
                threadTitle, journalMessage, displayedItemId)

        public fun vaultFragment(selectItem: Boolean = true): NavDirections =
            VaultFragment(selectItem)

        /**
         * Delegates to the graph-level directions so that this fragment exposes the same action
         * object.
         */
        public fun CreateThreadFromJournal(): NavDirections =
            MessagingGraphDirections.CreateThreadFromJournal()
    }
}
