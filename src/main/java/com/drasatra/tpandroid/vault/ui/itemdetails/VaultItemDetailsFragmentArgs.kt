/*
 * Carries the single required TPVaultItem argument for the vault item details screen. It converts
 * that argument to and from the two containers navigation uses, a Bundle and a SavedStateHandle.
 * The write methods store it as Parcelable first and fall back to Serializable, throwing when
 * TPVaultItem implements neither. The read methods check for the "vaultItem" key and reject a
 * missing key or a null value with IllegalArgumentException. Writing and reading share the same
 * key string, which lets a value written by toBundle be read back by fromBundle.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.TPVaultItem
import java.io.Serializable

data class VaultItemDetailsFragmentArgs(
  val vaultItem: TPVaultItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime instance, so every call takes the same
    // branch; Parcelable wins when TPVaultItem implements both interfaces.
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
    fun fromBundle(bundle: Bundle): VaultItemDetailsFragmentArgs {
      // The class loader is set before reading so the stored TPVaultItem can be unparcelled with
      // this class's loader.
      bundle.setClassLoader(VaultItemDetailsFragmentArgs::class.java.classLoader)
      val __vaultItem : TPVaultItem?
      if (bundle.containsKey("vaultItem")) {
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          __vaultItem = bundle.get("vaultItem") as TPVaultItem?
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, because the constructor takes a
        // non-null vaultItem.
        if (__vaultItem == null) {
          throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
      }
      return VaultItemDetailsFragmentArgs(__vaultItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VaultItemDetailsFragmentArgs {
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
      return VaultItemDetailsFragmentArgs(__vaultItem)
    }
  }
}
