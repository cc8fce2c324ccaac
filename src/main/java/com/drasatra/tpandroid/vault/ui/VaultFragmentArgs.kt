/*
 * Carries the vault screen's three navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys selectItem, filterType and searchQuery. The to-methods write
 * every field. The from-methods read each key only if it is present, and otherwise use the same
 * defaults as the constructor. filterType is stored as a Parcelable or as a Serializable,
 * depending on which interface VaultFilterType implements at runtime.
 */
package com.drasatra.tpandroid.vault.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.vault.models.VaultFilterType
import java.io.Serializable

data class VaultFragmentArgs(
    val selectItem: Boolean = false,
    val filterType: VaultFilterType = VaultFilterType.All,
    val searchQuery: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectItem", this.selectItem)
        // The type check picks the Bundle method that can hold VaultFilterType. If it implements
        // neither interface, no filterType entry is written, and fromBundle then falls back to
        // All.
        if (Parcelable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
            result.putParcelable("filterType", this.filterType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
            result.putSerializable("filterType", this.filterType as Serializable)
        }
        // A null searchQuery is still written, so the key exists with a null value, and fromBundle
        // reads it back as null.
        result.putString("searchQuery", this.searchQuery)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectItem"] = this.selectItem
        if (Parcelable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
            result["filterType"] = this.filterType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
            result["filterType"] = this.filterType as Serializable
        }
        result["searchQuery"] = this.searchQuery
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaultFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app classes such as
            // VaultFilterType when it was restored from saved or cross-process state.
            bundle.classLoader = VaultFragmentArgs::class.java.classLoader
            val _selectItem: Boolean
            // A missing key gives false, matching the constructor default. getBoolean also returns
            // false if the stored value is not a Boolean.
            if (bundle.containsKey("selectItem")) {
                _selectItem = bundle.getBoolean("selectItem")
            } else {
                _selectItem = false
            }
            val _filterType: VaultFilterType?
            if (bundle.containsKey("filterType")) {
                if (Parcelable::class.java.isAssignableFrom(VaultFilterType::class.java) ||
                    Serializable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
                    // The raw value is cast directly, so a stored value of some other type fails
                    // here with ClassCastException.
                    _filterType = bundle.get("filterType") as VaultFilterType?
                } else {
                    throw UnsupportedOperationException(VaultFilterType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, while a missing key quietly
                // defaults to All.
                if (_filterType == null) {
                    throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
                }
            } else {
                _filterType = VaultFilterType.All
            }
            val _searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                // getString returns null both for a stored null and for a non-String value, so
                // searchQuery may end up null either way.
                _searchQuery = bundle.getString("searchQuery")
            } else {
                _searchQuery = null
            }
            return VaultFragmentArgs(_selectItem, _filterType, _searchQuery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VaultFragmentArgs {
            val _selectItem : Boolean?
            if (savedStateHandle.contains("selectItem")) {
                // The typed get casts to Boolean?, so a stored value of another type fails at this
                // point.
                _selectItem = savedStateHandle["selectItem"]
                // A stored null throws, unlike a missing key, which defaults to false.
                if (_selectItem == null) {
                    throw IllegalArgumentException("Argument \"selectItem\" of type boolean does not support null values")
                }
            } else {
                _selectItem = false
            }
            val _filterType : VaultFilterType?
            if (savedStateHandle.contains("filterType")) {
                if (Parcelable::class.java.isAssignableFrom(VaultFilterType::class.java) ||
                    Serializable::class.java.isAssignableFrom(VaultFilterType::class.java)) {
                    // The stored object is returned as is. Whether it was saved as a Parcelable or
                    // a Serializable, it must already be a VaultFilterType.
                    _filterType = savedStateHandle["filterType"]
                } else {
                    throw UnsupportedOperationException(VaultFilterType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_filterType == null) {
                    throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
                }
            } else {
                _filterType = VaultFilterType.All
            }
            val _searchQuery : String?
            if (savedStateHandle.contains("searchQuery")) {
                // No null check is made here, because searchQuery is nullable and a stored null is
                // valid.
                _searchQuery = savedStateHandle["searchQuery"]
            } else {
                _searchQuery = null
            }
            return VaultFragmentArgs(_selectItem, _filterType, _searchQuery)
        }
    }
}
