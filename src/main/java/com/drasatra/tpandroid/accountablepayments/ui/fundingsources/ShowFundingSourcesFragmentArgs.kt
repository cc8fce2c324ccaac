/*
 * Moves the funding-sources screen's two navigation arguments between this data class and either a
 * Bundle or a SavedStateHandle. The arguments are a refresh flag and a balance. toBundle and
 * toSavedStateHandle write both values under the keys "refreshAccounts" and "dwollaBalance".
 * fromBundle and fromSavedStateHandle read them back under the same literal keys, so a key renamed
 * on one side only makes every read fail. Both arguments are required: a missing key, or a stored
 * null, throws IllegalArgumentException instead of falling back to a default.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShowFundingSourcesFragmentArgs(
    val refreshAccounts: Boolean,
    val dwollaBalance: Float
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("refreshAccounts", this.refreshAccounts)
        __result.putFloat("dwollaBalance", this.dwollaBalance)
        return __result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("refreshAccounts", this.refreshAccounts)
        __result.set("dwollaBalance", this.dwollaBalance)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowFundingSourcesFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are resolved against
            // this app's classes.
            bundle.classLoader = ShowFundingSourcesFragmentArgs::class.java.classLoader
            val __refreshAccounts : Boolean
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which could not be told apart from a real false.
            if (bundle.containsKey("refreshAccounts")) {
                __refreshAccounts = bundle.getBoolean("refreshAccounts")
            } else {
                throw IllegalArgumentException("Required argument \"refreshAccounts\" is missing and does not have an android:defaultValue")
            }
            val __dwollaBalance : Float
            // getFloat also returns 0f when the key is absent, so presence is checked before
            // reading, as for the flag.
            if (bundle.containsKey("dwollaBalance")) {
                __dwollaBalance = bundle.getFloat("dwollaBalance")
            } else {
                throw IllegalArgumentException("Required argument \"dwollaBalance\" is missing and does not have an android:defaultValue")
            }
            return ShowFundingSourcesFragmentArgs(__refreshAccounts, __dwollaBalance)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShowFundingSourcesFragmentArgs {
            val __refreshAccounts : Boolean?
            if (savedStateHandle.contains("refreshAccounts")) {
                __refreshAccounts = savedStateHandle["refreshAccounts"]
                // A key that is present but holds null is rejected separately, since both fields
                // are non-null primitives.
                if (__refreshAccounts == null) {
                    throw IllegalArgumentException("Argument \"refreshAccounts\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refreshAccounts\" is missing and does not have an android:defaultValue")
            }
            val __dwollaBalance : Float?
            if (savedStateHandle.contains("dwollaBalance")) {
                __dwollaBalance = savedStateHandle["dwollaBalance"]
                if (__dwollaBalance == null) {
                    throw IllegalArgumentException("Argument \"dwollaBalance\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dwollaBalance\" is missing and does not have an android:defaultValue")
            }
            return ShowFundingSourcesFragmentArgs(__refreshAccounts, __dwollaBalance)
        }
    }
}
