/*
 * Holds the one navigation argument of the new-journal-entry screen, a nullable JournalItem under
 * the key "journalItem", and converts it to and from a Bundle or a SavedStateHandle. Each
 * direction checks whether the JournalItem class is Parcelable or Serializable, stores or reads
 * the item to match, and throws UnsupportedOperationException if it is neither. The key is
 * required even though its value may be null. Reading from a container that lacks the key throws
 * IllegalArgumentException, so the key must be written first, for example with toBundle or
 * toSavedStateHandle.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import java.io.Serializable

data class NewJournalEntryFragmentArgs(
  val journalItem: JournalItem?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not on the value, so a null item is still written under the key
    // and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.putParcelable("journalItem", this.journalItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.putSerializable("journalItem", this.journalItem as Serializable?)
    } else {
      throw UnsupportedOperationException(JournalItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.set("journalItem", this.journalItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
      result.set("journalItem", this.journalItem as Serializable?)
    } else {
      throw UnsupportedOperationException(JournalItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewJournalEntryFragmentArgs {
      // Sets the class loader so that the stored Parcelable or Serializable item can be resolved
      // when the bundle's contents are read.
      bundle.setClassLoader(NewJournalEntryFragmentArgs::class.java.classLoader)
      val __journalItem : JournalItem?
      if (bundle.containsKey("journalItem")) {
        if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
          __journalItem = bundle.get("journalItem") as JournalItem?
        } else {
          throw UnsupportedOperationException(JournalItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalItem\" is missing and does not have an android:defaultValue")
      }
      return NewJournalEntryFragmentArgs(__journalItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewJournalEntryFragmentArgs {
      val __journalItem : JournalItem?
      if (savedStateHandle.contains("journalItem")) {
        if (Parcelable::class.java.isAssignableFrom(JournalItem::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalItem::class.java)) {
          __journalItem = savedStateHandle.get<JournalItem?>("journalItem")
        } else {
          throw UnsupportedOperationException(JournalItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalItem\" is missing and does not have an android:defaultValue")
      }
      return NewJournalEntryFragmentArgs(__journalItem)
    }
  }
}
