/*
 * Carries this screen's single navigation flag, updateChildInformation, which defaults to true.
 * The flag converts to and from a Bundle or a SavedStateHandle under the same key, so values
 * written by one side can be read back by the other.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddCoparentFragmentArgs(
    val updateChildInformation: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("updateChildInformation", this.updateChildInformation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("updateChildInformation", this.updateChildInformation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCoparentFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = AddCoparentFragmentArgs::class.java.classLoader
            val __updateChildInformation : Boolean
            // A missing key yields the default, so a bundle with no arguments gives true.
            if (bundle.containsKey("updateChildInformation")) {
                __updateChildInformation = bundle.getBoolean("updateChildInformation")
            } else {
                __updateChildInformation = true
            }
            return AddCoparentFragmentArgs(__updateChildInformation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCoparentFragmentArgs {
            // Declared nullable because a SavedStateHandle can hold an explicit null under the
            // key.
            val __updateChildInformation : Boolean?
            if (savedStateHandle.contains("updateChildInformation")) {
                __updateChildInformation = savedStateHandle["updateChildInformation"]
                // A key that is present but null is rejected rather than replaced by the default.
                // Only a missing key falls back to true.
                if (__updateChildInformation == null) {
                    throw IllegalArgumentException("Argument \"updateChildInformation\" of type boolean does not support null values")
                }
            } else {
                __updateChildInformation = true
            }
            return AddCoparentFragmentArgs(__updateChildInformation)
        }
    }
}
