/*
 * Carries an optional journal entry title and message and a call log item id into
 * CreateThreadFragment, converting them to and from a Bundle or a SavedStateHandle under the same
 * three keys. Both readers treat a missing key as that field's default, so an empty Bundle yields
 * two nulls and -1. Both writers store all three keys, nulls included.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the CreateThreadFragment
 */
public data class CreateThreadFragmentArgs(
    public val journalEntryTitle: String? = null,
    public val journalEntryMessage: String? = null,
    public val callLogItemId: Int = -1,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("journalEntryTitle", this.journalEntryTitle)
        result.putString("journalEntryMessage", this.journalEntryMessage)
        result.putInt("callLogItemId", this.callLogItemId)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle reads back an equal instance.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("journalEntryTitle", this.journalEntryTitle)
        result.set("journalEntryMessage", this.journalEntryMessage)
        result.set("callLogItemId", this.callLogItemId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateThreadFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unmarshals its
            // contents with this class's loader.
            bundle.setClassLoader(CreateThreadFragmentArgs::class.java.classLoader)
            val __journalEntryTitle : String?
            if (bundle.containsKey("journalEntryTitle")) {
                __journalEntryTitle = bundle.getString("journalEntryTitle")
            } else {
                __journalEntryTitle = null
            }
            val __journalEntryMessage : String?
            if (bundle.containsKey("journalEntryMessage")) {
                __journalEntryMessage = bundle.getString("journalEntryMessage")
            } else {
                __journalEntryMessage = null
            }
            val __callLogItemId : Int
            // getInt alone would return 0 for a missing key, so containsKey is checked first to
            // keep -1 as the default.
            if (bundle.containsKey("callLogItemId")) {
                __callLogItemId = bundle.getInt("callLogItemId")
            } else {
                __callLogItemId = -1
            }
            // Named arguments tie each value to its field, since the two String? parameters sit
            // side by side and could be swapped unnoticed.
            return CreateThreadFragmentArgs(
                journalEntryTitle = __journalEntryTitle,
                journalEntryMessage = __journalEntryMessage,
                callLogItemId = __callLogItemId,
            )
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateThreadFragmentArgs {
            val __journalEntryTitle : String?
            if (savedStateHandle.contains("journalEntryTitle")) {
                __journalEntryTitle = savedStateHandle["journalEntryTitle"]
            } else {
                __journalEntryTitle = null
            }
            val __journalEntryMessage : String?
            if (savedStateHandle.contains("journalEntryMessage")) {
                __journalEntryMessage = savedStateHandle["journalEntryMessage"]
            } else {
                __journalEntryMessage = null
            }
            // This is read as Int? because the handle can hold an explicit null. That case throws,
            // while an absent key falls back to -1. For example, set("callLogItemId", null)
            // followed by fromSavedStateHandle raises IllegalArgumentException.
            val __callLogItemId : Int?
            if (savedStateHandle.contains("callLogItemId")) {
                __callLogItemId = savedStateHandle["callLogItemId"]
                if (__callLogItemId == null) {
                    throw IllegalArgumentException("Argument \"callLogItemId\" of type integer does not support null values")
                }
            } else {
                __callLogItemId = -1
            }
            return CreateThreadFragmentArgs(
                journalEntryTitle = __journalEntryTitle,
                journalEntryMessage = __journalEntryMessage,
                callLogItemId = __callLogItemId,
            )
        }
    }
}
