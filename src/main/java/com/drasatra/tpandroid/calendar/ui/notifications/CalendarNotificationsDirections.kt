package com.drasatra.tpandroid.calendar.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import java.io.Serializable

/**
 * Holds the navigation action for opening an unseen event. Callers get it only through
 * viewUnseenEvent. Its arguments bundle stores the event under the key "calendarEvent".
 */
class CalendarNotificationsDirections private constructor() {
    private data class ViewUnseenEvent(val calendarEvent: TPCalendarEvent) : NavDirections {
        override val actionId: Int = R.id.viewUnseenEvent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is done on the class at runtime each time arguments is read. If the
                // class implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    result.putParcelable("calendarEvent", this.calendarEvent as Parcelable)
                }
                else {
                    if (!Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                        // This throws when the arguments are read, not when the directions object
                        // is created.
                        throw UnsupportedOperationException(
                                TPCalendarEvent::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("calendarEvent", this.calendarEvent as Serializable)
                }
                return result
            }
    }

    companion object {
        fun viewUnseenEvent(calendarEvent: TPCalendarEvent): NavDirections = ViewUnseenEvent(calendarEvent)
    }
}
