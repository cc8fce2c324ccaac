/*
 * Converts the conversation details screen's navigation arguments between a typed data class and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write four values under
 * keys named after the fields, and fromBundle and fromSavedStateHandle read the same keys back. A
 * missing or null title, createdWhen or args makes the readers throw IllegalArgumentException,
 * while a missing ownerId falls back to -1. Non-primitive values are stored as Parcelable or
 * Serializable, chosen at runtime by checking which interface their class implements.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordArgs
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * ownerId defaults to -1 both here and in the two readers when its key is absent, so a bundle
 * built without that key gives the same value as the constructor default.
 */
data class ConversationDetailsFragmentArgs(
    val title: String,
    val createdWhen: ZonedDateTime,
    val args: EmailMessagingRecordArgs,
    val ownerId: Int = -1
) : NavArgs {
    /**
     * Writes each field under its own name, so fromBundle can read the values back. It throws
     * UnsupportedOperationException before returning if a value type implements neither Parcelable
     * nor Serializable.
     */
    fun toBundle(): Bundle {
        val __outState = Bundle()
        __outState.putString("title", this.title)
        __outState.putInt("ownerId", this.ownerId)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. ZonedDateTime implements Serializable but not Parcelable, so the
        // Serializable branch runs here.
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
            __outState.putParcelable("createdWhen", this.createdWhen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
            __outState.putSerializable("createdWhen", this.createdWhen as Serializable?)
        } else {
            throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Which branch runs depends only on the interfaces EmailMessagingRecordArgs declares. The
        // reader accepts either form because both are read back through the same untyped get.
        if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            __outState.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            __outState.putSerializable("args", this.args as Serializable?)
        } else {
            throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outState
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same object. The casts
     * only fix the static type the value is stored under.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outState = SavedStateHandle()
        __outState["title"] = this.title
        __outState["ownerId"] = this.ownerId
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
            __outState["createdWhen"] = this.createdWhen as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
            __outState["createdWhen"] = this.createdWhen as Serializable?
        } else {
            throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            __outState["args"] = this.args as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
            __outState["args"] = this.args as Serializable?
        } else {
            throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outState
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationDetailsFragmentArgs {
            // The class loader must be set before any get, so that Parcelable or Serializable
            // values of this app's classes can be unmarshalled from the bundle.
            bundle.setClassLoader(ConversationDetailsFragmentArgs::class.java.classLoader)
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val ownerId : Int
            // getInt returns 0 for a missing key, so without this containsKey check the -1 default
            // would be replaced by 0.
            if (bundle.containsKey("ownerId")) {
                ownerId = bundle.getInt("ownerId")
            } else {
                ownerId = -1
            }
            val createdWhen : ZonedDateTime?
            if (bundle.containsKey("createdWhen")) {
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    // The stored object is cast back directly. A value of another type stored
                    // under "createdWhen" fails here with ClassCastException rather than
                    // IllegalArgumentException.
                    createdWhen = bundle.get("createdWhen") as ZonedDateTime?
                } else {
                    throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (createdWhen == null) {
                    throw IllegalArgumentException("Argument \"createdWhen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdWhen\" is missing and does not have an android:defaultValue")
            }
            val args : EmailMessagingRecordArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    args = bundle.get("args") as EmailMessagingRecordArgs?
                } else {
                    throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is title, createdWhen, args, ownerId, which differs from the
            // order the values are read in above.
            return ConversationDetailsFragmentArgs(title, createdWhen, args, ownerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationDetailsFragmentArgs {
            val title : String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val ownerId : Int?
            if (savedStateHandle.contains("ownerId")) {
                ownerId = savedStateHandle["ownerId"]
                if (ownerId == null) {
                    throw IllegalArgumentException("Argument \"ownerId\" of type integer does not support null values")
                }
            } else {
                ownerId = -1
            }
            val createdWhen : ZonedDateTime?
            if (savedStateHandle.contains("createdWhen")) {
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    createdWhen = savedStateHandle["createdWhen"]
                } else {
                    throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (createdWhen == null) {
                    throw IllegalArgumentException("Argument \"createdWhen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdWhen\" is missing and does not have an android:defaultValue")
            }
            val args : EmailMessagingRecordArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailMessagingRecordArgs::class.java)) {
                    args = savedStateHandle["args"]
                } else {
                    throw UnsupportedOperationException(EmailMessagingRecordArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            // Like fromBundle, this returns only after all three required keys have been found
            // with non-null values.
            return ConversationDetailsFragmentArgs(title, createdWhen, args, ownerId)
        }
    }
}
