/*
 * Builds the navigation action from the deleted-events screen to event details. The public factory
 * wraps a TPCalendarEvent in a private NavDirections, which supplies the action id. It also packs
 * the event into an argument bundle under the key calendarEvent.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent

import java.io.Serializable

class DeletedCalendarEventsFragmentDirections private constructor() {
  /**
   * This class is private, so callers can only obtain instances through goToCalendarEventDetails.
   */
  private data class GoToCalendarEventDetails(
    public val calendarEvent: TPCalendarEvent
  ) : NavDirections {
    public override val actionId: Int = R.id.goToCalendarEventDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
          // The key calendarEvent must match the argument name read by the destination.
          result.putParcelable("calendarEvent", this.calendarEvent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
          result.putSerializable("calendarEvent", this.calendarEvent as Serializable)
        } else {
          throw UnsupportedOperationException(TPCalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun goToCalendarEventDetails(calendarEvent: TPCalendarEvent): NavDirections =
        GoToCalendarEventDetails(calendarEvent)
  }
}
