/*
 * Classifies a shared calendar event from its parent id, its recurrence flag and its cancel flag.
 */
package com.drasatra.tpandroid.calendar.model

enum class EventType {
    NORMAL_EVENT, // not a recurring event or occurrence
    UNEDITED_OCCURRENCE, // an occurrence not associated with any parent
    EDITED_OCCURRENCE, // occurrence associated with a parent
    CANCELLED_OCCURRENCE;

    companion object {
        /**
         * Without a parent id, isRecurring picks UNEDITED_OCCURRENCE over NORMAL_EVENT and
         * isCanceled is ignored. With a parent id, isCanceled picks CANCELLED_OCCURRENCE over
         * EDITED_OCCURRENCE.
         */
        fun from(event: SharedCalendarEvent): EventType {
            return when {
                event.parentItemId == null -> {
                    when {
                        event.isRecurring -> UNEDITED_OCCURRENCE
                        else -> NORMAL_EVENT
                    }
                }
                event.isCanceled -> CANCELLED_OCCURRENCE
                else -> EDITED_OCCURRENCE
            }
        }
    }
}
