/*
 * Navigation argument holder that wraps one required EmailRecordArgs under the key "args" and
 * moves it to and from a Bundle or a SavedStateHandle. Each direction picks Parcelable or
 * Serializable storage by checking the class at runtime. EmailRecordArgs implements Parcelable, so
 * that branch is taken. Reading back throws IllegalArgumentException when the key is missing or
 * holds null, so the argument has no default.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EmailRecordDialogFragmentArgs(
    val args: com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordArgs
) : NavArgs {
    /**
     * Builds a fresh Bundle whose only entry is "args", which fromBundle reads back under the same
     * key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so the branch is fixed by the type. The
        // final else throws only for a type that implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(EmailRecordArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle reads
     * back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(EmailRecordArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailRecordDialogFragmentArgs {
            // Sets the class loader before reading so the Parcelable can be rebuilt with this
            // app's classes.
            bundle.setClassLoader(EmailRecordDialogFragmentArgs::class.java.classLoader)
            val __args : EmailRecordArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(EmailRecordArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
                    // The nullable cast lets a stored null through, and the check below turns it
                    // into an error instead of passing null to the non-null constructor.
                    __args = bundle.get("args") as EmailRecordArgs?
                } else {
                    throw UnsupportedOperationException(EmailRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key fails rather than falling back to a value.
                throw IllegalArgumentException("Required argument \"args\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EmailRecordDialogFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailRecordDialogFragmentArgs {
            val __args : EmailRecordArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(EmailRecordArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailRecordArgs::class.java)) {
                    // The typed get yields null for a stored null, which the next check rejects.
                    __args = savedStateHandle.get<EmailRecordArgs?>("args")
                } else {
                    throw UnsupportedOperationException(EmailRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EmailRecordDialogFragmentArgs(__args)
        }
    }
}
