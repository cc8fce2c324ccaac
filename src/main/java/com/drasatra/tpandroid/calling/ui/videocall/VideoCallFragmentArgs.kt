/*
 * Carries the video call screen's one required navigation argument, a RoomSettings, under the key
 * "roomSettings". toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back, so the key must stay identical in all four. Every path first
 * checks whether RoomSettings is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so a built instance always has a value.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.calling.models.RoomSettings
import java.io.Serializable

data class VideoCallFragmentArgs(
    val roomSettings: RoomSettings
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; the test is on the declared class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(RoomSettings::class.java)) {
            result.putParcelable("roomSettings", this.roomSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomSettings::class.java)) {
            result.putSerializable("roomSettings", this.roomSettings as Serializable)
        } else {
            throw UnsupportedOperationException(RoomSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key and the same Parcelable-first
     * order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RoomSettings::class.java)) {
            result.set("roomSettings", this.roomSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomSettings::class.java)) {
            result.set("roomSettings", this.roomSettings as Serializable)
        } else {
            throw UnsupportedOperationException(RoomSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoCallFragmentArgs {
            // Points the bundle at this module's class loader before it is read, so it can rebuild
            // the RoomSettings instance when it unparcels it.
            bundle.setClassLoader(VideoCallFragmentArgs::class.java.classLoader)
            val __roomSettings: RoomSettings?
            if (bundle.containsKey("roomSettings")) {
                // The type check runs only when the key exists; a missing key fails further down
                // with IllegalArgumentException instead.
                if (!Parcelable::class.java.isAssignableFrom(RoomSettings::class.java) && !Serializable::class.java.isAssignableFrom(
                        RoomSettings::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RoomSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Reads the raw value and casts it, so a value of any other type under this key
                // fails with ClassCastException rather than the errors below.
                __roomSettings =
                    bundle["roomSettings"] as RoomSettings?
                if (__roomSettings == null) {
                    throw IllegalArgumentException("Argument \"roomSettings\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomSettings\" is missing and does not have an android:defaultValue")
            }

            return VideoCallFragmentArgs(__roomSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoCallFragmentArgs {
            val __roomSettings: RoomSettings?
            if (savedStateHandle.contains("roomSettings")) {
                if (!Parcelable::class.java.isAssignableFrom(RoomSettings::class.java) && !Serializable::class.java.isAssignableFrom(
                        RoomSettings::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RoomSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __roomSettings =
                    savedStateHandle.get<RoomSettings?>("roomSettings") as RoomSettings?
                if (__roomSettings == null) {
                    throw IllegalArgumentException("Argument \"roomSettings\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomSettings\" is missing and does not have an android:defaultValue")
            }

            return VideoCallFragmentArgs(__roomSettings)
        }
    }
}
