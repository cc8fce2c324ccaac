/*
 * Carries the one required callType navigation argument for the calling-unavailable dialog and
 * converts it to and from a Bundle or a SavedStateHandle. In both directions the code checks at
 * runtime whether CallType is Parcelable or Serializable, then stores or reads it under the key
 * "callType", so all four methods must keep that key identical. Reading throws
 * IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.core.storage.constants.CallType
import java.io.Serializable

data class CallingUnavailableDialogFragmentArgs(
    val callType: CallType
): NavArgs {

    /**
     * The casts below run only after the matching isAssignableFrom check has passed, so the
     * warning about them is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
            result.putParcelable("callType", this.callType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
            result.putSerializable("callType", this.callType as Serializable)
        } else {
            throw UnsupportedOperationException(CallType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key and the same Parcelable-before-Serializable order as toBundle, so
        // fromSavedStateHandle reads back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
            result.set("callType", this.callType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
            result.set("callType", this.callType as Serializable)
        } else {
            throw UnsupportedOperationException(CallType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallingUnavailableDialogFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild CallType instances
            // from this app's classes.
            bundle.setClassLoader(CallingUnavailableDialogFragmentArgs::class.java.classLoader)
            val __callType : CallType?
            if (bundle.containsKey("callType")) {
                if (Parcelable::class.java.isAssignableFrom(CallType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CallType::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of any
                    // other type makes this cast throw ClassCastException.
                    __callType = bundle.get("callType") as CallType?
                } else {
                    throw UnsupportedOperationException(CallType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so the constructor only
                // ever receives a non-null CallType.
                if (__callType == null) {
                    throw IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so callers must always supply callType when
                // navigating to the dialog.
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            }
            return CallingUnavailableDialogFragmentArgs(__callType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallingUnavailableDialogFragmentArgs {
            val __callType : CallType?
            if (savedStateHandle.contains("callType")) {
                if (Parcelable::class.java.isAssignableFrom(CallType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CallType::class.java)) {
                    __callType = savedStateHandle.get<CallType?>("callType")
                } else {
                    throw UnsupportedOperationException(CallType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__callType == null) {
                    throw IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            }
            return CallingUnavailableDialogFragmentArgs(__callType)
        }
    }
}
