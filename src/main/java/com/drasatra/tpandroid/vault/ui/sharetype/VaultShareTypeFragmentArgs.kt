/*
 * Carries a vault item and a share type between navigation destinations, writing them to and
 * reading them from a Bundle or a SavedStateHandle under the keys "vaultItem" and "shareType".
 * Each method checks at runtime whether each type is Parcelable or Serializable and stores or
 * reads it that way, throwing UnsupportedOperationException when it is neither. Reading needs both
 * keys present with non-null values, or it throws IllegalArgumentException. All four methods must
 * use the same key strings, so renaming a key means changing it in every method.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.ui.shareitem.VaultShareType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, so every way of building an instance needs both values.
 */
data class VaultShareTypeFragmentArgs(
  val vaultItem: TPVaultItem,
  val shareType: VaultShareType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
      result.putParcelable("vaultItem", this.vaultItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
      result.putSerializable("vaultItem", this.vaultItem as Serializable)
    } else {
      throw UnsupportedOperationException(TPVaultItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The share type goes through the same dispatch as the item; an enum is Serializable, so it
    // takes the second branch unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(VaultShareType::class.java)) {
      result.putParcelable("shareType", this.shareType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VaultShareType::class.java)) {
      result.putSerializable("shareType", this.shareType as Serializable)
    } else {
      throw UnsupportedOperationException(VaultShareType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type dispatch as toBundle, so fromSavedStateHandle can read its result
   * back.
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
    if (Parcelable::class.java.isAssignableFrom(VaultShareType::class.java)) {
      result.set("shareType", this.shareType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VaultShareType::class.java)) {
      result.set("shareType", this.shareType as Serializable)
    } else {
      throw UnsupportedOperationException(VaultShareType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VaultShareTypeFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel the app's own classes;
      // without it, reading a custom Parcelable can fail with ClassNotFoundException.
      bundle.classLoader = VaultShareTypeFragmentArgs::class.java.classLoader
      val __vaultItem : TPVaultItem?
      if (bundle.containsKey("vaultItem")) {
        if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
          // bundle.get returns an untyped value, so a value of another type under this key fails
          // the cast with ClassCastException.
          __vaultItem = bundle.get("vaultItem") as TPVaultItem?
        } else {
          throw UnsupportedOperationException(TPVaultItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key is not enough: a null stored explicitly under it is also rejected.
        if (__vaultItem == null) {
          throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
      }
      val __shareType : VaultShareType?
      if (bundle.containsKey("shareType")) {
        if (Parcelable::class.java.isAssignableFrom(VaultShareType::class.java) ||
            Serializable::class.java.isAssignableFrom(VaultShareType::class.java)) {
          __shareType = bundle.get("shareType") as VaultShareType?
        } else {
          throw UnsupportedOperationException(VaultShareType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shareType == null) {
          throw IllegalArgumentException("Argument \"shareType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shareType\" is missing and does not have an android:defaultValue")
      }
      // Each path that could leave a value null has thrown by this point, so both arguments are
      // non-null here.
      return VaultShareTypeFragmentArgs(__vaultItem, __shareType)
    }

    /**
     * Does the same as fromBundle with the same keys and checks, reading from a SavedStateHandle,
     * which needs no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VaultShareTypeFragmentArgs {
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
      val __shareType : VaultShareType?
      if (savedStateHandle.contains("shareType")) {
        if (Parcelable::class.java.isAssignableFrom(VaultShareType::class.java) ||
            Serializable::class.java.isAssignableFrom(VaultShareType::class.java)) {
          __shareType = savedStateHandle.get<VaultShareType?>("shareType")
        } else {
          throw UnsupportedOperationException(VaultShareType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shareType == null) {
          throw IllegalArgumentException("Argument \"shareType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shareType\" is missing and does not have an android:defaultValue")
      }
      return VaultShareTypeFragmentArgs(__vaultItem, __shareType)
    }
  }
}
