/*
 * Holds the required PriceChangeEvent for the price change dialog and converts it into and out of
 * a Bundle or SavedStateHandle under the key priceChangeEvent. Every path enforces that the event
 * is present. The writers throw if the type is neither Parcelable nor Serializable. The readers
 * throw on a missing key, an unsupported type or a null value, so a built instance always holds a
 * non-null event.
 */
package com.drasatra.tpandroid.settings.ui.pricechange

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.core.purchases.models.PriceChangeEvent
import java.io.Serializable

public data class PriceChangeDialogFragmentArgs(
  public val priceChangeEvent: PriceChangeEvent,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The type is checked at runtime, and Parcelable wins when PriceChangeEvent implements both.
    if (Parcelable::class.java.isAssignableFrom(PriceChangeEvent::class.java)) {
      result.putParcelable("priceChangeEvent", this.priceChangeEvent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PriceChangeEvent::class.java)) {
      result.putSerializable("priceChangeEvent", this.priceChangeEvent as Serializable)
    } else {
      // Failing here keeps a required value from being silently left out of the bundle.
      throw UnsupportedOperationException(PriceChangeEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PriceChangeEvent::class.java)) {
      // Makes the same type choice as toBundle and stores the event in the handle under the same
      // key.
      result.set("priceChangeEvent", this.priceChangeEvent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PriceChangeEvent::class.java)) {
      result.set("priceChangeEvent", this.priceChangeEvent as Serializable)
    } else {
      throw UnsupportedOperationException(PriceChangeEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PriceChangeDialogFragmentArgs {
      // The class loader must be set before get so that app-defined Parcelable classes can be
      // rebuilt.
      bundle.classLoader = PriceChangeDialogFragmentArgs::class.java.classLoader
      val __priceChangeEvent : PriceChangeEvent?
      if (bundle.containsKey("priceChangeEvent")) {
        if (Parcelable::class.java.isAssignableFrom(PriceChangeEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(PriceChangeEvent::class.java)) {
          // The cast allows null so that an explicit null stored under the key reaches the check
          // below.
          __priceChangeEvent = bundle.get("priceChangeEvent") as PriceChangeEvent?
        } else {
          throw UnsupportedOperationException(PriceChangeEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, with a
        // different message.
        if (__priceChangeEvent == null) {
          throw IllegalArgumentException("Argument \"priceChangeEvent\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"priceChangeEvent\" is missing and does not have an android:defaultValue")
      }
      return PriceChangeDialogFragmentArgs(__priceChangeEvent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PriceChangeDialogFragmentArgs {
      // Applies the same checks as fromBundle; a missing key, an unsupported type or a null value
      // each throws.
      val __priceChangeEvent : PriceChangeEvent?
      if (savedStateHandle.contains("priceChangeEvent")) {
        if (Parcelable::class.java.isAssignableFrom(PriceChangeEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(PriceChangeEvent::class.java)) {
          __priceChangeEvent = savedStateHandle.get<PriceChangeEvent?>("priceChangeEvent")
        } else {
          throw UnsupportedOperationException(PriceChangeEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__priceChangeEvent == null) {
          throw IllegalArgumentException("Argument \"priceChangeEvent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"priceChangeEvent\" is missing and does not have an android:defaultValue")
      }
      return PriceChangeDialogFragmentArgs(__priceChangeEvent)
    }
  }
}
