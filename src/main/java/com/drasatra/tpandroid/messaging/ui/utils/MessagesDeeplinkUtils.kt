package com.drasatra.tpandroid.messaging.ui.utils

import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

/**
 * Utility class related to messaging deeplinks
 */
class MessagesDeeplinkUtils {
    companion object{
        /**
         * Opens the messaging graph at its own default start destination.
         */
        fun getMessageListContainer(): NavGraphContainer {
            return NavGraphContainer(navGraphResId = R.navigation.messaging_graph)
        }

        /**
         * Same graph as the message list, but starts at CreateThreadFromJournal.
         */
        fun getJournalEntryContainer(): NavGraphContainer {
            return NavGraphContainer(navGraphResId = R.navigation.messaging_graph, startDestinationId = R.id.CreateThreadFromJournal)
        }

        fun getCreateThreadContainer(): NavGraphContainer {
            return NavGraphContainer(navGraphResId = R.navigation.messaging_graph, startDestinationId = R.id.action_MessageListFragment_to_CreateThreadFragment)

        }
    }

}
