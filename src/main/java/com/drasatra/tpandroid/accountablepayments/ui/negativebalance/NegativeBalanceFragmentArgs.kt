/*
 * Holds the three values this screen needs and converts them to and from a Bundle or a
 * SavedStateHandle. The string keys written by toBundle and toSavedStateHandle must match the keys
 * read back by fromBundle and fromSavedStateHandle. Every argument is required and has no default,
 * so a missing key throws IllegalArgumentException. In the fragment, navArgs reads these values
 * from the fragment's own arguments.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NegativeBalanceFragmentArgs(
    public val payBalanceEnabled: Boolean,
    public val dwollaBalance: Float,
    public val negativeBalanceId: Int,
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changing the returned bundle does not affect this
     * instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("payBalanceEnabled", this.payBalanceEnabled)
        result.putFloat("dwollaBalance", this.dwollaBalance)
        result.putInt("negativeBalanceId", this.negativeBalanceId)
        return result
    }

    /**
     * The SavedStateHandle stores the values in boxed form, which is why the reading side has to
     * check for null.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("payBalanceEnabled", this.payBalanceEnabled)
        result.set("dwollaBalance", this.dwollaBalance)
        result.set("negativeBalanceId", this.negativeBalanceId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NegativeBalanceFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(NegativeBalanceFragmentArgs::class.java.classLoader)
            val __payBalanceEnabled : Boolean
            // The containsKey check is needed because getBoolean returns false for an absent key,
            // and that could not be told apart from a real false.
            if (bundle.containsKey("payBalanceEnabled")) {
                __payBalanceEnabled = bundle.getBoolean("payBalanceEnabled")
            } else {
                throw IllegalArgumentException("Required argument \"payBalanceEnabled\" is missing and does not have an android:defaultValue")
            }
            val __dwollaBalance : Float
            // Without this check, an absent key would silently read as 0f.
            if (bundle.containsKey("dwollaBalance")) {
                __dwollaBalance = bundle.getFloat("dwollaBalance")
            } else {
                throw IllegalArgumentException("Required argument \"dwollaBalance\" is missing and does not have an android:defaultValue")
            }
            val __negativeBalanceId : Int
            // Without this check, an absent key would silently read as 0.
            if (bundle.containsKey("negativeBalanceId")) {
                __negativeBalanceId = bundle.getInt("negativeBalanceId")
            } else {
                throw IllegalArgumentException("Required argument \"negativeBalanceId\" is missing and does not have an android:defaultValue")
            }
            return NegativeBalanceFragmentArgs(__payBalanceEnabled, __dwollaBalance, __negativeBalanceId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NegativeBalanceFragmentArgs {
            // The values are nullable because SavedStateHandle lookups return nullable values.
            val __payBalanceEnabled : Boolean?
            if (savedStateHandle.contains("payBalanceEnabled")) {
                __payBalanceEnabled = savedStateHandle["payBalanceEnabled"]
                // A key that is present but holds null is rejected, because the data class fields
                // are non-null primitives.
                if (__payBalanceEnabled == null) {
                    throw IllegalArgumentException("Argument \"payBalanceEnabled\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payBalanceEnabled\" is missing and does not have an android:defaultValue")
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
            val __negativeBalanceId : Int?
            if (savedStateHandle.contains("negativeBalanceId")) {
                __negativeBalanceId = savedStateHandle["negativeBalanceId"]
                if (__negativeBalanceId == null) {
                    throw IllegalArgumentException("Argument \"negativeBalanceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"negativeBalanceId\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, smart casts let the nullable locals pass as the
            // non-null constructor parameters.
            return NegativeBalanceFragmentArgs(__payBalanceEnabled, __dwollaBalance, __negativeBalanceId)
        }
    }
}
