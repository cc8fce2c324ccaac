/*
 * Builds navigation containers for messaging deep links. All three point at the messaging nav
 * graph and differ only in which action id, if any, is passed.
 */
package com.drasatra.tpandroid.messaging.ui.utils

import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

/**
 * Utility class related to messaging deeplinks
 */
class MessagesDeeplinkUtils {
    companion object{
        /**
         * Passes no action id, so the container keeps NavGraphContainer's default for that
         * parameter.
         */
        fun getMessageListContainer(): NavGraphContainer {
            return NavGraphContainer(navigationResId = R.navigation.messaging_graph)
        }

        /**
         * Same graph as the message list, then the CreateThreadFromJournal action.
         */
        fun getJournalEntryContainer(): NavGraphContainer {
            return NavGraphContainer(navigationResId = R.navigation.messaging_graph, actionId = R.id.CreateThreadFromJournal)
        }

        fun getCreateThreadContainer(): NavGraphContainer {
            // Reaches the create-thread screen through the message-list-to-create-thread action.
            return NavGraphContainer(navigationResId = R.navigation.messaging_graph, actionId = R.id.action_MessageListFragment_to_CreateThreadFragment)

        }
    }

}
