/*
 * Holds the four navigation arguments of the new-card screen. It converts them to and from a
 * Bundle or a SavedStateHandle under the keys editCard, tabId, tabName and cardType. The card is
 * stored as Parcelable or Serializable, depending on which interface TPInfoLibraryCard implements,
 * checked at run time. If it implements neither, writing always throws, and reading throws once
 * the key is present. Reading requires the editCard key to exist even though its value may be
 * null, while the other three fall back to 0, null and 0.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.MainThread
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import java.io.Serializable

/**
 * editCard has no default, so every caller must pass it, even if only as null.
 */
data class NewCardFragmentArgs(
  val editCard: TPInfoLibraryCard?,
  val tabId: Int = 0,
  val tabName: String? = null,
  val cardType: Int = 0
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable. A null
    // card is still written under its key, so fromBundle finds the key and returns null.
    if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
      result.putParcelable("editCard", this.editCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
      result.putSerializable("editCard", this.editCard as Serializable?)
    } else {
      throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("tabId", this.tabId)
    result.putString("tabName", this.tabName)
    result.putInt("cardType", this.cardType)
    return result
  }

  /**
   * Restricted to the main thread, as SavedStateHandle writes are.
   */
  @MainThread
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
      result.set("editCard", this.editCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
      result.set("editCard", this.editCard as Serializable?)
    } else {
      throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("tabId", this.tabId)
    result.set("tabName", this.tabName)
    result.set("cardType", this.cardType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewCardFragmentArgs {
      // Set before any read so that the card's own class can be resolved when its stored value is
      // unmarshalled.
      bundle.setClassLoader(NewCardFragmentArgs::class.java.classLoader)
      val __editCard : TPInfoLibraryCard?
      if (bundle.containsKey("editCard")) {
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java) ||
            Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          __editCard = bundle.get("editCard") as TPInfoLibraryCard?
        } else {
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editCard\" is missing and does not have an android:defaultValue")
      }
      val __tabId : Int
      // Example: a bundle holding only editCard yields tabId 0, tabName null and cardType 0.
      if (bundle.containsKey("tabId")) {
        __tabId = bundle.getInt("tabId")
      } else {
        __tabId = 0
      }
      val __tabName : String?
      if (bundle.containsKey("tabName")) {
        __tabName = bundle.getString("tabName")
      } else {
        __tabName = null
      }
      val __cardType : Int
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getInt("cardType")
      } else {
        __cardType = 0
      }
      return NewCardFragmentArgs(__editCard, __tabId, __tabName, __cardType)
    }

    @JvmStatic
    @MainThread
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewCardFragmentArgs {
      val __editCard : TPInfoLibraryCard?
      if (savedStateHandle.contains("editCard")) {
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java) ||
            Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          __editCard = savedStateHandle.get<TPInfoLibraryCard?>("editCard")
        } else {
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editCard\" is missing and does not have an android:defaultValue")
      }
      val __tabId : Int?
      if (savedStateHandle.contains("tabId")) {
        // A SavedStateHandle can store an explicit null under the key. An Int argument can't
        // accept that, so the null throws below instead of falling back to 0, which only a missing
        // key gets.
        __tabId = savedStateHandle["tabId"]
        if (__tabId == null) {
          throw IllegalArgumentException("Argument \"tabId\" of type integer does not support null values")
        }
      } else {
        __tabId = 0
      }
      val __tabName : String?
      if (savedStateHandle.contains("tabName")) {
        // tabName is nullable, so an explicit null and a missing key give the same result.
        __tabName = savedStateHandle["tabName"]
      } else {
        __tabName = null
      }
      val __cardType : Int?
      if (savedStateHandle.contains("cardType")) {
        // Same rule as tabId: an explicit null fails, and only a missing key defaults to 0.
        __cardType = savedStateHandle["cardType"]
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" of type integer does not support null values")
        }
      } else {
        __cardType = 0
      }
      return NewCardFragmentArgs(__editCard, __tabId, __tabName, __cardType)
    }
  }
}
