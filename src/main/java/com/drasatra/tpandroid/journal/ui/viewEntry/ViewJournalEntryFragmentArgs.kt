/*
 * Holds the journalItem argument for the entry-viewing screen and converts it to and from a Bundle
 * or SavedStateHandle under the key "journalItem". Writing checks JournalItem's class for
 * Parcelable first, then Serializable; reading accepts either. Any other type, a missing key or a
 * null value ends in an exception, so a built instance always carries a non-null item.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import java.io.Serializable

data class ViewJournalEntryFragmentArgs(
  val journalItem: JournalItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so the same branch is taken on every
    // call; Parcelable wins when both apply.
    if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.putParcelable("journalItem", this.journalItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.putSerializable("journalItem", this.journalItem as Serializable)
    } else {
      throw UnsupportedOperationException(JournalItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
      // Stored under the same key as in toBundle, so fromSavedStateHandle reads it back.
      result.set("journalItem", this.journalItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.set("journalItem", this.journalItem as Serializable)
    } else {
      throw UnsupportedOperationException(JournalItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewJournalEntryFragmentArgs {
      // Set so the stored item's class can be resolved when the Bundle unparcels it.
      bundle.classLoader = ViewJournalEntryFragmentArgs::class.java.classLoader
      val __journalItem : JournalItem?
      if (bundle.containsKey("journalItem")) {
        if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
          // Reads either form with the untyped get and casts; a value of another type fails here
          // with a ClassCastException.
          __journalItem = bundle.get("journalItem") as JournalItem?
        } else {
          throw UnsupportedOperationException(JournalItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__journalItem == null) {
          throw IllegalArgumentException("Argument \"journalItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalItem\" is missing and does not have an android:defaultValue")
      }
      return ViewJournalEntryFragmentArgs(__journalItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewJournalEntryFragmentArgs {
      val __journalItem : JournalItem?
      if (savedStateHandle.contains("journalItem")) {
        if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
          __journalItem = savedStateHandle.get("journalItem")
        } else {
          throw UnsupportedOperationException(JournalItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__journalItem == null) {
          throw IllegalArgumentException("Argument \"journalItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalItem\" is missing and does not have an android:defaultValue")
      }
      // Reached only when the item is non-null, which smart-casts it to JournalItem.
      return ViewJournalEntryFragmentArgs(__journalItem)
    }
  }
}
