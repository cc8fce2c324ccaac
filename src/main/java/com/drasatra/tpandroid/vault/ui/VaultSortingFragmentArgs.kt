/*
 * Holds the single required sortPosition argument for the sorting sheet and converts it to and
 * from a Bundle or a SavedStateHandle. There is no default, so both from-methods throw
 * IllegalArgumentException when the key is missing.
 */
package com.drasatra.tpandroid.vault.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VaultSortingFragmentArgs(
    val sortPosition: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("sortPosition", this.sortPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["sortPosition"] = this.sortPosition
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaultSortingFragmentArgs {
            bundle.classLoader = VaultSortingFragmentArgs::class.java.classLoader
            val _sortPosition : Int
            if (bundle.containsKey("sortPosition")) {
                // getInt returns 0 if the stored value is not an Int, so a wrongly typed entry
                // reads as position 0.
                _sortPosition = bundle.getInt("sortPosition")
            } else {
                throw IllegalArgumentException("Required argument \"sortPosition\" is missing and does not have an android:defaultValue")
            }
            return VaultSortingFragmentArgs(_sortPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VaultSortingFragmentArgs {
            val _sortPosition : Int?
            if (savedStateHandle.contains("sortPosition")) {
                // The typed get casts to Int?, so a stored value of another type fails at this
                // point.
                _sortPosition = savedStateHandle["sortPosition"]
                // A stored null is rejected separately, because the constructor needs a non-null
                // Int.
                if (_sortPosition == null) {
                    throw IllegalArgumentException("Argument \"sortPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sortPosition\" is missing and does not have an android:defaultValue")
            }
            return VaultSortingFragmentArgs(_sortPosition)
        }
    }
}
