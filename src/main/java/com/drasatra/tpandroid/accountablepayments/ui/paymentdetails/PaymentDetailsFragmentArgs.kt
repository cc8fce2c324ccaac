/*
 * Moves one PaymentDetailsArgs value, stored under the key "args", between a navigation
 * destination and either a Bundle or a SavedStateHandle, in both directions. The writers pick
 * Parcelable or Serializable storage by checking the declared class rather than the instance, so
 * the same branch is taken on every call. The readers build an instance only when the key is
 * present and holds a non-null value, and throw otherwise. Both sides use the same key, so
 * toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentDetailsFragmentArgs(
    val args: PaymentDetailsArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Reached only when PaymentDetailsArgs implements neither interface, which makes every
            // call fail the same way.
            throw UnsupportedOperationException(PaymentDetailsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
            // Uses the same type choice and key as toBundle, so either reader can rely on one
            // layout.
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentDetailsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDetailsFragmentArgs {
            // Setting this class's loader before reading lets the bundle unmarshal the
            // PaymentDetailsArgs class when the value is fetched.
            bundle.classLoader = PaymentDetailsFragmentArgs::class.java.classLoader
            val __args : PaymentDetailsArgs?
            if (bundle.containsKey("args")) {
                // The interface check only decides whether reading is allowed; the value is then
                // cast to PaymentDetailsArgs however it was stored.
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
                    // A value of some other type under "args" makes this cast throw
                    // ClassCastException.
                    __args = bundle.get("args") as PaymentDetailsArgs?
                } else {
                    throw UnsupportedOperationException(PaymentDetailsArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, so
                // the message tells which case failed.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null "
                            + "but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without "args" can never produce an instance.
                throw IllegalArgumentException("Required argument \"args\" is missing "
                        + "and does not have an android:defaultValue")
            }
            return PaymentDetailsFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentDetailsFragmentArgs {
            val __args : PaymentDetailsArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentDetailsArgs::class.java)) {
                    __args = savedStateHandle["args"]
                } else {
                    throw UnsupportedOperationException(PaymentDetailsArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null "
                            + "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PaymentDetailsFragmentArgs(__args)
        }
    }
}
