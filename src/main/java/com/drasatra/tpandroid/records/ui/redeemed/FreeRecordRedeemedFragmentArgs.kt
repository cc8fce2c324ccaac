/*
 * Carries the one optional navigation argument of the redeemed-record screen, a NavGraphContainer
 * under the key deepLinkBackStackEntry, and converts it to and from a Bundle or a
 * SavedStateHandle. Each direction checks at runtime whether NavGraphContainer implements
 * Parcelable or Serializable, tries Parcelable first, and stores or reads the value to match. A
 * missing key yields null rather than an error, the same as the constructor default.
 */
package com.drasatra.tpandroid.records.ui.redeemed

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

import java.io.Serializable

data class FreeRecordRedeemedFragmentArgs(
    val deepLinkBackStackEntry: NavGraphContainer? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If NavGraphContainer implements neither interface, nothing is written and the key is
        // absent, which fromBundle then reads back as null.
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.putParcelable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.putSerializable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
        }
        return result
    }

    /**
     * Uses the same key and interface checks as toBundle, so fromSavedStateHandle can read the
     * value back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeRecordRedeemedFragmentArgs {
            // Sets the class loader so the stored Parcelable or Serializable can be rebuilt with
            // this module's classes.
            bundle.classLoader = FreeRecordRedeemedFragmentArgs::class.java.classLoader
            val __deepLinkBackStackEntry : NavGraphContainer?
            if (bundle.containsKey("deepLinkBackStackEntry")) {
                // Reached only when the key is present; a type implementing neither interface
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                    __deepLinkBackStackEntry =
                            bundle.get("deepLinkBackStackEntry") as NavGraphContainer?
                } else {
                    throw UnsupportedOperationException(NavGraphContainer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkBackStackEntry = null
            }
            return FreeRecordRedeemedFragmentArgs(__deepLinkBackStackEntry)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FreeRecordRedeemedFragmentArgs {
            val __deepLinkBackStackEntry : NavGraphContainer?
            if (savedStateHandle.contains("deepLinkBackStackEntry")) {
                if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                    __deepLinkBackStackEntry =
                            savedStateHandle.get<NavGraphContainer?>("deepLinkBackStackEntry")
                } else {
                    throw UnsupportedOperationException(NavGraphContainer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkBackStackEntry = null
            }
            return FreeRecordRedeemedFragmentArgs(__deepLinkBackStackEntry)
        }
    }
}
