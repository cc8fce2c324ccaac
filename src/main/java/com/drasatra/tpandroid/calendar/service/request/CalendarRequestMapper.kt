/*
 * Turns UI event models into the request bodies and query maps that CalendarApi sends. The create,
 * edit and edit-occurrence builders each resolve a start instant by the same three-way choice and
 * then derive an end from it. The create and edit builders also add recurrence bounds, while the
 * remaining helpers wrap ids, event times or paging values. Every builder is a companion function
 * with no shared state beyond the two paging defaults, so calls can come in any order.
 */
package com.drasatra.tpandroid.calendar.service.request

import com.drasatra.tpandroid.calendar.models.CreateCalendarEvent
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.service.api.CalendarApiConstants
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import java.time.ZoneId

class CalendarRequestMapper {
    companion object {
        /**
         * Defaults used only by getDeletedEventsQueryMap when the caller passes no paging values.
         */
        private const val DEFAULT_PAGE = 1
        private const val DEFAULT_PAGE_SIZE = 20

        fun createCalendarEventRequest(createCalendarEvent: CreateCalendarEvent): CreateCalendarEventRequest {
            val startDateTimeInTicks: Long = when {
                // All-day is checked first, so an all-day event ignores any startTime and is
                // converted from the date string alone.
                createCalendarEvent.isAllDay -> { // all day
                    DateTimeUtils.getTicksForLocalDateString(createCalendarEvent.startDate)
                }
                !createCalendarEvent.startTime.isNullOrEmpty() -> { // not all day && has start time
                    // Date and time are joined with one space to fit M/d/yyyy h:mm a, so the time
                    // must be written like 9:30 AM after a date in M/d/yyyy form.
                    DateTimeUtils.getUtcTicksForLocalDateTime("${createCalendarEvent.startDate} ${createCalendarEvent.startTime}", "M/d/yyyy h:mm a")
                }
                else -> { // not all day, no start time
                    DateTimeUtils.getUtcTicksForLocalDate(createCalendarEvent.startDate)
                }
            }

            // The end defaults to the start, so an all-day event or one with an empty endTime gets
            // a zero-length span; though typed Long?, it is never null here.
            var endDateTimeInTicks: Long? = startDateTimeInTicks
            if (createCalendarEvent.endTime.isNotEmpty() && !createCalendarEvent.isAllDay) {
                endDateTimeInTicks = DateTimeUtils.getUtcTicksForLocalDateTime("${createCalendarEvent.endDate} ${createCalendarEvent.endTime}", "M/d/yyyy h:mm a")
            }

            var recurringEndDateTimeInTicks: Long? = null
            // Non-recurring events leave both recurrence bounds null, while recurring ones always
            // get an end bound from one of the two branches below.
            if (createCalendarEvent.isRecurring) {
                if (createCalendarEvent.recurringEndDate != null) {
                    // recurringEndDate must be text in the seven-fraction-digit pattern
                    // yyyy-MM-dd'T'HH:mm:ss.SSSSSSS.
                    recurringEndDateTimeInTicks = DateTimeUtils.getUtcTicksForLocalDateTime("${createCalendarEvent.recurringEndDate}", "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
                } else {
                    // With no end date, the bound comes from
                    // CalendarDateTimeUtils.getLocalDateTimeForInfiniteRecurringEvents, which must
                    // yield text in that same pattern.
                    recurringEndDateTimeInTicks =
                        DateTimeUtils.getUtcTicksForLocalDateTime(CalendarDateTimeUtils.getLocalDateTimeForInfiniteRecurringEvents(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
                }
            }

            // Only create sends ZoneId.systemDefault() as the zone, such as Europe/Paris; for
            // recurring events the recurrence start reuses the event start ticks.
            return CreateCalendarEventRequest(
                createCalendarEvent.subject,
                startDateTimeInTicks,
                endDateTimeInTicks,
                createCalendarEvent.color,
                createCalendarEvent.details,
                ZoneId.systemDefault().toString(),
                createCalendarEvent.recurringRule,
                if (createCalendarEvent.isRecurring) startDateTimeInTicks else null,
                recurringEndDateTimeInTicks,
                createCalendarEvent.isAllDay
            )
        }

        /**
         * Mirrors createCalendarEventRequest for an existing event and reads the same
         * CreateCalendarEvent model.
         */
        fun editCalendarEventRequest(editCalendarEvent: CreateCalendarEvent): EditCalendarEventRequest {
            val startDateTimeInTicks: Long = when {
                editCalendarEvent.isAllDay -> { // all day
                    DateTimeUtils.getTicksForLocalDateString(editCalendarEvent.startDate)
                }
                (editCalendarEvent.startTime.isNotEmpty()) -> { // not all day && has start time
                    DateTimeUtils.getUtcTicksForLocalDateTime("${editCalendarEvent.startDate} ${editCalendarEvent.startTime}", "M/d/yyyy h:mm a")
                }
                else -> { // not all day, no start time
                    DateTimeUtils.getUtcTicksForLocalDate(editCalendarEvent.startDate)
                }
            }

            // As on create, an all-day event or one without an end time ends at its start.
            val endDateTimeInTicks: Long = if (editCalendarEvent.isAllDay || editCalendarEvent.endTime.isEmpty()) {
                startDateTimeInTicks
            } else {
                DateTimeUtils.getUtcTicksForLocalDateTime("${editCalendarEvent.endDate} ${editCalendarEvent.endTime}", "M/d/yyyy h:mm a")
            }

            // The recurring end is converted with the same timestamp pattern used on create.
            var recurringEndDateInTicks: Long? = null
            if (editCalendarEvent.isRecurring) {
                if (editCalendarEvent.recurringEndDate != null) {
                    recurringEndDateInTicks = DateTimeUtils.getUtcTicksForLocalDateTime("${editCalendarEvent.recurringEndDate}", "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
                } else {
                    recurringEndDateInTicks =
                        DateTimeUtils.getUtcTicksForLocalDateTime(CalendarDateTimeUtils.getLocalDateTimeForInfiniteRecurringEvents(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
                }
            }
            // itemId is required: the !! throws NullPointerException before any request is built
            // when the model has none.
            return EditCalendarEventRequest(
                editCalendarEvent.itemId!!,
                editCalendarEvent.subject,
                startDateTimeInTicks,
                endDateTimeInTicks,
                editCalendarEvent.color,
                editCalendarEvent.details,
                editCalendarEvent.recurringRule,
                if (editCalendarEvent.isRecurring) startDateTimeInTicks else null,
                recurringEndDateInTicks,
                editCalendarEvent.isAllDay
            )
        }

        @Throws(TPApiException::class)
        fun editOccurrenceRequest(editCalendarEvent: CreateCalendarEvent): EditOccurrenceEventRequest {
            // The occurrence to change is named by its original ticks; without them, a
            // TPApiException with code 0 is thrown before any date parsing.
            val occurrenceTimeInTicks =
                editCalendarEvent.occurrenceTicks ?: throw TPApiException(0, "Unable to edit occurrence, no occurrenceTimeInTicks")
            val startDateTimeInTicks: Long = when {
                editCalendarEvent.isAllDay -> { // all day
                    DateTimeUtils.getTicksForLocalDateString(editCalendarEvent.startDate)
                }
                (editCalendarEvent.startTime.isNotEmpty()) -> { // not all day && has start time
                    DateTimeUtils.getUtcTicksForLocalDateTime("${editCalendarEvent.startDate} ${editCalendarEvent.startTime}", "M/d/yyyy h:mm a")
                }
                else -> { // not all day, no start time
                    DateTimeUtils.getUtcTicksForLocalDate(editCalendarEvent.startDate)
                }
            }

            // Unlike create and edit, an all-day occurrence ends at the end of its endDate rather
            // than at its start, and a timed one always parses endDate with endTime.
            val endDateTimeInTicks: Long = if (editCalendarEvent.isAllDay) {
                DateTimeUtils.getUtcTicksForLocalDateAtEndOfDay(editCalendarEvent.endDate)
            } else {
                DateTimeUtils.getUtcTicksForLocalDateTime("${editCalendarEvent.endDate} ${editCalendarEvent.endTime}", "M/d/yyyy h:mm a")
            }

            // Carries only the time, colour and details of the occurrence; subject and recurrence
            // fields are not sent.
            return EditOccurrenceEventRequest(
                editCalendarEvent.itemId!!,
                occurrenceTimeInTicks,
                startDateTimeInTicks,
                endDateTimeInTicks,
                editCalendarEvent.color,
                editCalendarEvent.details
            )
        }

        fun deleteCalendarEventRequest(itemId: Int): DeleteCalendarEventRequest {
            return DeleteCalendarEventRequest(itemId)
        }

        /**
         * The occurrence is named by its own start and end instants, converted from the event's
         * zoned times to ticks.
         */
        fun cancelOccurrenceRequest(event: TPCalendarEvent): CancelOccurrenceEventRequest {
            return CancelOccurrenceEventRequest(
                event.itemId,
                DateTimeUtils.getUtcTicksForZonedDateTime(event.startTime),
                DateTimeUtils.getUtcTicksForZonedDateTime(event.endTime)
            )
        }

        /**
         * Paging values are sent as strings; with no arguments, the map asks for page 1 with 20
         * items.
         */
        fun getDeletedEventsQueryMap(pageNumber: Int = DEFAULT_PAGE, pageSize: Int = DEFAULT_PAGE_SIZE): Map<String, String> {
            return mapOf(
                CalendarApiConstants.QueryParams.PageNumber to pageNumber.toString(),
                CalendarApiConstants.QueryParams.PageSize to pageSize.toString()
            )
        }

        /**
         * Values stay Int to match the Map<String, Int> parameter of getSingularEvent.
         */
        fun getItemIDQueryMap(itemId: Int): Map<String, Int> {
            return mapOf(CalendarApiConstants.QueryParams.ItemId to itemId)
        }

        /**
         * Ticks are written as decimal strings, and the order of start and end is not checked
         * here.
         */
        fun getEventsForRangeQueryMap(
            startDateInTicks: Long,
            endDateInTicks: Long,
        ): Map<String, String> {
            return mapOf(
                CalendarApiConstants.QueryParams.StartTimeTicks to startDateInTicks.toString(),
                CalendarApiConstants.QueryParams.EndTimeTicks to endDateInTicks.toString()
            )
        }
    }
}
