/*
 * Describes one calendar event as read from JSON through Gson. The @SerializedName entries map
 * server keys such as "itemID" and "parentItemID" onto camelCase properties, and every other field
 * is matched by its own name. Every field is nullable, so a key missing from the payload simply
 * reads as null. The isMultiDay extension below combines startTime and endTime through
 * CalendarDateTimeUtils to tell whether an event spans more than one calendar date.
 */
package com.drasatra.tpandroid.calendar.network.response

import com.google.gson.annotations.SerializedName
import com.drasatra.tpandroid.calendar.util.CalendarDateTimeUtils

/**
 * Dates and times stay as raw strings, and nothing here parses them. Because this is a data class,
 * equals, hashCode and copy take in every constructor field.
 */
data class EventResponse(
    /**
     * Id for event
     */
    @SerializedName("itemID") 	val itemId: Int?,

    /**
     * Case id, such as 123456
     */
    @SerializedName("caseID") 	val caseId: Int?,

    /**
     * The id, such as 123456, of the account binding the subject of the event.
     */
    @SerializedName("ownerID") 	val ownerId: Int?,

    /**
     * The subject of the event. (Required)
     */
    val subject: String?,

    /**
     * Notes pertaining to the event.
     */
    val notes: String?,

    /**
     * Starting time and date in YYYY-MM-DDTHH:MM:SS
     */
    val startTime: String?,

    /**
     * Ending time and date in YYYY-MM-DDTHH:MM:SS
     */
    val endTime: String?,

    /**
     * Date and time the item was created.  Format: YYYY-MM-DDTHH:MM:SS.ms.  Example: 2013-03-28T17:23:13.000
     */
    val createdWhen: String?,

    /**
     * Date and time the item was lastEdited.  Format: YYYY-MM-DDTHH:MM:SS.ms.  Example: 2013-03-28T17:23:13.000
     */
    val lastEdited: String?,

    /**
     * Date and time the item was lastViewed.  Format: YYYY-MM-DDTHH:MM:SS.ms.  Example: 2013-03-28T17:23:13.000
     */
    val lastViewed: String?,

    /**
     * Indicates whether this is a new or an existing event. If true, this is a new event.
     */
    val isNew: Boolean?,

    /**
     * Color of the event.  Examples: 'red', 'blue', 'green', 'default', 'orange', 'purple', 'yellow'
     */
    val color: String?,

    /**
     * The iCal-compatible escaped rRule for recurring events
     */
    val rRule: String?,

    /**
     * The time zone where the event was created. For an event that is recurring, the timezone indicates the time zone the event is recurring in. If the timeZone is missing, then the event is in the currently-preferred time zone for that account, or if it is recurring, the currently-preferred time zone is used.
     */
    val createdInTimeZone: String?,

    /**
     * Defines the start date of a recurring event.
     */
    val dtStart: String?,

    /**
     * Defines the date when a recurring event ends, format: YYYY-MM-DDTHH:MM:SS', or re-occurrence count, or none.
     */
    val until: String?,

    /**
     * True if repeating.
     */
    val isRecurring: Boolean?,

    /**
     * True if the event is an all day event.
     */
    val isAllDay: Boolean?,

    /**
     * Whether or not a meeting has been canceled.
     */
    val isCanceled: Boolean?,

    /**
     * Whether or not the item has been deleted.
     */
    val deleted: Boolean?,

    /**
     * The id of the parent event if this is an exception to a recurrence rule.
     */
    @SerializedName("parentItemID") 	val parentItemId: Int?,

    /**
     * The id of the thread in which meeting minutes for this event will be saved
     */
    @SerializedName("threadID") 		val threadId: Int?,

    /**
     * The subject of the thread in which meeting minutes for this event will be saved
     */
    val threadSubject: String?,

    /**
     * For suggested events, the calendarID of the counterparty of the message this event is suggested from
     */
    @SerializedName("suggestionItemID") val suggestionItemId: Int?
)

/**
 * This is true only when both times are present and CalendarDateTimeUtils.calendarDatesMatch
 * returns false for them. A null start or end always gives false, so such events count as
 * single-day. It is an extension with no backing field, so Gson neither reads nor writes it, and
 * equals ignores it.
 */
val EventResponse.isMultiDay: Boolean
    get() = startTime != null && endTime != null && !CalendarDateTimeUtils.calendarDatesMatch(startTime, endTime)
