/*
 * Holds the single required vaultItem navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "vaultItem". Writing checks at runtime whether TPVaultItem is
 * Parcelable or Serializable, in that order, and stores it that way. Reading requires the key to
 * be present and its value non-null. A type that is neither throws UnsupportedOperationException
 * in both directions.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.TPVaultItem
import java.io.Serializable

data class ShareVaultItemFragmentArgs(
  val vaultItem: TPVaultItem,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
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

  /**
   * Uses the same type selection as toBundle but places the object directly in a new handle.
   */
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
    fun fromBundle(bundle: Bundle): ShareVaultItemFragmentArgs {
      // Uses this class's loader so the bundle can restore TPVaultItem when it unparcels.
      bundle.setClassLoader(ShareVaultItemFragmentArgs::class.java.classLoader)
      val __vaultItem : TPVaultItem?
      if (bundle.containsKey("vaultItem")) {
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          // The value is cast without checking, so a different object stored under "vaultItem"
          // fails with ClassCastException.
          __vaultItem = bundle.get("vaultItem") as TPVaultItem?
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, distinct from a missing key.
        if (__vaultItem == null) {
          throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
      }
      return ShareVaultItemFragmentArgs(__vaultItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareVaultItemFragmentArgs {
      // No class loader step here, since the handle holds objects rather than parcelled data.
      val __vaultItem : TPVaultItem?
      if (savedStateHandle.contains("vaultItem")) {
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          __vaultItem = savedStateHandle.get<Any?>("vaultItem") as TPVaultItem?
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
      return ShareVaultItemFragmentArgs(__vaultItem)
    }
  }
}
