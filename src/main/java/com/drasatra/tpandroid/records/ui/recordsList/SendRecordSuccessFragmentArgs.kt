/*
 * Moves the single required navigation argument, stored under the key "args", between a Bundle or
 * SavedStateHandle and a typed SendRecordSuccessFragmentArgs. toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back under the same key, so the
 * key must match in all four. SendRecordsSuccessArgs implements Parcelable, so each Parcelable
 * check succeeds. Reading throws IllegalArgumentException when the key is absent or holds null.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SendRecordSuccessFragmentArgs(
    val args: SendRecordsSuccessArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a Parcelable, so fromBundle must restore it with a class loader that can find
        // SendRecordsSuccessArgs.
        if (Parcelable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(SendRecordsSuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(SendRecordsSuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendRecordSuccessFragmentArgs {
            // Set before reading so the Bundle can locate SendRecordsSuccessArgs's CREATOR when it
            // unparcels the value; without it, unparcelling can fail with ClassNotFoundException.
            bundle.classLoader = SendRecordSuccessFragmentArgs::class.java.classLoader
            val __args : SendRecordsSuccessArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
                    // The cast is unchecked: a value of some other type under "args" throws
                    // ClassCastException here.
                    __args = bundle.get("args") as SendRecordsSuccessArgs?
                } else {
                    throw UnsupportedOperationException(SendRecordsSuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, with its
                // own message.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return SendRecordSuccessFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendRecordSuccessFragmentArgs {
            val __args : SendRecordsSuccessArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
                    __args = savedStateHandle.get<SendRecordsSuccessArgs?>("args")
                } else {
                    throw UnsupportedOperationException(SendRecordsSuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return SendRecordSuccessFragmentArgs(__args)
        }
    }
}
