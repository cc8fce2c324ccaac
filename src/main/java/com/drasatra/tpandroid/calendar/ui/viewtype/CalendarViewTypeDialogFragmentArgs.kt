/*
 * Converts the dialog's single navigation argument, a CalendarViewArgs, to and from a Bundle or a
 * SavedStateHandle under the key "args". The writers check at runtime whether CalendarViewArgs is
 * Parcelable or Serializable and store it in the matching form. The readers require the key to be
 * present with a non-null value and throw IllegalArgumentException otherwise, so a dialog opened
 * without its argument fails when the arguments are read. The key string must be the same in all
 * four methods, or a value written by one side is not found by the other.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CalendarViewTypeDialogFragmentArgs(
    val args: CalendarViewArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // CalendarViewArgs implements Parcelable, so for this type the first branch runs and the
        // Serializable and exception branches are not reached.
        if (Parcelable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CalendarViewArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds the same "args" entry as toBundle, but in a SavedStateHandle, for code that reads
     * arguments from saved state rather than from a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CalendarViewArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarViewTypeDialogFragmentArgs {
            // The bundle needs this class loader to find CalendarViewArgs and its CREATOR when it
            // unparcels the value; without it, loading the class can fail.
            bundle.classLoader = CalendarViewTypeDialogFragmentArgs::class.java.classLoader
            val __args : CalendarViewArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(CalendarViewArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
                    // If a value of another type is stored under "args", this cast throws
                    // ClassCastException.
                    __args = bundle.get("args") as CalendarViewArgs?
                } else {
                    throw UnsupportedOperationException(CalendarViewArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return CalendarViewTypeDialogFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CalendarViewTypeDialogFragmentArgs {
            val __args : CalendarViewArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(CalendarViewArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
                    __args = savedStateHandle["args"]
                } else {
                    throw UnsupportedOperationException(CalendarViewArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return CalendarViewTypeDialogFragmentArgs(__args)
        }
    }
}
