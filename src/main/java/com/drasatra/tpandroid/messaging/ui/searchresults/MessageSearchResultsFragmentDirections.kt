/*
 * Builds the navigation actions that leave the message search results screen: to the filters
 * dialog, to a conversation, or through the shared graph's create-thread-from-journal action. The
 * constructor and the data classes are private, so callers only get opaque NavDirections from the
 * companion factory functions. Each action pairs a fixed destination id with a Bundle of named
 * arguments that the receiving screen reads.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections
import com.drasatra.tpandroid.messaging.R

class MessageSearchResultsFragmentDirections private constructor() {
  private data class ActionMessageSearchResultsFragmentToMessageFiltersDialogFragment(
    val searchTerm: String,
    val shouldAllowReset: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_MessageSearchResultsFragment_to_MessageFiltersDialogFragment

    /**
     * A fresh Bundle is built on every read. The key strings must match what the filters dialog
     * reads, and shouldAllowReset defaults to true.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("searchTerm", this@ActionMessageSearchResultsFragmentToMessageFiltersDialogFragment.searchTerm)
        putBoolean("shouldAllowReset",
            this@ActionMessageSearchResultsFragmentToMessageFiltersDialogFragment.shouldAllowReset)
      }
  }

  private data class GoToConversation(
    val threadId: Int,
    val lastReplyDateString: String?,
    val threadTitle: String,
    val journalMessage: String?,
    val displayedItemId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.goToConversation

    /**
     * The nullable date and journal strings are stored as null when absent, and displayedItemId
     * falls back to 0 when the caller omits it.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putInt("threadId", this@GoToConversation.threadId)
        putString("lastReplyDateString", this@GoToConversation.lastReplyDateString)
        putString("threadTitle", this@GoToConversation.threadTitle)
        putString("journalMessage", this@GoToConversation.journalMessage)
        putInt("displayedItemId", this@GoToConversation.displayedItemId)
      }
  }

  companion object {
    fun goToConversation(
      threadId: Int,
      lastReplyDateString: String?,
      threadTitle: String,
      journalMessage: String?,
      displayedItemId: Int = 0
    ): NavDirections = GoToConversation(threadId, lastReplyDateString, threadTitle, journalMessage,
        displayedItemId)

    fun actionMessageSearchResultsFragmentToMessageFiltersDialogFragment(
      searchTerm: String,
      shouldAllowReset: Boolean = true
    ): NavDirections =
        ActionMessageSearchResultsFragmentToMessageFiltersDialogFragment(searchTerm,
        shouldAllowReset)

    fun CreateThreadFromJournal(): NavDirections =
        MessagingGraphDirections.CreateThreadFromJournal()
  }
}
