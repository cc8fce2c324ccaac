/*
 * Holds the two required navigation arguments of the full message screen, a message id and a
 * thread title, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * messageId and threadTitle. Both readers are strict: a missing key or a null value makes them
 * throw IllegalArgumentException instead of using a default.
 */
package com.drasatra.tpandroid.messaging.ui.viewfullmessage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewFullMessageFragmentArgs(
    val messageId: Int,
    val threadTitle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        result.putString("threadTitle", this.threadTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("messageId", this.messageId)
        result.set("threadTitle", this.threadTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewFullMessageFragmentArgs {
            // Sets the class loader before any read so parcelled contents of the bundle are
            // unpacked with this class's loader.
            bundle.classLoader = ViewFullMessageFragmentArgs::class.java.classLoader
            val __messageId : Int
            if (bundle.containsKey("messageId")) {
                // getInt is reached only after containsKey, because getInt returns 0 for an absent
                // key and a missing id would then look like id 0.
                __messageId = bundle.getInt("messageId")
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __threadTitle : String?
            if (bundle.containsKey("threadTitle")) {
                __threadTitle = bundle.getString("threadTitle")
                // getString can still return null when the key exists with a null value, so that
                // case gets its own error.
                if (__threadTitle == null) {
                    throw IllegalArgumentException("Argument \"threadTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadTitle\" is missing and does not have an android:defaultValue")
            }
            return ViewFullMessageFragmentArgs(__messageId, __threadTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewFullMessageFragmentArgs {
            val __messageId : Int?
            if (savedStateHandle.contains("messageId")) {
                // The handle stores boxed values, so the id is read as Int? and a stored null is
                // rejected; there is no zero fallback as with getInt.
                __messageId = savedStateHandle.get<Int?>("messageId")
                if (__messageId == null) {
                    throw IllegalArgumentException("Argument \"messageId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __threadTitle : String?
            if (savedStateHandle.contains("threadTitle")) {
                __threadTitle = savedStateHandle.get<String?>("threadTitle")
                if (__threadTitle == null) {
                    throw IllegalArgumentException("Argument \"threadTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadTitle\" is missing and does not have an android:defaultValue")
            }
            return ViewFullMessageFragmentArgs(__messageId, __threadTitle)
        }
    }
}
