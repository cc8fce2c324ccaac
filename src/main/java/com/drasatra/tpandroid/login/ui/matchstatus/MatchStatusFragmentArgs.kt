/*
 * Converts the single showPlans navigation argument between a typed value and a Bundle or
 * SavedStateHandle, writing and reading it under the same key. Both readers fall back to false
 * when the key is absent.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MatchStatusFragmentArgs(val showPlans: Boolean = false) : NavArgs {
    fun toBundle(): Bundle = bundleOf("showPlans" to showPlans)

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["showPlans"] = showPlans
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchStatusFragmentArgs {
            bundle.setClassLoader(MatchStatusFragmentArgs::class.java.classLoader)
            return MatchStatusFragmentArgs(
                showPlans = if (bundle.containsKey("showPlans")) bundle.getBoolean("showPlans") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MatchStatusFragmentArgs {
            return MatchStatusFragmentArgs(
                showPlans = if (savedStateHandle.contains("showPlans")) {
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException instead of taking the false default.
                    savedStateHandle.get<Boolean>("showPlans") ?: throw IllegalArgumentException("Argument \"showPlans\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}
