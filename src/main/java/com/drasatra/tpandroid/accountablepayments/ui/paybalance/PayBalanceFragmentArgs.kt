/*
 * Holds the two required navigation arguments of the pay-balance screen, a Float balance and an
 * Int negativeBalanceId. It writes them to and reads them from a Bundle or a SavedStateHandle
 * under the same keys, "balance" and "negativeBalanceId". Neither reader has a default: a missing
 * key, or a null value stored in a SavedStateHandle, throws IllegalArgumentException.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PayBalanceFragmentArgs(
    val balance: Float,
    val negativeBalanceId: Int
) : NavArgs {
    /**
     * Key names here must match the ones fromBundle reads, or reading back fails as a missing
     * argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("balance", this.balance)
        result.putInt("negativeBalanceId", this.negativeBalanceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("balance", this.balance)
        result.set("negativeBalanceId", this.negativeBalanceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayBalanceFragmentArgs {
            // Sets the loader used if the bundle has to unparcel its contents.
            bundle.classLoader = PayBalanceFragmentArgs::class.java.classLoader
            val __balance : Float
            // The key check is needed because getFloat returns 0.0 for an absent key, which would
            // pass silently as a zero balance.
            if (bundle.containsKey("balance")) {
                __balance = bundle.getFloat("balance")
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }
            val __negativeBalanceId : Int
            if (bundle.containsKey("negativeBalanceId")) {
                __negativeBalanceId = bundle.getInt("negativeBalanceId")
            } else {
                throw IllegalArgumentException("Required argument \"negativeBalanceId\" is missing and does not have an android:defaultValue")
            }
            return PayBalanceFragmentArgs(__balance, __negativeBalanceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayBalanceFragmentArgs {
            // Nullable because a SavedStateHandle can hold an explicit null under a key that
            // contains still reports as present.
            val __balance : Float?
            if (savedStateHandle.contains("balance")) {
                __balance = savedStateHandle["balance"]
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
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
            // Both locals are smart-cast to non-null here, since every null or missing path above
            // has thrown.
            return PayBalanceFragmentArgs(__balance, __negativeBalanceId)
        }
    }
}
