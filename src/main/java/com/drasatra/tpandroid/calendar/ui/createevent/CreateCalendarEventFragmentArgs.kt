/*
 * Carries the two navigation arguments for the event-creation screen: a calendar event that may be
 * null and a required edit type. They are converted to and from a Bundle or a SavedStateHandle
 * under the keys "calendarEvent" and "editEventType". Writing picks the Parcelable or Serializable
 * path by checking at runtime which interface each type implements, with Parcelable tested first.
 * Reading requires both keys to be present, and only the event's value may be null. Each writer
 * uses the same keys as its matching reader, so its output can be passed straight back in.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import java.io.Serializable

data class CreateCalendarEventFragmentArgs(
  val calendarEvent: TPCalendarEvent?,
  val editEventType: EditEventType
) : NavArgs {
  /**
   * A null calendarEvent is still written under its key. fromBundle needs that, because it checks
   * whether the key exists rather than what its value is.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
      result.putParcelable("calendarEvent", this.calendarEvent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
      result.putSerializable("calendarEvent", this.calendarEvent as Serializable?)
    } else {
      // This branch is reached only if the type implements neither interface. The check is made on
      // the class, so every call takes the same branch.
      throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(EditEventType::class.java)) {
      result.putParcelable("editEventType", this.editEventType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditEventType::class.java)) {
      result.putSerializable("editEventType", this.editEventType as Serializable)
    } else {
      throw UnsupportedOperationException(EditEventType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same rules as toBundle but stores the values in a new SavedStateHandle. The keys
   * are the same, null is allowed only for the event, and an unsupported type throws before any
   * handle is returned.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
      result.set("calendarEvent", this.calendarEvent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
      result.set("calendarEvent", this.calendarEvent as Serializable?)
    } else {
      throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(EditEventType::class.java)) {
      result.set("editEventType", this.editEventType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditEventType::class.java)) {
      result.set("editEventType", this.editEventType as Serializable)
    } else {
      throw UnsupportedOperationException(EditEventType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCalendarEventFragmentArgs {
      // Sets the class loader before anything is read, so that app-defined Parcelable or
      // Serializable classes can be resolved when their values are unpacked.
      bundle.classLoader = CreateCalendarEventFragmentArgs::class.java.classLoader
      val __calendarEvent : TPCalendarEvent?
      if (bundle.containsKey("calendarEvent")) {
        if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
          // The nullable cast accepts null. A non-null value of any other type fails with
          // ClassCastException.
          __calendarEvent = bundle.get("calendarEvent") as TPCalendarEvent?
        } else {
          throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"calendarEvent\" is missing and does not have an android:defaultValue")
      }
      // This key is checked only after calendarEvent passes, so when both keys are missing the
      // error names calendarEvent.
      val __editEventType : EditEventType?
      if (bundle.containsKey("editEventType")) {
        if (Parcelable::class.java.isAssignableFrom(EditEventType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditEventType::class.java)) {
          __editEventType = bundle.get("editEventType") as EditEventType?
          if (__editEventType == null) {
            throw IllegalArgumentException("Argument \"editEventType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(EditEventType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editEventType\" is missing and does not have an android:defaultValue")
      }
      return CreateCalendarEventFragmentArgs(__calendarEvent, __editEventType)
    }

    /**
     * Applies the same presence, null and type rules as fromBundle. It reads through contains and
     * a typed get, with no class-loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateCalendarEventFragmentArgs {
      val __calendarEvent : TPCalendarEvent?
      if (savedStateHandle.contains("calendarEvent")) {
        if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
          __calendarEvent = savedStateHandle.get<TPCalendarEvent?>("calendarEvent")
        } else {
          throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"calendarEvent\" is missing and does not have an android:defaultValue")
      }
      val __editEventType : EditEventType?
      if (savedStateHandle.contains("editEventType")) {
        if (Parcelable::class.java.isAssignableFrom(EditEventType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditEventType::class.java)) {
          __editEventType = savedStateHandle.get<EditEventType?>("editEventType")
          if (__editEventType == null) {
            throw IllegalArgumentException("Argument \"editEventType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(EditEventType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editEventType\" is missing and does not have an android:defaultValue")
      }
      return CreateCalendarEventFragmentArgs(__calendarEvent, __editEventType)
    }
  }
}
