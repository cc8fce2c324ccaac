/*
 * Converts the single required vaultItem argument between a typed object and a Bundle or
 * SavedStateHandle, always under the key "vaultItem". Writing stores the item as Parcelable if
 * TPVaultItem implements it, and otherwise as Serializable. Reading accepts either form. A missing
 * key and a null value raise two distinct IllegalArgumentExceptions. The edit fragment obtains an
 * instance through navArgs(), which reads the fragment's arguments Bundle.
 */
package com.drasatra.tpandroid.vault.ui.edititem

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.TPVaultItem
import java.io.Serializable

data class EditVaultItemFragmentArgs(
    val vaultItem: TPVaultItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the TPVaultItem class, not the instance, so every call takes the same
        // branch; if the class implemented both interfaces, Parcelable would win.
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
        /**
         * Makes this callable as a static method of the class, as Java callers and navArgs()
         * expect.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditVaultItemFragmentArgs {
            // Unparceling TPVaultItem needs a class loader that can see the app's classes; the
            // default loader may not find them.
            bundle.classLoader = EditVaultItemFragmentArgs::class.java.classLoader
            val __vaultItem : TPVaultItem?
            if (bundle.containsKey("vaultItem")) {
                if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
                    // The untyped get is cast to TPVaultItem?, so a value of another type under
                    // this key throws ClassCastException.
                    __vaultItem = bundle.get("vaultItem") as TPVaultItem?
                } else {
                    throw UnsupportedOperationException(TPVaultItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is present but holds null, which differs from the missing-key case
                // handled below.
                if (__vaultItem == null) {
                    throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
            }
            return EditVaultItemFragmentArgs(__vaultItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditVaultItemFragmentArgs {
            val __vaultItem : TPVaultItem?
            if (savedStateHandle.contains("vaultItem")) {
                if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
                    // The generic getter's type is inferred from the declared TPVaultItem?
                    // variable.
                    __vaultItem = savedStateHandle["vaultItem"]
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
            return EditVaultItemFragmentArgs(__vaultItem)
        }
    }
}
