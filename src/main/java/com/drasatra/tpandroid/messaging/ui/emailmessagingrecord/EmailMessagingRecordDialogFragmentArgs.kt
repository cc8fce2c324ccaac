/*
 * Wraps one required EmailMessagingRecordArgs and converts it to and from a Bundle or a
 * SavedStateHandle under the key "args". Each direction checks at run time whether the type is
 * Parcelable or Serializable and stores or reads it that way; because the class is Parcelable, the
 * Parcelable branch is the one taken. The readers reject a missing key or a null value with
 * IllegalArgumentException, so a dialog opened without this argument fails when its arguments are
 * first read.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EmailMessagingRecordDialogFragmentArgs(
    val args: EmailMessagingRecordArgs
) : NavArgs {
    /**
     * A Bundle holds only Parcelable or Serializable values, so the last branch throws rather than
     * silently writing nothing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            result.putParcelable("args", this.args)
        } else if (Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            // Uses the same key as toBundle, so either form can be read back by the one name.
            result.set("args", this.args)
        } else if (Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailMessagingRecordDialogFragmentArgs {
            // Setting the class loader lets the Bundle unparcel EmailMessagingRecordArgs; without
            // it, a bundle restored from a Parcel can fail to find the class.
            bundle.classLoader = EmailMessagingRecordDialogFragmentArgs::class.java.classLoader
            val __args : EmailMessagingRecordArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    // The cast is to a nullable type, so a key that is present but holds null gets
                    // through here and is rejected by the check below, not by a cast failure.
                    __args = bundle.get("args") as EmailMessagingRecordArgs?
                } else {
                    throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing argument is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return EmailMessagingRecordDialogFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailMessagingRecordDialogFragmentArgs {
            val __args : EmailMessagingRecordArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    __args = savedStateHandle.get<EmailMessagingRecordArgs?>("args")
                } else {
                    throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return EmailMessagingRecordDialogFragmentArgs(__args)
        }
    }
}
