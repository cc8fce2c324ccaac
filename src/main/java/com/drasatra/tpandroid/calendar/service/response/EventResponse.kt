/*
 * Models one calendar event whose fields may all be null, and checks whether its start and end
 * fall on different calendar dates.
 */
package com.drasatra.tpandroid.calendar.service.response

import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils

data class EventResponse(
    val itemID: Int?,
    val caseID: Int?,
    val ownerID: Int?,
    val subject: String?,
    val notes: String?,
    var startTime: String?,
    var endTime: String?,
    val createdWhen: String?,
    val lastEdited: String?,
    val lastViewed: String?,
    val isNew: Boolean?,
    val color: String?,
    val rRule: String?,
    val createdInTimeZone: String?,
    var dtStart: String?,
    var until: String?,
    val isRecurring: Boolean?,
    val isAllDay: Boolean?,
    val isCanceled: Boolean?,
    val deleted: Boolean?,
    val parentItemID: Int?
)

/**
 * A missing start or end time counts as single-day, so the check returns false.
 */
fun EventResponse.isMultiDay(): Boolean{
    if(startTime != null && endTime != null) {
        // The !! is needed because var properties cannot be smart-cast after the null check.
        return !CalendarDateTimeUtils.calendarDatesMatch(startTime!!, endTime!!)
    }

    return false
}
