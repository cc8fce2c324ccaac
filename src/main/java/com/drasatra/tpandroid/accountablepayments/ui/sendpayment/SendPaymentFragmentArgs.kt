/*
 * Converts the two send-payment arguments to and from a Bundle or a SavedStateHandle under the
 * keys "requestedPayment" and "coparentAccountHasIssue". Each writer checks at run time whether
 * Payment is Parcelable or Serializable, stores it in that form and throws
 * UnsupportedOperationException if it is neither. Each reader falls back to the constructor
 * defaults when a key is absent. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, and each pair uses the same keys.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import java.io.Serializable

/**
 * Navigation arguments for the send-payment screen: the payment request being paid, if any, and
 * whether the co-parent's account has an issue. Both have defaults, so the screen can also be
 * opened as a deep-link start destination.
 */
data class SendPaymentFragmentArgs(
    val requestedPayment: Payment? = null,
    val coparentAccountHasIssue: Boolean = false
) : NavArgs {
    /**
     * Silences the cast warning; the branch taken guarantees that Payment really has the type it
     * is cast to.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Payment class, not on the value, so a null requestedPayment is
        // still written, as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
            result.putParcelable("requestedPayment", this.requestedPayment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
            result.putSerializable("requestedPayment", this.requestedPayment as Serializable?)
        } else {
            throw UnsupportedOperationException(Payment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("coparentAccountHasIssue", this.coparentAccountHasIssue)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
            result.set("requestedPayment", this.requestedPayment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
            result.set("requestedPayment", this.requestedPayment as Serializable?)
        } else {
            throw UnsupportedOperationException(Payment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("coparentAccountHasIssue", this.coparentAccountHasIssue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendPaymentFragmentArgs {
            // The class loader is set so that a Parcelable Payment in the bundle can be
            // unparcelled into its own class.
            bundle.setClassLoader(SendPaymentFragmentArgs::class.java.classLoader)
            val __requestedPayment : Payment?
            if (bundle.containsKey("requestedPayment")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                    Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    // bundle.get returns whichever form was stored, and the nullable cast turns a
                    // stored null entry into a null payment.
                    __requestedPayment = bundle.get("requestedPayment") as Payment?
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the constructor's own default; for example, a Bundle holding
                // only coparentAccountHasIssue=true yields (null, true).
                __requestedPayment = null
            }
            val __coparentAccountHasIssue : Boolean
            if (bundle.containsKey("coparentAccountHasIssue")) {
                __coparentAccountHasIssue = bundle.getBoolean("coparentAccountHasIssue")
            } else {
                __coparentAccountHasIssue = false
            }
            return SendPaymentFragmentArgs(__requestedPayment, __coparentAccountHasIssue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendPaymentFragmentArgs {
            val __requestedPayment : Payment?
            if (savedStateHandle.contains("requestedPayment")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                    Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    __requestedPayment = savedStateHandle.get<Payment?>("requestedPayment")
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __requestedPayment = null
            }
            // Unlike a Bundle, a SavedStateHandle can hold an explicit null under the key, so the
            // flag is read as nullable and an explicit null is rejected with
            // IllegalArgumentException instead of being read as false.
            val __coparentAccountHasIssue : Boolean?
            if (savedStateHandle.contains("coparentAccountHasIssue")) {
                __coparentAccountHasIssue = savedStateHandle["coparentAccountHasIssue"]
                if (__coparentAccountHasIssue == null) {
                    throw IllegalArgumentException("Argument \"coparentAccountHasIssue\" of type boolean does not support null values")
                }
            } else {
                __coparentAccountHasIssue = false
            }
            return SendPaymentFragmentArgs(__requestedPayment, __coparentAccountHasIssue)
        }
    }
}
