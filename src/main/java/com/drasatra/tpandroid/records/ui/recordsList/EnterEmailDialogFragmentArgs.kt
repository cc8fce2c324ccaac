/*
 * Carries the required selectedTimeZone navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException when the
 * key is missing or its value is null. A built instance therefore always holds a non-null time
 * zone string.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnterEmailDialogFragmentArgs(
    val selectedTimeZone: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so a round trip keeps the value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedTimeZone", this.selectedTimeZone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedTimeZone", this.selectedTimeZone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterEmailDialogFragmentArgs {
            bundle.setClassLoader(EnterEmailDialogFragmentArgs::class.java.classLoader)
            // Declared nullable because getString can return null. The checks below narrow it to
            // non-null before it reaches the constructor.
            val __selectedTimeZone : String?
            if (bundle.containsKey("selectedTimeZone")) {
                __selectedTimeZone = bundle.getString("selectedTimeZone")
                if (__selectedTimeZone == null) {
                    throw IllegalArgumentException("Argument \"selectedTimeZone\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The key is absent entirely, and there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"selectedTimeZone\" is missing and does not have an android:defaultValue")
            }
            return EnterEmailDialogFragmentArgs(__selectedTimeZone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnterEmailDialogFragmentArgs {
            // Applies the same presence and null checks as fromBundle, but to a SavedStateHandle.
            val __selectedTimeZone : String?
            if (savedStateHandle.contains("selectedTimeZone")) {
                __selectedTimeZone = savedStateHandle["selectedTimeZone"]
                if (__selectedTimeZone == null) {
                    throw
                    IllegalArgumentException("Argument \"selectedTimeZone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"selectedTimeZone\" is missing and does not have an android:defaultValue")
            }
            return EnterEmailDialogFragmentArgs(__selectedTimeZone)
        }
    }
}
