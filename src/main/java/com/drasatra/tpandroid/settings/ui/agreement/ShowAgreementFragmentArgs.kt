/*
 * Holds the agreement screen's navigation arguments, a required type and a showButton flag
 * defaulting to true, and converts them to and from a Bundle or SavedStateHandle under the keys
 * "type" and "showButton". Both readers throw IllegalArgumentException when type is missing and
 * fall back to true when showButton is absent, so a bundle holding only type=3 yields (3, true).
 */
package com.drasatra.tpandroid.settings.ui.agreement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShowAgreementFragmentArgs(
    val type: Int,
    val showButton: Boolean = true
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("showButton", this.showButton)
        return result
    }

    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle, so fromSavedStateHandle can read either form back.
        result["type"] = this.type
        result["showButton"] = this.showButton
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "UNUSED_VARIABLE")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowAgreementFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ShowAgreementFragmentArgs::class.java.classLoader
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __showButton : Boolean
            if (bundle.containsKey("showButton")) {
                __showButton = bundle.getBoolean("showButton")
            } else {
                __showButton = true
            }
            return ShowAgreementFragmentArgs(__type, __showButton)
        }

        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShowAgreementFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // A key that is present but holds null is rejected separately from a missing key.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __showButton : Boolean?
            if (savedStateHandle.contains("showButton")) {
                __showButton = savedStateHandle["showButton"]
                if (__showButton == null) {
                    throw IllegalArgumentException("Argument \"showButton\" of type boolean does not support null values")
                }
            } else {
                // An absent showButton takes the same default as the constructor.
                __showButton = true
            }
            return ShowAgreementFragmentArgs(__type, __showButton)
        }
    }
}
