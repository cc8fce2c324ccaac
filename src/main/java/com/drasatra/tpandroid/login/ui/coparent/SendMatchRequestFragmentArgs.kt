/*
 * Holds the required matchId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "matchId". Both parsers throw IllegalArgumentException when the
 * key is missing. They also throw when the key is present but holds null, so a built instance
 * always has a non-null id.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendMatchRequestFragmentArgs(
    val matchId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("matchId", this.matchId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("matchId", this.matchId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMatchRequestFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(SendMatchRequestFragmentArgs::class.java.classLoader)
            // A missing key and a present-but-null value are two separate cases, each with its own
            // error message.
            val __matchId : String?
            if (bundle.containsKey("matchId")) {
                __matchId = bundle.getString("matchId")
                if (__matchId == null) {
                    throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            return SendMatchRequestFragmentArgs(__matchId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SendMatchRequestFragmentArgs {
            val __matchId : String?
            if (savedStateHandle.contains("matchId")) {
                // Reading through the nullable local lets a stored null reach the explicit check.
                __matchId = savedStateHandle["matchId"]
                if (__matchId == null) {
                    throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            return SendMatchRequestFragmentArgs(__matchId)
        }
    }
}
