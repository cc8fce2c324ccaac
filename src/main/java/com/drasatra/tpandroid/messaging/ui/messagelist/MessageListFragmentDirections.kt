/*
 * Builds the navigation actions the message list screen can fire. Each is a NavDirections that
 * pairs a destination action id with a Bundle of arguments. Actions that take arguments are
 * private data classes whose arguments getter writes every field under a string key, and that key
 * must match the target destination's argument name. Callers reach them only through the companion
 * factories, which repeat the same defaults. Actions without arguments use ActionOnlyNavDirections
 * or delegate to the graph-level directions.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.messaging.MessagingGraphDirections
import com.drasatra.tpandroid.messaging.R

/**
 * The private constructor prevents instances, so only the companion factories are used.
 */
class MessageListFragmentDirections private constructor() {
  private data class ActionMessageListFragmentToConversationFragment(
    public val threadId: Int,
    public val lastReplyDateString: String?,
    public val threadTitle: String,
    public val journalMessage: String?,
    public val displayedItemId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_MessageListFragment_to_ConversationFragment

    /**
     * Rebuilt on every read from the immutable fields; a null string is stored under its key
     * rather than omitted.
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

  /**
   * All three arguments are optional; with none given, the Bundle holds two null strings and
   * callLogItemId -1.
   */
  private data class ActionMessageListFragmentToCreateThreadFragment(
    public val journalEntryTitle: String? = null,
    public val journalEntryMessage: String? = null,
    public val callLogItemId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_MessageListFragment_to_CreateThreadFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("journalEntryTitle", this.journalEntryTitle)
        result.putString("journalEntryMessage", this.journalEntryMessage)
        result.putInt("callLogItemId", this.callLogItemId)
        return result
      }
  }

  /**
   * searchTerm is required and non-null, unlike the nullable strings of the other actions.
   */
  private data class ActionMessageListFragmentToMessageFiltersDialogFragment(
    public val searchTerm: String,
    public val shouldAllowReset: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_MessageListFragment_to_MessageFiltersDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("searchTerm", this.searchTerm)
        result.putBoolean("shouldAllowReset", this.shouldAllowReset)
        return result
      }
  }

  public companion object {
    public
        /**
         * For example, (5, null, "Hi", null) yields threadId 5, threadTitle "Hi", displayedItemId
         * 0, and null date and journal message.
         */
        fun actionMessageListFragmentToConversationFragment(
      threadId: Int,
      lastReplyDateString: String?,
      threadTitle: String,
      journalMessage: String?,
      displayedItemId: Int = 0,
    ): NavDirections =
        ActionMessageListFragmentToConversationFragment(threadId, lastReplyDateString, threadTitle,
        journalMessage, displayedItemId)

    public
        fun actionMessageListFragmentToCreateThreadFragment(journalEntryTitle: String? = null,
        journalEntryMessage: String? = null, callLogItemId: Int = -1): NavDirections =
        ActionMessageListFragmentToCreateThreadFragment(journalEntryTitle, journalEntryMessage,
        callLogItemId)

    /**
     * Carries only the action id, so the destination receives no arguments.
     */
    public fun goToMessageSearchResults(): NavDirections =
        ActionOnlyNavDirections(R.id.goToMessageSearchResults)

    public
        fun actionMessageListFragmentToMessageFiltersDialogFragment(searchTerm: String,
        shouldAllowReset: Boolean = true): NavDirections =
        ActionMessageListFragmentToMessageFiltersDialogFragment(searchTerm, shouldAllowReset)

    /**
     * Delegates to the graph-wide action so it can be fired from this screen like its own actions.
     */
    public fun CreateThreadFromJournal(): NavDirections = MessagingGraphDirections.CreateThreadFromJournal()
  }
}
