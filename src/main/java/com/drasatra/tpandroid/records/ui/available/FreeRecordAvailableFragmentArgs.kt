/*
 * Carries the navigation arguments for the free-record-available screen, which is a single
 * optional NavGraphContainer stored under the key "deepLinkBackStackEntry". toBundle and
 * toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back. All four must
 * use the same key string for a round trip to work. At runtime the class checks whether
 * NavGraphContainer implements Parcelable or Serializable, and that choice decides how the value
 * is stored.
 */
package com.drasatra.tpandroid.records.ui.available

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import java.io.Serializable

data class FreeRecordAvailableFragmentArgs(
    val deepLinkBackStackEntry: NavGraphContainer? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as Parcelable. A null entry is still written under the key, with a null value. If the
        // type implements neither interface, nothing is written, and fromBundle then returns null.
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.putParcelable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.putSerializable("deepLinkBackStackEntry", this.deepLinkBackStackEntry as? Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
            result.set("deepLinkBackStackEntry", this.deepLinkBackStackEntry as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeRecordAvailableFragmentArgs {
            // The bundle's class loader is set before any read so that the stored
            // NavGraphContainer class can be resolved when it is unparceled.
            bundle.classLoader = FreeRecordAvailableFragmentArgs::class.java.classLoader
            val __deepLinkBackStackEntry : NavGraphContainer?
            if (bundle.containsKey("deepLinkBackStackEntry")) {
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
            return FreeRecordAvailableFragmentArgs(__deepLinkBackStackEntry)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FreeRecordAvailableFragmentArgs {
            val __deepLinkBackStackEntry : NavGraphContainer?
            if (savedStateHandle.contains("deepLinkBackStackEntry")) {
                if (Parcelable::class.java.isAssignableFrom(NavGraphContainer::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavGraphContainer::class.java)) {
                    __deepLinkBackStackEntry =
                            savedStateHandle.get("deepLinkBackStackEntry") as NavGraphContainer?
                } else {
                    throw UnsupportedOperationException(NavGraphContainer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkBackStackEntry = null
            }
            return FreeRecordAvailableFragmentArgs(__deepLinkBackStackEntry)
        }
    }
}
