/*
 * Holds the message filters dialog's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "searchTerm" and "shouldAllowReset". Both read paths
 * require searchTerm to be present and non-null and throw IllegalArgumentException otherwise.
 * shouldAllowReset falls back to true when its key is absent, the same as the constructor default.
 */
package com.drasatra.tpandroid.messaging.ui.filters

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MessageFiltersDialogFragmentArgs(
    val searchTerm: String,
    val shouldAllowReset: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchTerm", this.searchTerm)
        result.putBoolean("shouldAllowReset", this.shouldAllowReset)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("searchTerm", this.searchTerm)
        result.set("shouldAllowReset", this.shouldAllowReset)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageFiltersDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = MessageFiltersDialogFragmentArgs::class.java.classLoader
            val __searchTerm : String?
            if (bundle.containsKey("searchTerm")) {
                __searchTerm = bundle.getString("searchTerm")
                // A key can be present yet map to null, for example after putString with null, so
                // the presence check alone does not satisfy the non-null property.
                if (__searchTerm == null) {
                    throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue")
            }
            val __shouldAllowReset : Boolean
            if (bundle.containsKey("shouldAllowReset")) {
                __shouldAllowReset = bundle.getBoolean("shouldAllowReset")
            } else {
                // Defaulting to true matches the constructor, so a bundle without this key and one
                // built by toBundle with the default give equal args.
                __shouldAllowReset = true
            }
            return MessageFiltersDialogFragmentArgs(__searchTerm, __shouldAllowReset)
        }

        /**
         * Follows the same rules as fromBundle, with one difference: a shouldAllowReset key that
         * is present but holds null throws here instead of being read.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MessageFiltersDialogFragmentArgs {
            val __searchTerm : String?
            if (savedStateHandle.contains("searchTerm")) {
                __searchTerm = savedStateHandle["searchTerm"]
                if (__searchTerm == null) {
                    throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue")
            }
            val __shouldAllowReset : Boolean?
            if (savedStateHandle.contains("shouldAllowReset")) {
                __shouldAllowReset = savedStateHandle["shouldAllowReset"]
                // The Bundle path has no such case, because getBoolean returns a primitive and
                // cannot yield null.
                if (__shouldAllowReset == null) {
                    throw IllegalArgumentException("Argument \"shouldAllowReset\" of type boolean does not support null values")
                }
            } else {
                __shouldAllowReset = true
            }
            return MessageFiltersDialogFragmentArgs(__searchTerm, __shouldAllowReset)
        }
    }
}
