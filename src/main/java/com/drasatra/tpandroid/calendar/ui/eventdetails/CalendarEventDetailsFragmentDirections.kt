/*
 * Builds the navigation actions that leave the event details screen. One goes to the edit-event
 * destination with a possibly null event and an edit type, and one opens the colour-change dialog
 * with a ChangeColorArgs. The constructor and both action classes are private, so callers get
 * actions only from the companion factories. Each action pairs a resource action id with a Bundle
 * that is built from its fields whenever arguments is read.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import java.io.Serializable

class CalendarEventDetailsFragmentDirections private constructor() {
    /**
     * Unlike the details screen's own argument, calendarEvent may be null here, so the Bundle can
     * hold a null value under "calendarEvent".
     */
    private data class GoToEditCalendarEvent(
        val calendarEvent: TPCalendarEvent?,
        val editEventType: EditEventType
    ) : NavDirections {
        override val actionId: Int = R.id.goToEditCalendarEvent

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Both fields are vals, so each read builds a new Bundle with the same content.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    result.putParcelable("calendarEvent", this.calendarEvent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    result.putSerializable("calendarEvent", this.calendarEvent as Serializable?)
                } else {
                    throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // editEventType is non-null and goes through the same Parcelable-then-Serializable
                // choice. If EditEventType is an enum, it takes the Serializable branch, because
                // Kotlin enums implement Serializable.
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
    }

    private data class OpenChangeEventColorDialog(
        val args: ChangeColorArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openChangeEventColorDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The whole ChangeColorArgs is stored under the single "args" key. ChangeColorArgs
                // is Parcelable, so the first branch applies.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChangeColorArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChangeColorArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(ChangeColorArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun goToEditCalendarEvent(calendarEvent: TPCalendarEvent?, editEventType: EditEventType): NavDirections =
                GoToEditCalendarEvent(calendarEvent, editEventType)

        fun openChangeEventColorDialog(args: ChangeColorArgs): NavDirections =
                OpenChangeEventColorDialog(args)
    }
}
