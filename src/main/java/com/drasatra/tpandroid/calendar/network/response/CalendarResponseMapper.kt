/*
 * Turns calendar network responses into the app's event models and checks edit and create results,
 * throwing when required fields or ids are missing. For range queries, each event response is
 * mapped to a SharedCalendarEvent, or split into one piece per day if it spans several days.
 * Pieces outside the requested range are dropped, and the rest are grouped by local date in a map.
 * Dates and the events within each date are then sorted, and a divider BaseEvent can be placed
 * before each date group. Single-event, unseen-list, color and suggestion mappings are simpler and
 * substitute defaults for absent fields.
 */
package com.drasatra.tpandroid.calendar.network.response

import com.google.gson.Gson
import com.kizitonwose.calendar.core.yearMonth
import com.drasatra.tpandroid.calendar.model.BaseEvent
import com.drasatra.tpandroid.calendar.model.CalendarEventSuggestion
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.model.MultiDayType
import com.drasatra.tpandroid.calendar.model.SharedCalendarEvent
import com.drasatra.tpandroid.calendar.util.CalendarDateTimeUtils
import com.drasatra.tpandroid.calendar.util.RecurringRuleUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.InvalidResponseException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.collections.immutable.toImmutableList

object CalendarResponseMapper {

    /**
     * Only a negative eventID counts as failure, so zero passes through as a valid id.
     */
    fun toEditEventId(response: CalendarEventResponse): Int {
        if (response.eventID < 0) {
            throw TPApiException(message = "Event not correctly edited")
        }

        return response.eventID
    }

    /**
     * Uses the same negative-id check as toEditEventId but returns the caller's id instead of the
     * server's, so the server value only decides success.
     */
    fun toOriginalEventId(response: CalendarEventResponse, originalItemID: Int): Int {
        if (response.eventID < 0) {
            throw TPApiException(message = "Event not correctly edited")
        }

        return originalItemID
    }

    /**
     * associate keeps the last value for a repeated key, so when several events fall on one date,
     * the color of the later event in the list wins. Events that are not SharedCalendarEvent, such
     * as dividers, are ignored.
     */
    fun toDateAndColorMap(events: List<BaseEvent>): Map<LocalDate, EventColor> {
        val dateColorMap = events.filterIsInstance<SharedCalendarEvent>()
            .associate {
                val localDateTime = it.startTime
                val localDate = CalendarDateTimeUtils.getCalendarLocalDate(localDateTime, it.isAllDay)

                localDate to it.color
            }
        return dateColorMap
    }

    fun toEventListInRange(
        response: GetEventsResponse?,
        currentDate: LocalDate?,
        splitMultiDays: Boolean,
        rangeStartDateTime: LocalDateTime,
        rangeEndDateTime: LocalDateTime
    ): List<BaseEvent> {
        // A null response or null event list yields an empty result rather than an exception.
        val calendarEventMap =
            response?.events
                ?.buildCalendarEventMap(currentDate, rangeStartDateTime, rangeEndDateTime)
        val sortedCalendarEvents = calendarEventMap?.entries?.toMutableList() ?: mutableListOf()
        if (sortedCalendarEvents.size > 1) {
            // Map entries come back in insertion order, so sorting by the LocalDate key puts the
            // date groups in chronological order.
            sortedCalendarEvents.sortBy { it.key }
        }
        // All-day and middle-of-multi-day events come first within a date
        val sortedEventsByDate = sortedCalendarEvents.map { it.key to it.value.sortedBy { event -> if (!event.isAllDay && (event as? SharedCalendarEvent)?.multiDayType != MultiDayType.Middle) event.endTime else "" } }

        val calendarEvents = mutableListOf<BaseEvent>()
        // With splitMultiDays false, the date groups are just concatenated in date order with no
        // divider rows.
        sortedEventsByDate.forEach { (date, events) ->
            if (splitMultiDays) {
                calendarEvents.add(buildDividerEvent(date))
            }
            calendarEvents.addAll(events)
        }

        return calendarEvents.toImmutableList()
    }


    /**
     * Appends to the existing list for the date, or starts a new one-element list if the key is
     * absent or maps to null.
     */
    private fun MutableMap<LocalDate, MutableList<BaseEvent>>.addToDateMap(
        date: LocalDate,
        event: BaseEvent
    ) {
        if (this.contains(date)) {
            val events = this[date]
            if (events != null) {
                events.add(event)
            } else {
                this[date] = mutableListOf(event)
            }
        } else {
            this[date] = mutableListOf(event)
        }
    }

    /**
     * Multi-day events contribute one in-range piece per covered day, each under its own date.
     * Single-day events are kept only if in range and are filed under their start local date.
     */
    private fun List<EventResponse>.buildCalendarEventMap(
        currentDate: LocalDate?,
        rangeStartDateTime: LocalDateTime,
        rangeEndDateTime: LocalDateTime
    ): MutableMap<LocalDate, MutableList<BaseEvent>> {
        val calendarEventMap = mutableMapOf<LocalDate, MutableList<BaseEvent>>()
        forEach { eventResponse ->
            val calendarEvent = eventResponse.copy(
                startTime = DateTimeUtils.appendZToUtcTime(eventResponse.startTime),
                endTime = DateTimeUtils.appendZToUtcTime(eventResponse.endTime)
            )

            // Multi-day splitting works from the raw eventResponse, so it parses the server's
            // start and end strings itself.
            if (eventResponse.isMultiDay) {
                val multiDayEvents = eventResponse.getMultiDayEvents(currentDate, rangeStartDateTime, rangeEndDateTime)
                multiDayEvents.forEach { (date, calendarEvent) ->
                    calendarEventMap.addToDateMap(date, calendarEvent)
                }
            } else {
                val calendarEvent =
                    eventResponse.getCalendarEventIfInRange(rangeStartDateTime, rangeEndDateTime)
                calendarEvent?.let { validEvent ->
                    val calendarDate = CalendarDateTimeUtils.getEventStartLocalDate(validEvent)
                    calendarEventMap.addToDateMap(calendarDate, validEvent)
                }
            }
        }
        return calendarEventMap
    }

    /**
     * Start and end are both local midnight of the date, converted to a UTC string. The third
     * argument is the all-day flag, the same slot toEventList fills with isAllDay.
     */
    private fun buildDividerEvent(
        date: LocalDate
    ): BaseEvent {
        val eventDateTime = date.atStartOfDay()
        return BaseEvent(
            DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(eventDateTime),
            DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(eventDateTime),
            true
        )
    }

    /**
     * getCalendarEvent throws before any range check if start, end or createdWhen is missing.
     */
    private fun EventResponse.getCalendarEventIfInRange(
        rangeStartDateTime: LocalDateTime,
        rangeEndDateTime: LocalDateTime
    ): SharedCalendarEvent? {
        val calendarEvent = getCalendarEvent()

        // Separate start and end date checking is asked for only when the response flags the event
        // as all-day.
        val eventDateTimesAreInRange = CalendarDateTimeUtils.eventDateTimesAreInRange(
            eventStartDateTime = calendarEvent.startTime,
            eventEndDateTime = calendarEvent.endTime,
            rangeStartDateTime = rangeStartDateTime,
            rangeEndDateTime = rangeEndDateTime,
            checkStartAndEndDates = isAllDay == true && calendarEvent.isAllDay
        )

        return if (eventDateTimesAreInRange) {
            calendarEvent
        } else {
            null
        }
    }

    /**
     * The result is sorted newest first by createdWhen. An event missing a required time makes the
     * whole call throw, because getCalendarEvent does.
     */
    fun toUnseenEventList(response: GetEventsResponse?): List<SharedCalendarEvent> {
        val calendarEvents = mutableListOf<SharedCalendarEvent>()
        response?.let { eventsResponse ->
            eventsResponse.events?.forEach { eventResponse ->
                calendarEvents.add(eventResponse.getCalendarEvent())
            }
        }
        if (calendarEvents.size > 1) {
            calendarEvents.sortByDescending { it.createdWhen }
        }
        return calendarEvents
    }

    /**
     * Events are sorted by startTime, then a header BaseEvent is inserted before each event whose
     * start date-time CalendarDateTimeUtils.isDateAndTimeAfter judges later than the last header's
     * time.
     */
    fun toEventList(response: GetEventsResponse?): List<BaseEvent> {
        val calendarEvents = mutableListOf<BaseEvent>()
        response?.let { eventsResponse ->
            eventsResponse.events?.forEach { eventResponse ->
                calendarEvents.add(eventResponse.getCalendarEvent())
            }
        }
        if (calendarEvents.size > 1) {
            calendarEvents.sortBy { it.startTime }
        }


        val eventsByDate = mutableListOf<BaseEvent>()
        var previousEndDate: LocalDateTime? = null
        calendarEvents.forEach { calendarEvent ->
            val endTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(calendarEvent.startTime)
            val isAfterPreviousEvent =
                CalendarDateTimeUtils.isDateAndTimeAfter(beforeDateTime = previousEndDate, afterDateTime = endTime)
            if (isAfterPreviousEvent) {
                eventsByDate.add(
                    BaseEvent(
                        DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(
                            endTime
                        ), DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(endTime), calendarEvent.isAllDay
                    )
                )
                // Only inserting a header moves the reference time forward, so events that do not
                // qualify share the previous header.
                previousEndDate = endTime
            }
            eventsByDate.add(calendarEvent)
        }
        return eventsByDate
    }

    /**
     * A multi-day event is returned as a single Start-typed event that keeps its original start
     * and end, rather than being split. A null response or event throws.
     */
    fun toEvent(response: SingleEventResponse?): SharedCalendarEvent {
        val eventReturned = response?.let {
            val calendarEvent = if (it.event?.isMultiDay != true) {
                it.event?.getCalendarEvent()
            } else {
                it.event?.getCalendarEvent(MultiDayType.Start)
            }
            calendarEvent
        }

        return eventReturned ?: throw TPApiException(message = "No calendar event was found")
    }

    /**
     * Falls back to the SlateGray color name when there is no response or no color.
     */
    fun toColorName(response: SetEventColorResponse?): String {
        return response?.color ?: EventColor.SlateGray.colorName
    }

    /**
     * The exception carries the endpoint, the API version and the response serialized with Gson,
     * so a successful call without an id can be traced.
     */
    fun validateCreateEventResponse(response: CreateEventResponse, endpoint: String, apiVersion: String): Int {
        return response.eventId ?: throw InvalidResponseException(
            message = "Event created but no event id was returned.",
            endpoint = endpoint,
            apiVersion = apiVersion,
            responseBody = Gson().toJson(response)
        )
    }

    /**
     * Example: an event from Mon 18:00 to Wed 09:00 local time gives three pieces. Mon runs from
     * 18:00 to the end of day, Tue from midnight to the end of day, and Wed from midnight to
     * 09:00. Each piece is kept only if it falls in the range.
     */
    private fun EventResponse.getMultiDayEvents(
        currentDate: LocalDate? = null,
        rangeStartDateTime: LocalDateTime,
        rangeEndDateTime: LocalDateTime
    ): List<Pair<LocalDate, SharedCalendarEvent>> {
        val eventYearMonth = currentDate?.yearMonth
        val multiDayEvents = mutableListOf<Pair<LocalDate, SharedCalendarEvent>>()
        val originalStartDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(startTime)
        val originalEndDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(endTime)
        // If either time cannot be parsed to a local date-time, the event contributes nothing
        // instead of throwing.
        if (originalStartDateTime == null || originalEndDateTime == null) {
            return multiDayEvents
        }

        // The dates come from CalendarDateTimeUtils.getMultiDayDates, which also receives
        // currentDate's year-month, or null when there is no currentDate.
        val multiDayDateTimes = CalendarDateTimeUtils.getMultiDayDates(
            startDateTime = originalStartDateTime,
            endDateTime = originalEndDateTime,
            yearMonth = eventYearMonth
        )

        multiDayDateTimes.forEach { multiDayDateTime ->
            val startDate = originalStartDateTime.toLocalDate()
            val endDate = originalEndDateTime.toLocalDate()
            // Order matters: a day equal to the start date is always treated as Start, even if it
            // is also the end date. Only later days can be End, and anything else is Middle.
            when {
                multiDayDateTime.toLocalDate() == startDate -> {
                    val startDateTimeEvent = getMultiDayCalendarEvent(
                        referenceDateTime = multiDayDateTime,
                        multiDayType = MultiDayType.Start
                    )
                    if (
                        CalendarDateTimeUtils.eventDateTimesAreInRange(
                            startDateTimeEvent.startTime,
                            startDateTimeEvent.endTime,
                            rangeStartDateTime,
                            rangeEndDateTime
                        )
                    ) {
                        multiDayEvents.add(Pair(multiDayDateTime.toLocalDate(), startDateTimeEvent))
                    }
                }

                multiDayDateTime.toLocalDate() == endDate -> {
                    val endDateTimeEvent = getMultiDayCalendarEvent(
                        multiDayDateTime,
                        multiDayType = MultiDayType.End
                    )
                    if (
                        CalendarDateTimeUtils.eventDateTimesAreInRange(
                            endDateTimeEvent.startTime,
                            endDateTimeEvent.endTime,
                            rangeStartDateTime,
                            rangeEndDateTime
                        )
                    ) {
                        multiDayEvents.add(Pair(multiDayDateTime.toLocalDate(), endDateTimeEvent))
                    }
                }

                else -> {
                    val middleDate = getMultiDayCalendarEvent(
                        multiDayDateTime,
                        multiDayType = MultiDayType.Middle
                    )
                    if (
                        CalendarDateTimeUtils.eventDateTimesAreInRange(
                            middleDate.startTime,
                            middleDate.endTime,
                            rangeStartDateTime,
                            rangeEndDateTime
                        )
                    ) {
                        multiDayEvents.add(Pair(multiDayDateTime.toLocalDate(), middleDate))
                    }
                }
            }
        }
        return multiDayEvents
    }

    /**
     * start, end and createdWhen are required and throw TPApiException when absent. Other nullable
     * fields get defaults: id and owner 0, title "", color SlateGray, and false for the boolean
     * flags.
     */
    private fun EventResponse.getCalendarEvent(multiDayType: MultiDayType? = null): SharedCalendarEvent {
        val startDateTime = startTime
            ?: throw TPApiException(message = "Calendar event has no start time")
        val endDateTime = endTime
            ?: throw TPApiException(message = "Calendar event has no end time")
        val createdWhen = createdWhen
            ?: throw TPApiException(message = "Calendar event has no createdWhen time")

        return SharedCalendarEvent(
            id = itemId ?: 0,
            ownerId = ownerId ?: 0,
            title = subject ?: "",
            description = notes,
            startTime = startDateTime,
            endTime = endDateTime,
            until = until,
            isNew = isNew == true,
            color = color?.let { colorString -> EventColor.from(colorString) } ?: EventColor.SlateGray,
            isAllDay = isAllDay == true,
            isRecurring = isRecurring == true,
            multiDayType = multiDayType,
            isCanceled = isCanceled == true,
            isDeleted = deleted == true,
            createdWhen = createdWhen,
            lastEdited = lastEdited,
            lastViewed = lastViewed,
            recurringRule = RecurringRuleUtils.getRecurringRules(rRule),
            parentItemId = parentItemId,
            threadId = threadId,
            threadSubject = threadSubject,
            suggestionId = suggestionItemId,
        )
    }

    /**
     * Checks the same required fields as getCalendarEvent and names the first missing one in the
     * message. The piece also keeps the untrimmed originalStartTime and originalEndTime, so the
     * full span stays available.
     */
    private fun EventResponse.getMultiDayCalendarEvent(
        referenceDateTime: LocalDateTime,
        multiDayType: MultiDayType? = null
    ): SharedCalendarEvent {
        if (startTime == null || endTime == null || createdWhen == null) {
            val missingTime = when {
                startTime == null -> "start"
                endTime == null -> "end"
                else -> "createdWhen"
            }
            throw TPApiException(message = "Calendar event has no $missingTime time")
        }

        // The null check above has already run, so orEmpty only adapts the nullable type.
        val startTime = determineMultiDayEventStartTime(
            multiDayType = multiDayType,
            originalStartTime = this.startTime.orEmpty(),
            referenceDateTime = referenceDateTime
        )

        val endTime = determineMultiDayEventEndTime(
            multiDayType = multiDayType,
            originalEndTime = this.endTime.orEmpty(),
            referenceDateTime = referenceDateTime
        )

        return SharedCalendarEvent(
            id = itemId ?: 0,
            ownerId = ownerId ?: 0,
            title = subject ?: "",
            description = notes,
            startTime = startTime,
            endTime = endTime,
            until = until,
            isNew = isNew == true,
            color = color?.let { colorString -> EventColor.from(colorString) } ?: EventColor.SlateGray,
            isAllDay = isAllDay == true,
            isRecurring = isRecurring == true,
            multiDayType = multiDayType,
            isCanceled = isCanceled == true,
            isDeleted = deleted == true,
            originalStartTime = this.startTime,
            originalEndTime = this.endTime,
            createdWhen = createdWhen,
            lastEdited = lastEdited,
            lastViewed = lastViewed,
            recurringRule = RecurringRuleUtils.getRecurringRules(rRule),
            parentItemId = parentItemId,
            threadId = threadId,
            threadSubject = threadSubject,
            suggestionId = suggestionItemId
        )
    }

    /**
     * End and Middle pieces start at local midnight of their own day, converted to UTC. Start
     * pieces, and a null type, keep the server's original start string.
     */
    private fun determineMultiDayEventStartTime(multiDayType: MultiDayType?, originalStartTime: String, referenceDateTime: LocalDateTime) =
        if (multiDayType == MultiDayType.End || multiDayType == MultiDayType.Middle) {
            val localStartTime = referenceDateTime.toLocalDate().atStartOfDay()
            DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(localStartTime)
        } else {
            originalStartTime
        }

    /**
     * Start and Middle pieces end at DateTimeUtils.atEndOfDay of their day, converted to UTC. End
     * pieces, and a null type, keep the original end string.
     */
    private fun determineMultiDayEventEndTime(multiDayType: MultiDayType?, originalEndTime: String, referenceDateTime: LocalDateTime) =
        if (multiDayType == MultiDayType.Start || multiDayType == MultiDayType.Middle) {
            val localEndTime = referenceDateTime.toLocalDate()
            DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(DateTimeUtils.atEndOfDay(localEndTime))
        } else {
            originalEndTime
        }
    /**
     * Missing numeric fields become -1 and missing strings or the user-id list become empty, so
     * absent values never reach the model as null.
     */
    fun getCalendarEventSuggestion(suggestionResponse: CalendarEventSuggestionResponse): CalendarEventSuggestion {
        return with(suggestionResponse) {
            CalendarEventSuggestion(
                id = itemId ?: -1,
                createdWhen = createdWhen.orEmpty(),
                caseId = caseId ?: -1,
                userId = userId ?: -1,
                threadId = threadId ?: -1,
                replyId = replyId ?: -1,
                regexId = regexId ?: -1,
                analyzedWhen = analyzedWhen.orEmpty(),
                modelId = modelId ?: -1,
                promptId = promptId ?: -1,
                subject = suggestedSubject.orEmpty(),
                suggestedStartTimeRaw = suggestedDateTimeStart.orEmpty(),
                suggestedEndTimeRaw = suggestedDateTimeEnd.orEmpty(),
                usedByUserId = usedByUserId.orEmpty(),
                usedByUserIds = usedByUserIdList.orEmpty(),
            )
        }
    }
}
