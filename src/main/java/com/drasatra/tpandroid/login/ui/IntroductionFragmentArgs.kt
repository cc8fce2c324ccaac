/*
 * Carries the single showLoginUi navigation argument for IntroductionFragment and converts it to
 * and from a Bundle or SavedStateHandle under the key showLoginUi. It defaults to false when the
 * key is absent, so toBundle followed by fromBundle round-trips the value.
 */
package com.drasatra.tpandroid.login.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IntroductionFragmentArgs(
        val showLoginUi: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showLoginUi", this.showLoginUi)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showLoginUi", this.showLoginUi)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroductionFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this module's classes.
            bundle.classLoader = IntroductionFragmentArgs::class.java.classLoader
            val __showLoginUi : Boolean
            if (bundle.containsKey("showLoginUi")) {
                __showLoginUi = bundle.getBoolean("showLoginUi")
            } else {
                __showLoginUi = false
            }
            return IntroductionFragmentArgs(__showLoginUi)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntroductionFragmentArgs {
            val __showLoginUi : Boolean?
            if (savedStateHandle.contains("showLoginUi")) {
                __showLoginUi = savedStateHandle["showLoginUi"]
                // A stored null is rejected instead of defaulted: a key that is present but null
                // throws, while a missing key gives false.
                if (__showLoginUi == null) {
                    throw IllegalArgumentException("Argument \"showLoginUi\" of type boolean does not support null values")
                }
            } else {
                __showLoginUi = false
            }
            return IntroductionFragmentArgs(__showLoginUi)
        }
    }
}
