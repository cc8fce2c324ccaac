package com.drasatra.tpandroid.calendar.models

/**
 * An entry of the calendar lists: a plain BaseEvent is a date divider, a TPCalendarEvent an event.
 */
open class BaseEvent(
    open val startTime: String,
    open val endTime: String,
    open val isAllDay: Boolean
)
