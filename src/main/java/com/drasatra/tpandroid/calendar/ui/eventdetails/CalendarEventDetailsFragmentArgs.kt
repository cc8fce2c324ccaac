/*
 * Carries the one required calendar event argument of the event details screen between a
 * navigation Bundle, a SavedStateHandle and a typed object. toBundle and toSavedStateHandle write
 * it under the "calendarEvent" key. fromBundle and fromSavedStateHandle read that same key back,
 * and they reject a missing key, a null value, or an event type that is neither Parcelable nor
 * Serializable. All four methods must use the same key string for a round trip to work.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import java.io.Serializable

data class CalendarEventDetailsFragmentArgs(
  val calendarEvent: TPCalendarEvent
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at TPCalendarEvent's declared interfaces, not at the value, so every
        // call takes the same branch. Parcelable is tested first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
            result.putParcelable("calendarEvent", this.calendarEvent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
            result.putSerializable("calendarEvent", this.calendarEvent as Serializable)
        } else {
            throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
            result.set("calendarEvent", this.calendarEvent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
            result.set("calendarEvent", this.calendarEvent as Serializable)
        } else {
            throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarEventDetailsFragmentArgs {
            // Giving the Bundle this class's class loader before any read lets it resolve
            // TPCalendarEvent when it unparcels the value.
            bundle.classLoader = CalendarEventDetailsFragmentArgs::class.java.classLoader
            // Key presence is checked apart from nullness, so a key that is present but holds null
            // gets past this check and fails at the non-null check below instead.
            if (!bundle.containsKey("calendarEvent")) {
                throw IllegalArgumentException("Required argument \"calendarEvent\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)
                    && !Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Casting to the nullable type lets a stored null reach the explicit null check
            // instead of failing inside the cast.
            val calendarEvent = bundle.get("calendarEvent") as TPCalendarEvent?
            if (calendarEvent == null) {
                throw IllegalArgumentException("Argument \"calendarEvent\" is marked as non-null but was passed a null value.")
            }
            return CalendarEventDetailsFragmentArgs(calendarEvent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CalendarEventDetailsFragmentArgs {
            if (!savedStateHandle.contains("calendarEvent")) {
                throw IllegalArgumentException("Required argument \"calendarEvent\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)
                    && !Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is already known to exist here, so a null result means a null value was
            // stored explicitly.
            val calendarEvent = savedStateHandle.get<TPCalendarEvent?>("calendarEvent")
            if (calendarEvent == null) {
                throw IllegalArgumentException("Argument \"calendarEvent\" is marked as non-null but was passed a null value")
            }
            return CalendarEventDetailsFragmentArgs(calendarEvent)
        }
    }
}
