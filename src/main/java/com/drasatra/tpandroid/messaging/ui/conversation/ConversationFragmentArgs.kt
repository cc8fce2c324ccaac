/*
 * Holds the navigation arguments for the conversation screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same five keys. The keys threadId, lastReplyDateString,
 * threadTitle and journalMessage must be present in the source. The two nullable strings may hold
 * null, but their keys must still exist. displayedItemId is the only optional key and falls back
 * to 0. A missing required key, or a null where a non-null value is declared, throws
 * IllegalArgumentException.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConversationFragmentArgs(
  public val threadId: Int,
  public val lastReplyDateString: String?,
  public val threadTitle: String,
  public val journalMessage: String?,
  public val displayedItemId: Int = 0
) : NavArgs {
  /**
   * Writes every field, nulls included, so a bundle produced here always passes the containsKey
   * checks in fromBundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("threadId", this.threadId)
    result.putString("lastReplyDateString", this.lastReplyDateString)
    result.putString("threadTitle", this.threadTitle)
    result.putString("journalMessage", this.journalMessage)
    result.putInt("displayedItemId", this.displayedItemId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["threadId"] = this.threadId
    result["lastReplyDateString"] = this.lastReplyDateString
    result["threadTitle"] = this.threadTitle
    result["journalMessage"] = this.journalMessage
    result["displayedItemId"] = this.displayedItemId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.setClassLoader(ConversationFragmentArgs::class.java.classLoader)
      val __threadId : Int
      if (bundle.containsKey("threadId")) {
        __threadId = bundle.getInt("threadId")
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      val __lastReplyDateString : String?
      if (bundle.containsKey("lastReplyDateString")) {
        // Only the key's presence is required; a stored null is kept as null.
        __lastReplyDateString = bundle.getString("lastReplyDateString")
      } else {
        throw IllegalArgumentException("Required argument \"lastReplyDateString\" is missing and does not have an android:defaultValue")
      }
      val __threadTitle : String
      if (bundle.containsKey("threadTitle")) {
        // Unlike the nullable strings, a present key holding null is rejected here.
        __threadTitle = bundle.getString("threadTitle") ?:
            throw IllegalArgumentException("Argument \"threadTitle\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"threadTitle\" is missing and does not have an android:defaultValue")
      }
      val __journalMessage : String?
      if (bundle.containsKey("journalMessage")) {
        __journalMessage = bundle.getString("journalMessage")
      } else {
        throw IllegalArgumentException("Required argument \"journalMessage\" is missing and does not have an android:defaultValue")
      }
      val __displayedItemId : Int
      // An absent key gives 0, so a bundle holding only the four required keys yields
      // displayedItemId 0.
      if (bundle.containsKey("displayedItemId")) {
        __displayedItemId = bundle.getInt("displayedItemId")
      } else {
        __displayedItemId = 0
      }
      return ConversationFragmentArgs(__threadId, __lastReplyDateString, __threadTitle,
          __journalMessage, __displayedItemId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
      // Declared nullable because values read from the handle may be null; a stored null is then
      // rejected explicitly below.
      val __threadId : Int?
      if (savedStateHandle.contains("threadId")) {
        __threadId = savedStateHandle["threadId"]
        if (__threadId == null) {
          throw IllegalArgumentException("Argument \"threadId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      val __lastReplyDateString : String?
      if (savedStateHandle.contains("lastReplyDateString")) {
        // As in fromBundle, a null stored under this key is accepted.
        __lastReplyDateString = savedStateHandle["lastReplyDateString"]
      } else {
        throw IllegalArgumentException("Required argument \"lastReplyDateString\" is missing and does not have an android:defaultValue")
      }
      val __threadTitle : String?
      if (savedStateHandle.contains("threadTitle")) {
        __threadTitle = savedStateHandle["threadTitle"]
        if (__threadTitle == null) {
          throw IllegalArgumentException("Argument \"threadTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"threadTitle\" is missing and does not have an android:defaultValue")
      }
      val __journalMessage : String?
      if (savedStateHandle.contains("journalMessage")) {
        __journalMessage = savedStateHandle["journalMessage"]
      } else {
        throw IllegalArgumentException("Required argument \"journalMessage\" is missing and does not have an android:defaultValue")
      }
      val __displayedItemId : Int?
      if (savedStateHandle.contains("displayedItemId")) {
        // Unlike fromBundle, a key that is present but holds null throws here instead of
        // defaulting to 0.
        __displayedItemId = savedStateHandle["displayedItemId"]
        if (__displayedItemId == null) {
          throw IllegalArgumentException("Argument \"displayedItemId\" of type integer does not support null values")
        }
      } else {
        __displayedItemId = 0
      }
      // Built in the same field order as fromBundle, so both paths yield equal instances for equal
      // stored values.
      return ConversationFragmentArgs(__threadId, __lastReplyDateString, __threadTitle,
          __journalMessage, __displayedItemId)
    }
  }
}
