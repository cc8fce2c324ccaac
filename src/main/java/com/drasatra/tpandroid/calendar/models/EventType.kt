/*
 * Classifies a calendar event by whether it has a parent item and by its recurring and canceled
 * flags.
 */
package com.drasatra.tpandroid.calendar.models

enum class EventType {
    NORMAL_EVENT,
    UNEDITED_OCCURRENCE,
    EDITED_OCCURRENCE,
    CANCELLED_OCCURRENCE;

    companion object {
        fun from(event: TPCalendarEvent) = when {
            // Without a parent, only isRecurring is checked; with a parent, only isCanceled
            // decides between a canceled and an edited occurrence.
            event.parentItemId == null -> when {
                event.isRecurring -> UNEDITED_OCCURRENCE
                else -> NORMAL_EVENT
            }
            else -> when {
                event.isCanceled -> CANCELLED_OCCURRENCE
                else -> EDITED_OCCURRENCE
            }
        }
    }
}
