/*
 * Turns server calendar responses into the app's event models, first calling checkForErrors on
 * each response wrapper. Every entry point converts each EventResponse through getCalendarEvent,
 * except multi-day events in range queries, which getMultiDayEvents cuts into one piece per date
 * through getMultiDayCalendarEvent. getCalendarEventsForRange groups those pieces by date, sorts
 * the dates, orders the events inside each date, and can put a divider before each date.
 * getCalendarEvents sorts a flat list and inserts marker BaseEvents, while the other public
 * methods pull out one id, event or color, or throw TPApiException.
 */
package com.drasatra.tpandroid.calendar.service.response

import com.kizitonwose.calendar.core.yearMonth
import com.drasatra.tpandroid.calendar.models.BaseEvent
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.models.MultiDayType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.calendar.utils.RecurringRuleUtils
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.atEndOfDay
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import okhttp3.internal.toImmutableList
import java.time.LocalDate
import java.time.LocalDateTime

class CalendarResponseMapper {
    companion object {

        /**
         * Returns the new event's id once the response has passed its error check; a missing body
         * is turned into a TPApiException instead of a null or zero id.
         */
        fun getCreateCalendarEventResponse(response: BaseResponse<CalendarEventResponse>) : Int {
            response.checkForErrors()
            response.value?.let {
                return  it.eventID
            }
            throw TPApiException(message = "Unable to create event, please try again later")
        }
        /**
         * Multi-day events are cut into per-day pieces whatever splitMultiDays says; that flag
         * only decides whether a divider BaseEvent goes before each date's group. currentDate is
         * used only by the multi-day expansion, which gets its yearMonth.
         */
        fun getCalendarEventsForRange(response: BaseResponse<GetEventsResponse>, currentDate: LocalDate?, splitMultiDays: Boolean, rangeStartDateTime: LocalDateTime, rangeEndDateTime: LocalDateTime): List<BaseEvent> {
            response.checkForErrors()
            // A missing body or event list gives an empty map, so the result is an empty list with
            // no dividers.
            val map = if (response.value != null && response.value.events != null) {
                buildCalendarEventMap(response.value.events, currentDate, rangeStartDateTime, rangeEndDateTime)
            } else {
               emptyMap()
            }
            val sortedList = map.entries.toMutableList()
            if(sortedList.count() > 1) {
                // The keys are LocalDates, so the dates come out in calendar order whatever order
                // the response gave.
                sortedList.sortBy{it.key}
            }
            // All-day events and middle days of multi-day events come first, the rest by end time
            val sortedEventList = sortedList.map{
                // The keys are Strings, so "" comes before any real time and all-day events and
                // Middle pieces go first. The others are compared as text, which matches time
                // order only while all endTime strings share one format. sortedBy is stable, so
                // equal keys keep the order in which the map was filled.
                Pair(it.key, it.value.sortedBy {event ->
                    if(!event.isAllDay){
                        if(event is TPCalendarEvent){
                            if(event.multiDayType != MultiDayType.Middle){
                                event.endTime
                            } else {
                                ""
                            }
                        } else {
                            event.endTime
                        }
                    } else {
                        ""
                    }
                })
            }

            val finalList = mutableListOf<BaseEvent>()
            for(e in sortedEventList){
                if(splitMultiDays)
                {
                    // The divider carries only the group's date, as an all-day event whose start
                    // and end are both that day's start.
                    finalList.add(buildDividerEvent(e.first))
                }
                finalList.addAll(e.second)
            }

            return finalList.toImmutableList()
        }

        private fun addToDateMap(
            map: MutableMap<LocalDate, MutableList<BaseEvent>>,
            date: LocalDate,
            event: BaseEvent
        ) {
            // Adds the event to the date's existing list, or starts a new one-item list. Either
            // way, events for a date keep the order in which they were added.
            if(map.containsKey(date))
            {
                map[date]?.add(event) ?: map.put(date, mutableListOf(event))
            }
            else
            {
                map[date] = mutableListOf(event)
            }
        }

        private fun buildCalendarEventMap(events: List<EventResponse>, currentDate: LocalDate?, rangeStartDateTime: LocalDateTime, rangeEndDateTime: LocalDateTime): MutableMap<LocalDate, MutableList<BaseEvent>> {
            // mutableMapOf keeps insertion order, but the caller sorts the keys afterwards, so the
            // final date order does not depend on it.
            return events.fold(mutableMapOf()) { map, response ->
                response.startTime = DateTimeUtils.appendZToUtcTime(response.startTime)
                response.endTime = DateTimeUtils.appendZToUtcTime(response.endTime)
                if(response.isMultiDay()) {
                    getMultiDayEvents(response, currentDate, rangeStartDateTime, rangeEndDateTime).forEach{
                        addToDateMap(map, it.first, it.second)
                    }
                }
                else{

                    // A single-day event outside the range is dropped; one inside is filed under
                    // the local date of its start.
                    getCalendarEventIfInRange(response, rangeStartDateTime, rangeEndDateTime)?.let {

                        addToDateMap(map, CalendarDateTimeUtils.getEventStartLocalDate(it), it)
                    }

                }
                map
            }
        }


        /**
         * Start and end are the same instant, so the divider has no length; it only marks where a
         * date's group begins.
         */
        private fun buildDividerEvent(date: LocalDate): BaseEvent {
            val time = date.atStartOfDay()
            val startTimeUTC = DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(time)
            val endTimeUTC = DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(time)

            // The !! turns a failed conversion into a NullPointerException rather than a divider
            // with no time.
            return BaseEvent(startTime = startTimeUTC!!, endTime = endTimeUTC!!, isAllDay = true)
        }

        /**
         * The event is built first and then tested. The all-day flag passed on is true only when
         * the server sent isAllDay as true, since the mapped flag defaults to false.
         */
        private fun getCalendarEventIfInRange(eventResponse: EventResponse, rangeStartDateTime: LocalDateTime, rangeEndDateTime: LocalDateTime): TPCalendarEvent? {
            val calendarEvent = getCalendarEvent(eventResponse)
            return if(CalendarDateTimeUtils.eventDateTimesAreInRange(calendarEvent.startTime,
                    calendarEvent.endTime,
                    rangeStartDateTime,
                    rangeEndDateTime,
                    eventResponse.isAllDay == true && calendarEvent.isAllDay)){

                calendarEvent
            } else null
        }

        /**
         * Does no range filtering or multi-day splitting. Events are ordered by createdWhen with
         * the newest first.
         */
        fun getUnseenCalendarEvents(response: BaseResponse<GetEventsResponse>): List<TPCalendarEvent> {
            response.checkForErrors()
            val calendarEvents = mutableListOf<TPCalendarEvent>()
            response.value?.events?.forEach {
                calendarEvents.add(getCalendarEvent(it))
            }
            if(calendarEvents.count() > 1){
                calendarEvents.sortByDescending { it.createdWhen }
            }
            return calendarEvents
        }

        /**
         * Sorts by startTime, then by endTime. Then, in one pass, a marker BaseEvent can be placed
         * before an event when isDateAndTimeAfter holds for the last marker time and this event's
         * start.
         */
        fun getCalendarEvents(response: BaseResponse<GetEventsResponse>): List<BaseEvent> {
            response.checkForErrors()
            val calendarEvents = mutableListOf<TPCalendarEvent>()
            response.value?.events?.forEach {
                calendarEvents.add(getCalendarEvent(it))
            }
            if(calendarEvents.count() > 1){
                calendarEvents.sortWith(compareBy<TPCalendarEvent>({ it.startTime }, { it.endTime }))
            }
            val finalList = mutableListOf<BaseEvent>()
            // Although named for an end time, this only ever holds the start time of the last
            // marker added, and it starts as null.
            var lastEventEndTime: LocalDateTime? = null
            for(event in calendarEvents) {
                val startTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(event.startTime)
                if(CalendarDateTimeUtils.isDateAndTimeAfter(lastEventEndTime, startTime)){
                    // The marker's start and end are both the event's start, turned back into a
                    // UTC string, and it copies the event's all-day flag.
                    finalList.add(BaseEvent(DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(startTime)!!, DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(startTime)!!, event.isAllDay))
                    lastEventEndTime = startTime
                }
                finalList.add(event)
            }
            return finalList
        }

        /**
         * A multi-day event here is tagged Start but keeps its full start and end times, because
         * getCalendarEvent does not clip them. This path also skips the appendZToUtcTime step that
         * range queries apply.
         */
        fun getSingleCalendarEvents(response: BaseResponse<SingleEventResponse>): TPCalendarEvent {
            response.checkForErrors()
            response.value?.let {
                val event = if(it.event.isMultiDay()){
                    getCalendarEvent(it.event!!, MultiDayType.Start)
                } else {
                    getCalendarEvent(it.event!!)
                }
                return event
            }

            throw TPApiException(message = "No calendar event was found")
        }

        /**
         * If the response has no color, this returns the SlateGray name, so callers always get a
         * usable color name.
         */
        fun getEventNewColor(response: BaseResponse<SetEventColorResponse>): String {
            response.checkForErrors()
            response.value?.color?.let {
                return it
            }
            return EventColor.SlateGray.colorName
        }

        /**
         * Returns an empty list if either time cannot be parsed. Each date from getMultiDayDates
         * becomes a piece, and the piece is kept only if its clipped times fall inside the range.
         * The start-date check comes first, so a date that matches both the start and the end is
         * treated as Start.
         */
        private fun getMultiDayEvents(eventResponse: EventResponse, currentDate: LocalDate? = null, rangeStartDateTime: LocalDateTime, rangeEndDateTime: LocalDateTime): MutableList<Pair<LocalDate, BaseEvent>> {
            val list = mutableListOf<Pair<LocalDate, BaseEvent>>()
            val startDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(eventResponse.startTime)
            val endDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(eventResponse.endTime)
            startDateTime?.let { start -> endDateTime?.let { end ->
                CalendarDateTimeUtils.getMultiDayDates(start, end, currentDate?.yearMonth).forEach{
                    when {
                        it.toLocalDate() == start.toLocalDate() -> {
                            val event = getMultiDayCalendarEvent(eventResponse, it, MultiDayType.Start)
                            if(CalendarDateTimeUtils.eventDateTimesAreInRange(event.startTime, event.endTime, rangeStartDateTime, rangeEndDateTime)){
                                list.add(Pair(it.toLocalDate(), event))
                            }
                        }
                        it.toLocalDate() == end.toLocalDate() -> {
                            val event = getMultiDayCalendarEvent(eventResponse, it, MultiDayType.End)
                            if(CalendarDateTimeUtils.eventDateTimesAreInRange(event.startTime, event.endTime, rangeStartDateTime, rangeEndDateTime)){
                                list.add(Pair(it.toLocalDate(), event))
                            }
                        }
                        else                             -> {
                            val event = getMultiDayCalendarEvent(eventResponse, it, MultiDayType.Middle)
                            if(CalendarDateTimeUtils.eventDateTimesAreInRange(event.startTime, event.endTime, rangeStartDateTime, rangeEndDateTime)){
                                list.add(Pair(it.toLocalDate(), event))
                            }
                        }
                    }
                }
            } }
            return list
        }

        /**
         * Missing ids become 0, a missing subject becomes "", missing flags become false and a
         * missing color becomes SlateGray. A missing start, end or createdWhen throws
         * TPApiException and stops the whole mapping call. The times are copied unchanged.
         */
        private fun getCalendarEvent(eventResponse: EventResponse, multiDayType: MultiDayType? = null) = TPCalendarEvent(
            itemId = eventResponse.itemID ?: 0,
            ownerId = eventResponse.ownerID ?: 0,
            subject = eventResponse.subject ?: "",
            notes = eventResponse.notes,
            startTime = eventResponse.startTime ?: throw TPApiException(message = "Calendar event has no start time"),
            endTime = eventResponse.endTime ?: throw TPApiException(message = "Calendar event has no end time"),
            untilDate = eventResponse.until,
            isNew = eventResponse.isNew ?: false,
            color = eventResponse.color?.let { EventColor.from(it) } ?: EventColor.SlateGray,
            isAllDay = eventResponse.isAllDay ?: false,
            isRecurring = eventResponse.isRecurring ?: false,
            multiDayType = multiDayType,
            isCanceled = eventResponse.isCanceled ?: false,
            deleted = eventResponse.deleted ?: false,
            createdWhen = eventResponse.createdWhen ?: throw TPApiException(message = "Calendar event has no createdWhen time"),
            lastEdited = eventResponse.lastEdited,
            lastViewed = eventResponse.lastViewed,
            recurringRules = RecurringRuleUtils.getRecurringRules(eventResponse.rRule),
            parentItemId = eventResponse.parentItemID
        )

        /**
         * secondDate is the local date-time of the day this piece stands for; only its date is
         * used.
         */
        private fun getMultiDayCalendarEvent(eventResponse: EventResponse, secondDate: LocalDateTime, multiDayType: MultiDayType? = null): TPCalendarEvent {
            val startTime = eventResponse.startTime ?: throw TPApiException(message = "Calendar event has no start time")
            val endTime = eventResponse.endTime ?: throw TPApiException(message = "Calendar event has no end time")
            // These hold the event's full, unclipped span, which goes into originalStartDateTime
            // and originalEndDateTime so every piece still carries the whole event's times.
            val originalStartTime = eventResponse.startTime ?: throw TPApiException(message = "Calendar event has no start time")
            val originalEndTime = eventResponse.endTime ?: throw TPApiException(message = "Calendar event has no end time")
            var multiDayStartTime: String = startTime
            var multiDayEndTime: String = endTime
            // With a null type, both times stay as received.
            if(multiDayType != null){
                if(multiDayType == MultiDayType.Start){
                    // A Start piece keeps the real start but ends at the end of its own day, as
                    // given by DateTimeUtils.atEndOfDay, turned into a UTC string.
                    val time = secondDate.toLocalDate().atEndOfDay()
                    multiDayEndTime = DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(time)!!
                }
                if(multiDayType == MultiDayType.End){
                    // An End piece keeps the real end but begins at local midnight of its day.
                    val time = secondDate.toLocalDate().atStartOfDay()
                    multiDayStartTime = DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(time)!!
                }
                if(multiDayType == MultiDayType.Middle){
                    // A Middle piece covers its whole local day, so the event's real times do not
                    // appear in it.
                    val startOfDay = secondDate.toLocalDate().atStartOfDay()
                    val endOfDay = secondDate.toLocalDate().atEndOfDay()
                    multiDayStartTime = DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(startOfDay)!!
                    multiDayEndTime = DateTimeUtils.convertLocalDateTimeToUTCDateTimeString(endOfDay)!!
                }
            }

            return TPCalendarEvent(
                itemId = eventResponse.itemID ?: 0,
                ownerId = eventResponse.ownerID ?: 0,
                subject = eventResponse.subject ?: "",
                notes = eventResponse.notes,
                startTime = multiDayStartTime,
                endTime = multiDayEndTime,
                untilDate = eventResponse.until,
                isNew = eventResponse.isNew ?: false,
                color = eventResponse.color?.let { EventColor.from(it) } ?: EventColor.SlateGray,
                isAllDay = eventResponse.isAllDay ?: false,
                isRecurring = eventResponse.isRecurring ?: false,
                multiDayType = multiDayType,
                isCanceled = eventResponse.isCanceled ?: false,
                deleted = eventResponse.deleted ?: false,
                createdWhen = eventResponse.createdWhen ?: throw TPApiException(message = "Calendar event has no createdWhen time"),
                lastEdited = eventResponse.lastEdited,
                lastViewed = eventResponse.lastViewed,
                recurringRules = RecurringRuleUtils.getRecurringRules(eventResponse.rRule),
                parentItemId = eventResponse.parentItemID,
                originalStartDateTime = originalStartTime,
                originalEndDateTime = originalEndTime
            )
        }

        private fun getDateOnly(untilDate: String?): String? {
        // Parses the text as an ISO local date-time and formats it with
        // DateTimeUtils.formattedDate. A null input gives null, and text that does not parse
        // throws DateTimeParseException.
        return untilDate?.let{LocalDateTime.parse(it).format(DateTimeUtils.formattedDate)} ?: null
        }
    }
}
