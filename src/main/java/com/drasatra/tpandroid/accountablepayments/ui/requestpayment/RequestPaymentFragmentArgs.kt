/*
 * Carries the one boolean navigation argument that says whether the coparent's account has an
 * issue, and converts it to and from a Bundle and a SavedStateHandle. Both pairs use the same key,
 * "coparentAccountHasIssue", so values written by toBundle or toSavedStateHandle are read back by
 * the matching from method. Both readers throw IllegalArgumentException when the key is absent,
 * because the argument has no default.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestPaymentFragmentArgs(
    val coparentAccountHasIssue: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("coparentAccountHasIssue", this.coparentAccountHasIssue)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coparentAccountHasIssue", this.coparentAccountHasIssue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestPaymentFragmentArgs {
            bundle.setClassLoader(RequestPaymentFragmentArgs::class.java.classLoader)
            val __coparentAccountHasIssue : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would make an absent argument look like a real false.
            if (bundle.containsKey("coparentAccountHasIssue")) {
                __coparentAccountHasIssue = bundle.getBoolean("coparentAccountHasIssue")
            } else {
                throw IllegalArgumentException("Required argument \"coparentAccountHasIssue\" is missing and does not have an android:defaultValue")
            }
            return RequestPaymentFragmentArgs(__coparentAccountHasIssue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestPaymentFragmentArgs {
            val __coparentAccountHasIssue : Boolean?
            if (savedStateHandle.contains("coparentAccountHasIssue")) {
                // SavedStateHandle values are untyped, so a key that is present but holds null is
                // rejected below instead of falling back to false.
                __coparentAccountHasIssue = savedStateHandle["coparentAccountHasIssue"]
                if (__coparentAccountHasIssue == null) {
                    throw IllegalArgumentException("Argument \"coparentAccountHasIssue\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coparentAccountHasIssue\" is missing and does not have an android:defaultValue")
            }
            return RequestPaymentFragmentArgs(__coparentAccountHasIssue)
        }
    }
}
