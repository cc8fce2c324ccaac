/*
 * Converts this screen's two navigation arguments (the areDwollaTosAccepted flag and a
 * VerificationStatus) between a typed value object and either a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read
 * them back, so the key strings must match on both sides. The status is stored as Parcelable when
 * its class implements that interface, otherwise as Serializable. A status class that is neither
 * makes the conversion throw UnsupportedOperationException, and a missing key or null value makes
 * the readers throw IllegalArgumentException.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import java.io.Serializable

data class VerifyIdentityFragmentArgs(
    val areDwollaTosAccepted: Boolean,
    val verificationStatus: VerificationStatus
) : NavArgs {
    /**
     * The boolean is written before the status type is checked, so a failing check throws after
     * the Bundle is already partly filled.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("areDwollaTosAccepted", this.areDwollaTosAccepted)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. Java enums implement Serializable, so an enum status takes the else branch.
        if (Parcelable::class.java.isAssignableFrom(VerificationStatus::class.java)) {
            result.putParcelable("verificationStatus", this.verificationStatus as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(VerificationStatus::class.java)) {
                throw UnsupportedOperationException("${VerificationStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("verificationStatus", this.verificationStatus as Serializable)
        }
        return result
    }

    /**
     * Uses the same keys and type choice as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["areDwollaTosAccepted"] = this.areDwollaTosAccepted
        if (Parcelable::class.java.isAssignableFrom(VerificationStatus::class.java)) {
            result["verificationStatus"] = this.verificationStatus as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(VerificationStatus::class.java)) {
                throw UnsupportedOperationException("${VerificationStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result["verificationStatus"] = this.verificationStatus as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyIdentityFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable status whose class
            // belongs to the app rather than the framework.
            bundle.classLoader = VerifyIdentityFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("areDwollaTosAccepted")) {
                throw IllegalArgumentException("Required argument \"areDwollaTosAccepted\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false when the stored value is not a Boolean, so only the key's
            // presence is enforced here, not its type.
            val areDwollaTosAccepted = bundle.getBoolean("areDwollaTosAccepted")
            if (!bundle.containsKey("verificationStatus")) {
                throw IllegalArgumentException("Required argument \"verificationStatus\" is missing and does not have an android:defaultValue")
            }
            // This type check runs only after both keys are confirmed present, so a missing key is
            // reported before an unsupported type.
            if (!Parcelable::class.java.isAssignableFrom(VerificationStatus::class.java) && !Serializable::class.java.isAssignableFrom(
                    VerificationStatus::class.java)) {
                throw UnsupportedOperationException("${VerificationStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get returns whatever is stored under the key. A value of another type
            // fails the cast with ClassCastException, while a stored null becomes
            // IllegalArgumentException through the elvis.
            val verificationStatus = bundle.get("verificationStatus") as VerificationStatus? ?: throw IllegalArgumentException(
                "Argument \"verificationStatus\" is marked as non-null but was passed a null value.")
            return VerifyIdentityFragmentArgs(areDwollaTosAccepted, verificationStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyIdentityFragmentArgs {
            if (!savedStateHandle.contains("areDwollaTosAccepted")) {
                throw IllegalArgumentException("Required argument \"areDwollaTosAccepted\" is missing and does not have an android:defaultValue")
            }
            // Unlike Bundle.getBoolean, which falls back to false, the handle can return null for
            // a key explicitly holding null, so a present key still needs this null check.
            val areDwollaTosAccepted: Boolean? = savedStateHandle["areDwollaTosAccepted"]
            if (areDwollaTosAccepted == null) {
                throw IllegalArgumentException("Argument \"areDwollaTosAccepted\" of type boolean does not support null values")
            }
            if (!savedStateHandle.contains("verificationStatus")) {
                throw IllegalArgumentException("Required argument \"verificationStatus\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(VerificationStatus::class.java) && !Serializable::class.java.isAssignableFrom(
                    VerificationStatus::class.java)) {
                throw UnsupportedOperationException("${VerificationStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The read is an unchecked generic cast, so a value of the wrong type may not fail
            // here but where verificationStatus is first used as a VerificationStatus.
            val verificationStatus: VerificationStatus? = savedStateHandle["verificationStatus"]
            if (verificationStatus == null) {
                throw IllegalArgumentException("Argument \"verificationStatus\" is marked as non-null but was passed a null value")
            }
            return VerifyIdentityFragmentArgs(areDwollaTosAccepted, verificationStatus)
        }
    }
}
