/*
 * Carries the move screen's single required argument, a vault item, and converts it to and from a
 * Bundle or SavedStateHandle under the key "vaultItem". Each converter checks TPVaultItem's class
 * rather than the value, so every call takes the same branch. If the class is neither Parcelable
 * nor Serializable, the converter throws UnsupportedOperationException. Reading back throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null item.
 */
package com.drasatra.tpandroid.vault.ui.moveitem

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.TPVaultItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MoveItemFragmentArgs(
  val vaultItem: TPVaultItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
      result.putParcelable("vaultItem", this.vaultItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
      result.putSerializable("vaultItem", this.vaultItem as Serializable)
    } else {
      throw UnsupportedOperationException(TPVaultItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
      result.set("vaultItem", this.vaultItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
      result.set("vaultItem", this.vaultItem as Serializable)
    } else {
      throw UnsupportedOperationException(TPVaultItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoveItemFragmentArgs {
      // Setting the class loader lets the Bundle rebuild TPVaultItem, an app class, when it is
      // unparceled.
      bundle.classLoader = MoveItemFragmentArgs::class.java.classLoader
      val __vaultItem : TPVaultItem?
      if (bundle.containsKey("vaultItem")) {
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          // Both storage forms are read with a plain get and cast. A value of another type fails
          // the cast with ClassCastException.
          __vaultItem = bundle.get("vaultItem") as TPVaultItem?
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vaultItem == null) {
          throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
      }
      return MoveItemFragmentArgs(__vaultItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoveItemFragmentArgs {
      val __vaultItem : TPVaultItem?
      if (savedStateHandle.contains("vaultItem")) {
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          __vaultItem = savedStateHandle.get<TPVaultItem?>("vaultItem")
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vaultItem == null) {
          throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
      }
      return MoveItemFragmentArgs(__vaultItem)
    }
  }
}
