/*
 * Carries the single required card argument for the view-card screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "cardView". The writers choose Parcelable or
 * Serializable storage by checking the card class at runtime. The readers need the key to be
 * present with a non-null value and throw IllegalArgumentException otherwise. A card type that is
 * neither Parcelable nor Serializable makes every method throw UnsupportedOperationException.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import java.io.Serializable

data class ViewInfoCardFragmentArgs(
    val cardView: TPInfoLibraryCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a card class that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
            result.putParcelable("cardView", this.cardView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
            result.putSerializable("cardView", this.cardView as Serializable)
        } else {
            throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
            // Uses the same key and type order as toBundle, so the two forms stay interchangeable
            // for the readers below.
            result.set("cardView", this.cardView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
            result.set("cardView", this.cardView as Serializable)
        } else {
            throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewInfoCardFragmentArgs {
            // Points the bundle at this class's class loader so that the stored card class can be
            // found when it is unparcelled.
            bundle.classLoader = ViewInfoCardFragmentArgs::class.java.classLoader
            val __cardView : TPInfoLibraryCard?
            if (bundle.containsKey("cardView")) {
                if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
                    // bundle.get is untyped; casting to the nullable type lets a stored null reach
                    // the check below, while a value of another type fails the cast.
                    __cardView = bundle.get("cardView") as TPInfoLibraryCard?
                } else {
                    throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardView == null) {
                    throw IllegalArgumentException("Argument \"cardView\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is rejected outright, because this argument has no default to fall
                // back on.
                throw IllegalArgumentException("Required argument \"cardView\" is missing and does not have an android:defaultValue")
            }
            return ViewInfoCardFragmentArgs(__cardView)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewInfoCardFragmentArgs {
            val __cardView : TPInfoLibraryCard?
            if (savedStateHandle.contains("cardView")) {
                if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
                    // The value type comes from __cardView, so a value of another type is not
                    // caught here.
                    __cardView = savedStateHandle["cardView"]
                } else {
                    throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardView == null) {
                    throw IllegalArgumentException("Argument \"cardView\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardView\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null card, since every other path above throws.
            return ViewInfoCardFragmentArgs(__cardView)
        }
    }
}
