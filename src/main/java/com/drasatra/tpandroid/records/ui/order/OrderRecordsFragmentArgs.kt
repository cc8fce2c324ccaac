/*
 * Carries one optional navigation argument, deepLinkBackStackEntry, for the order-records screen
 * and converts it to and from a Bundle or a SavedStateHandle under one shared key string. Writers
 * choose Parcelable or Serializable storage by checking at runtime which interface
 * NavGraphContainer implements. Readers accept either form and rebuild the args, giving null when
 * the key is absent.
 */
package com.drasatra.tpandroid.records.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import java.io.Serializable

data class OrderRecordsFragmentArgs(
    val deepLinkBackStackEntry: NavGraphContainer? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            // A null value is still written under the key, so fromBundle finds the key and reads
            // back null.
            result.putParcelable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                result.putSerializable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
            }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type check as toBundle, so both writers store the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as Serializable?)
            }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OrderRecordsFragmentArgs {
            // The class loader is set before reading so the stored object can be unmarshalled with
            // a loader that can see NavGraphContainer.
            bundle.classLoader = OrderRecordsFragmentArgs::class.java.classLoader
            val __deepLinkBackStackEntry : NavGraphContainer?
            if (bundle.containsKey("deepLinkBackStackEntry")) {
                // A present key whose type is neither Parcelable nor Serializable throws instead
                // of returning a value.
                if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) || Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                    // The untyped get covers both storage forms; a non-null value of another type
                    // fails this cast with ClassCastException.
                    __deepLinkBackStackEntry = bundle.get("deepLinkBackStackEntry") as NavGraphContainer?
                } else {
                    throw UnsupportedOperationException(NavGraphContainer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, the same as the constructor default.
                __deepLinkBackStackEntry = null
            }
            return OrderRecordsFragmentArgs(__deepLinkBackStackEntry)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderRecordsFragmentArgs {
            val __deepLinkBackStackEntry : NavGraphContainer?
            if (savedStateHandle.contains("deepLinkBackStackEntry")) {
                if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) || Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading from the handle.
                    __deepLinkBackStackEntry = savedStateHandle.get<NavGraphContainer?>("deepLinkBackStackEntry")
                } else {
                    throw UnsupportedOperationException(NavGraphContainer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkBackStackEntry = null
            }
            return OrderRecordsFragmentArgs(__deepLinkBackStackEntry)
        }
    }
}
