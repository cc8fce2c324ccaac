/*
 * Holds the playback screen's arguments: a non-null URL, a CallType and a start time that defaults
 * to 0. They move in and out of a Bundle or a SavedStateHandle under the keys playbackUrl,
 * callType and startTime. The writers and readers mirror each other in pairs: toBundle with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle. CallType is stored as Parcelable
 * if it implements that interface, otherwise as Serializable; if it implements neither, each
 * writer throws UnsupportedOperationException. The readers throw IllegalArgumentException when
 * playbackUrl or callType is missing or null.
 */
package com.drasatra.tpandroid.calling.ui.playback

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.drasatra.tpandroid.core.storage.constants.CallType

import java.io.Serializable

data class PlaybackFragmentArgs(
    val playbackUrl: String,
    val callType: CallType,
    val startTime: Int = 0
) : NavArgs {
    /**
     * The casts below run only after isAssignableFrom has shown that CallType implements the
     * target interface, so the warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("playbackUrl", this.playbackUrl)
        // Parcelable is tested first, so a CallType implementing both interfaces is stored as
        // Parcelable; an enum that is not Parcelable goes to the Serializable branch, since every
        // Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
            result.putParcelable("callType", this.callType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
            result.putSerializable("callType", this.callType as Serializable)
        } else {
            throw UnsupportedOperationException(CallType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // startTime is always written, even when it holds the default 0.
        result.putInt("startTime", this.startTime)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-then-Serializable choice for
        // callType.
        val result = SavedStateHandle()
        result.set("playbackUrl", this.playbackUrl)
        if (Parcelable::class.java.isAssignableFrom(CallType::class.java)) {
            result.set("callType", this.callType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallType::class.java)) {
            result.set("callType", this.callType as Serializable)
        } else {
            throw UnsupportedOperationException(CallType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("startTime", this.startTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaybackFragmentArgs {
            // Uses this class's loader so that app-defined Parcelable or Serializable values in
            // the bundle can be rebuilt when read.
            bundle.classLoader = PlaybackFragmentArgs::class.java.classLoader
            val __playbackUrl : String?
            if (bundle.containsKey("playbackUrl")) {
                __playbackUrl = bundle.getString("playbackUrl")
                if (__playbackUrl == null) {
                    throw IllegalArgumentException("Argument \"playbackUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playbackUrl\" is missing and does not have an android:defaultValue")
            }
            val __callType : CallType?
            if (bundle.containsKey("callType")) {
                if (Parcelable::class.java.isAssignableFrom(CallType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CallType::class.java)) {
                    // The raw value is cast to CallType?; a value of another type under this key
                    // throws ClassCastException here.
                    __callType = bundle.get("callType") as CallType?
                    if (__callType == null) {
                        throw IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CallType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            }
            val __startTime : Int
            // An absent key falls back to 0, matching the constructor default.
            if (bundle.containsKey("startTime")) {
                __startTime = bundle.getInt("startTime")
            } else {
                __startTime = 0
            }
            return PlaybackFragmentArgs(__playbackUrl, __callType, __startTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaybackFragmentArgs {
            val __playbackUrl : String?
            if (savedStateHandle.contains("playbackUrl")) {
                // The type String? is inferred from the declaration, so the handle's generic get
                // returns it without an explicit cast.
                __playbackUrl = savedStateHandle["playbackUrl"]
                if (__playbackUrl == null) {
                    throw IllegalArgumentException("Argument \"playbackUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playbackUrl\" is missing and does not have an android:defaultValue")
            }
            val __callType : CallType?
            if (savedStateHandle.contains("callType")) {
                if (Parcelable::class.java.isAssignableFrom(CallType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CallType::class.java)) {
                    __callType = savedStateHandle["callType"]
                    if (__callType == null) {
                        throw IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CallType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            }
            // Nullable here because a handle can hold null under startTime. A present null throws,
            // while an absent key gives 0; for example, a handle with only the two required keys
            // yields startTime 0.
            val __startTime : Int?
            if (savedStateHandle.contains("startTime")) {
                __startTime = savedStateHandle["startTime"]
                if (__startTime == null) {
                    throw IllegalArgumentException("Argument \"startTime\" of type integer does not support null values")
                }
            } else {
                __startTime = 0
            }
            return PlaybackFragmentArgs(__playbackUrl, __callType, __startTime)
        }
    }
}
