/*
 * Builds the navigation requests that the shared calendar screen passes to the navigation library,
 * each pairing an action id with a Bundle of arguments. Callers go through the companion
 * functions, which return either a private data class holding typed arguments or an
 * ActionOnlyNavDirections holding only an id. For the data classes, the `arguments` getter packs
 * the fields into a Bundle under fixed keys, and the destination must read them under those same
 * keys. Because these are data classes, two directions built from equal arguments compare equal.
 */
package com.drasatra.tpandroid.calendar.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDateArgs
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewArgs
import java.io.Serializable

/**
 * The private constructor means no instances are made, so the companion functions are the only
 * entry point.
 */
class SharedCalendarFragmentDirections private constructor() {

    private data class OpenViewtypeDialog(val args: CalendarViewArgs) : NavDirections {
        override val actionId: Int = R.id.openViewtypeDialog

        /**
         * Each read builds a new Bundle, so changing a returned bundle never affects later reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The argument is stored as Parcelable or Serializable, whichever its type supports
                if (Parcelable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
                    bundle.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CalendarViewArgs::class.java)) {
                    bundle.putSerializable("args", this.args as Serializable)
                } else {
                    // This is reached only when the declared type implements neither interface,
                    // and it fails when the arguments are read, not when the directions are built.
                    throw UnsupportedOperationException(
                        CalendarViewArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    private data class OpenSelectDatesDialog(val args: SelectDateArgs) : NavDirections {
        override val actionId: Int = R.id.openSelectDatesDialog

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The argument is stored as Parcelable or Serializable, whichever its type supports
                if (Parcelable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
                    bundle.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectDateArgs::class.java)) {
                    bundle.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SelectDateArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    private data class GoToCalendarEventDetails(val calendarEvent: TPCalendarEvent) : NavDirections {
        override val actionId: Int = R.id.goToCalendarEventDetails

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The argument is stored as Parcelable or Serializable, whichever its type supports
                if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    bundle.putParcelable("calendarEvent", this.calendarEvent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    bundle.putSerializable("calendarEvent", this.calendarEvent as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TPCalendarEvent::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * `calendarEvent` may be null, while `editEventType` is always required.
     */
    private data class GoToCreateCalendarEvent(
        val calendarEvent: TPCalendarEvent?,
        val editEventType: EditEventType
    ) : NavDirections {
        override val actionId: Int = R.id.goToCreateCalendarEvent

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Each argument is stored as Parcelable or Serializable, whichever its type supports
                if (Parcelable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    // The nullable cast lets a null event through, so the "calendarEvent" key is
                    // still written but holds null.
                    bundle.putParcelable("calendarEvent", this.calendarEvent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TPCalendarEvent::class.java)) {
                    bundle.putSerializable("calendarEvent", this.calendarEvent as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        TPCalendarEvent::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The second argument is checked on its own. An enum class would take the
                // Serializable branch, since every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(EditEventType::class.java)) {
                    bundle.putParcelable("editEventType", this.editEventType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EditEventType::class.java)) {
                    bundle.putSerializable("editEventType", this.editEventType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        EditEventType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Each function returns the NavDirections interface, so the private classes never leave this
     * file.
     */
    companion object {
        fun goToCreateCalendarEvent(calendarEvent: TPCalendarEvent?, editEventType: EditEventType): NavDirections =
            GoToCreateCalendarEvent(calendarEvent, editEventType)

        fun goToCalendarEventDetails(calendarEvent: TPCalendarEvent): NavDirections =
            GoToCalendarEventDetails(calendarEvent)

        /**
         * Carries no arguments, so the destination receives an empty bundle.
         */
        fun goToCalendarNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.goToCalendarNotifications)

        fun goToDeletedEvents(): NavDirections =
            ActionOnlyNavDirections(R.id.goToDeletedEvents)

        fun openSelectDatesDialog(args: SelectDateArgs): NavDirections = OpenSelectDatesDialog(args)

        fun openViewtypeDialog(args: CalendarViewArgs): NavDirections = OpenViewtypeDialog(args)
    }
}
