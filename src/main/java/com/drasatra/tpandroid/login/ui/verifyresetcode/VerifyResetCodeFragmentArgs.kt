/*
 * Moves the phoneNumber argument between a Bundle or SavedStateHandle and a typed value: toBundle
 * and toSavedStateHandle write it under the key "phoneNumber", and fromBundle and
 * fromSavedStateHandle read it back under that key, throwing IllegalArgumentException when it is
 * absent or null.
 */
package com.drasatra.tpandroid.login.ui.verifyresetcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Carries the required phoneNumber navigation argument: the number the reset code was sent to.
 */
data class VerifyResetCodeFragmentArgs(
    val phoneNumber: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must be "phoneNumber", the same one fromBundle and fromSavedStateHandle read.
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    /**
     * Writes to a fresh SavedStateHandle under the same key, so fromSavedStateHandle reads back an
     * equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyResetCodeFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel with this
            // module's classes.
            bundle.setClassLoader(VerifyResetCodeFragmentArgs::class.java.classLoader)
            // getString alone returns null both for a missing key and for a stored null, so
            // containsKey is checked first to give each case its own message; e.g. a Bundle
            // holding phoneNumber as null reaches the non-null error.
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return VerifyResetCodeFragmentArgs(__phoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyResetCodeFragmentArgs {
            // Uses the same rules as fromBundle: a missing or null phoneNumber throws, and no default
            // applies.
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return VerifyResetCodeFragmentArgs(__phoneNumber)
        }
    }
}
