/*
 * Holds the single required navigation argument, a TPVaultItem, and converts it to and from a
 * Bundle or SavedStateHandle under the key "vaultItem". Each conversion checks at runtime whether
 * TPVaultItem is Parcelable or Serializable and stores it through the matching API. Any other type
 * raises UnsupportedOperationException. The readers reject a missing key or a null value with
 * IllegalArgumentException. navArgs in the options fragment builds instances through fromBundle.
 */
package com.drasatra.tpandroid.vault.ui.itemoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.TPVaultItem
import java.io.Serializable

data class VaultItemOptionsFragmentArgs(val vaultItem: TPVaultItem) : NavArgs {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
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

        @Suppress("CAST_NEVER_SUCCEEDS")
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
            fun fromBundle(bundle: Bundle): VaultItemOptionsFragmentArgs {
                // Sets the class loader so the stored Parcelable can be unmarshalled into this
                // module's classes instead of failing to find them.
                bundle.setClassLoader(VaultItemOptionsFragmentArgs::class.java.classLoader)
                val __vaultItem : TPVaultItem?
                if (bundle.containsKey("vaultItem")) {
                    if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
                        // Bundle.get returns whichever form was stored, so one cast covers both
                        // the Parcelable and the Serializable path.
                        __vaultItem = bundle.get("vaultItem") as TPVaultItem?
                        if (__vaultItem == null) {
                            throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw UnsupportedOperationException(TPVaultItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // Reading and writing use the same literal key, so renaming it means changing
                    // all four methods.
                    throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
                }
                return VaultItemOptionsFragmentArgs(__vaultItem)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    VaultItemOptionsFragmentArgs {
                val __vaultItem : TPVaultItem?
                if (savedStateHandle.contains("vaultItem")) {
                    if (Parcelable::class.java.isAssignableFrom(TPVaultItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(TPVaultItem::class.java)) {
                        __vaultItem = savedStateHandle["vaultItem"]
                        if (__vaultItem == null) {
                            throw IllegalArgumentException("Argument \"vaultItem\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw UnsupportedOperationException(TPVaultItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"vaultItem\" is missing and does not have an android:defaultValue")
                }
                return VaultItemOptionsFragmentArgs(__vaultItem)
            }
        }
    }
