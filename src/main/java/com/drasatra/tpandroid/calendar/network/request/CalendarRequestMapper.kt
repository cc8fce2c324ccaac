/*
 * Turns calendar model objects into request bodies and query maps for the calendar API. Every
 * timestamp is written as a string with ISO_DATE_TIME_FORMATTER. The legacy extension functions at
 * the end parse those same strings back with that formatter before converting them to ticks. So a
 * request is first built by a to...Request mapper and then, where a legacy request is needed,
 * passed through `toLegacyRequest`. The class keeps no state; every function lives in the
 * companion object.
 */
package com.drasatra.tpandroid.calendar.network.request

import com.drasatra.tpandroid.calendar.model.CreateCalendarEvent
import com.drasatra.tpandroid.calendar.model.SharedCalendarEvent
import com.drasatra.tpandroid.calendar.util.CalendarDateTimeUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class CalendarRequestMapper {
    companion object {
        private const val DEFAULT_PAGE = 1
        private const val DEFAULT_PAGE_SIZE = 20
        /**
         * Prints milliseconds and an X offset: 14:05:09.5 at offset +02:00 becomes
         * ...T14:05:09.500+02, and a zero offset is written as Z. The legacy mappers parse with
         * this same formatter, so changing it affects both directions.
         */
        private val ISO_DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

        /**
         * Builds a create request. All-day events run startDateTime through setForAllDayEvent and
         * send that one string as both start and end. Timed events format their start and end
         * unchanged.
         */
        fun toCreateCalendarEventRequest(event: CreateCalendarEvent): CreateCalendarEventRequest {
            val startTime = if (event.isAllDay) {
                CalendarDateTimeUtils.setForAllDayEvent(event.startDateTime).format(ISO_DATE_TIME_FORMATTER)
            } else {
                event.startDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            val endTime = if (event.isAllDay) {
                startTime
            } else {
                event.endDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            // A recurring event with no recurringEndDateTime gets the value from
            // getZonedDateTimeForInfiniteRecurringEvents as its until. Non-recurring events send
            // null.
            val recurringEndDateTimeString = if (event.isRecurring) {
                (event.recurringEndDateTime ?: CalendarDateTimeUtils.getZonedDateTimeForInfiniteRecurringEvents())
                    .format(ISO_DATE_TIME_FORMATTER)
            } else {
                null
            }

            // createdInTimeZone is the device's default zone id, such as "Europe/Paris", read at
            // call time. dtStart repeats startTime, but only for recurring events.
            return CreateCalendarEventRequest(
                subject = event.subject,
                startTime = startTime,
                endTime = endTime,
                color = event.color,
                notes = event.details,
                createdInTimeZone = ZoneId.systemDefault().toString(),
                rRule = event.recurringRule,
                dtStart = if (event.isRecurring) startTime else null,
                until = recurringEndDateTimeString,
                allDay = event.isAllDay,
                suggestionItemId = event.suggestionItemId
            )
        }

        /**
         * Builds a single-event edit request using the same start and end rules as the create
         * mapper. It carries no recurrence, zone or suggestion fields.
         */
        fun toEditCalendarEventRequest(event: CreateCalendarEvent): EditCalendarEventRequest {
            // A null itemId stops the mapping with IllegalStateException before any formatting is
            // done.
            if (event.itemId == null) {
                throw IllegalStateException("Cannot edit an event without an item id for the event")
            }

            val startTime = if (event.isAllDay) {
                CalendarDateTimeUtils.setForAllDayEvent(event.startDateTime).format(ISO_DATE_TIME_FORMATTER)
            } else {
                event.startDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            val endTime = if (event.isAllDay) {
                startTime
            } else {
                event.endDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            return EditCalendarEventRequest(
                itemId = event.itemId,
                subject = event.subject,
                startTime = startTime,
                endTime = endTime,
                color = event.color,
                notes = event.details
            )
        }

        /**
         * Edits a whole series. It applies the same itemId check and start/end rules as the single
         * edit, plus rRule, dtStart and until computed as in the create mapper, including the
         * infinite-recurrence fallback when no end is set.
         */
        fun toEditCalendarSeriesRequest(event: CreateCalendarEvent): EditCalendarSeriesRequest {
            if (event.itemId == null) {
                throw IllegalStateException("Cannot edit an event series without an item id for the series")
            }

            val startTime = if (event.isAllDay) {
                CalendarDateTimeUtils.setForAllDayEvent(event.startDateTime).format(ISO_DATE_TIME_FORMATTER)
            } else {
                event.startDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            val endTime = if (event.isAllDay) {
                startTime
            } else {
                event.endDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            val recurringEndDateTimeString = if (event.isRecurring) {
                (event.recurringEndDateTime ?: CalendarDateTimeUtils.getZonedDateTimeForInfiniteRecurringEvents())
                    .format(ISO_DATE_TIME_FORMATTER)
            } else {
                null
            }

            return EditCalendarSeriesRequest(
                itemId = event.itemId,
                subject = event.subject,
                startTime = startTime,
                endTime = endTime,
                color = event.color,
                notes = event.details,
                rRule = event.recurringRule,
                dtStart = if (event.isRecurring) startTime else null,
                until = recurringEndDateTimeString,
            )
        }

        /**
         * Edits one occurrence of a series. Both itemId and occurrenceDateTime must be non-null,
         * or IllegalStateException is thrown. Unlike the other edit mappers, an all-day end here
         * is not copied from the start.
         */
        fun toEditOccurrenceEventRequest(event: CreateCalendarEvent): EditOccurrenceEventRequest {
            if (event.itemId == null) {
                throw IllegalStateException("Cannot edit a series occurrence without an item id for the occurrence")
            }

            // Besides rejecting a missing occurrence time, this check lets occurrenceDateTime be
            // formatted below without a null-safe call.
            if (event.occurrenceDateTime == null) {
                throw IllegalStateException("Cannot edit a series occurrence without the date and time for the occurrence")
            }

            val startTime = if (event.isAllDay) {
                CalendarDateTimeUtils.setForAllDayEvent(event.startDateTime).format(ISO_DATE_TIME_FORMATTER)
            } else {
                event.startDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            // All-day events end at the end of the local end date, expressed in UTC
            val endTime = if (event.isAllDay) {
                DateTimeUtils.atEndOfDay(
                    event.endDateTime
                        .withZoneSameInstant(ZoneId.systemDefault())
                        .toLocalDate(),
                    ZoneId.of("UTC")
                ).format(ISO_DATE_TIME_FORMATTER)
            } else {
                event.endDateTime.format(ISO_DATE_TIME_FORMATTER)
            }

            return EditOccurrenceEventRequest(
                itemId = event.itemId,
                occurrenceTime = event.occurrenceDateTime.format(ISO_DATE_TIME_FORMATTER),
                startTime = startTime,
                endTime = endTime,
                color = event.color,
                notes = event.details
            )
        }

        /**
         * Only the item id is sent; deleting needs no timestamps.
         */
        fun toDeleteCalendarEventRequest(
            itemId: Int
        ): DeleteCalendarEventRequest {
            return DeleteCalendarEventRequest(
                itemId = itemId
            )
        }

        /**
         * Cancels one occurrence from a SharedCalendarEvent whose startTime and endTime are
         * strings. Each is parsed by convertTimestampWithVariableSecondFractionAndTimeZoneToUTC,
         * cut to whole milliseconds to match the formatter's three fraction digits, and formatted
         * again. For example, a fraction of .1234567 is sent as .123.
         */
        fun toCancelOccurrenceEventRequest(event: SharedCalendarEvent): CancelOccurrenceEventRequest {
            return CancelOccurrenceEventRequest(
                itemId = event.itemId,
                startDate = DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(event.startTime).truncatedTo(
                    ChronoUnit.MILLIS).format(ISO_DATE_TIME_FORMATTER),
                endDate = DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(event.endTime).truncatedTo(
                    ChronoUnit.MILLIS).format(ISO_DATE_TIME_FORMATTER)
            )
        }

        /**
         * Query map for fetching a suggestion. Both ids are sent as decimal strings, so 42 becomes
         * "42".
         */
        fun getCalendarEventSuggestionMap(
            suggestionItemId: Int,
            threadId: Int,
        ) = mapOf(
            "SuggestionItemID" to suggestionItemId.toString(),
            "ThreadID" to threadId.toString()
        )

        /**
         * Unlike the other maps, the value stays an Int, so this returns Map<String, Int>.
         */
        fun toItemIdQueryMap(itemId: Int) = mapOf(
            "ItemId" to itemId
        )

        /**
         * Sends already-computed tick counts as strings; no date conversion happens here.
         */
        fun toTickRangeQueryMap(
            startDateInTicks: Long,
            endDateInTicks: Long,
        ) = mapOf(
            "StartTimeTicks" to startDateInTicks.toString(),
            "EndTimeTicks" to endDateInTicks.toString()
        )

        /**
         * Passes the start and end strings through unchanged, so the caller must format them as
         * the server expects.
         */
        fun toTimestampRangeQueryMap(
            startTime: String,
            endTime: String,
        ) = mapOf(
            "StartTime" to startTime,
            "EndTime" to endTime
        )

        /**
         * Page defaults to 1 and size to 20, so a call with no arguments yields PageNumber "1" and
         * PageSize "20".
         */
        fun toDeletedEventsQueryMap(
            pageNumber: Int = DEFAULT_PAGE,
            pageSize: Int = DEFAULT_PAGE_SIZE,
        ) = mapOf(
            "PageNumber" to pageNumber.toString(),
            "PageSize" to pageSize.toString()
        )

        /**
         * Legacy mappers: timestamps are sent as ticks
         */

        fun EditCalendarEventRequest.toLegacyRequest(): LegacyEditCalendarEventRequest {
            // Each ISO string built by the mappers above is parsed back with
            // ISO_DATE_TIME_FORMATTER, converted to ticks and sent as a string. itemId, subject,
            // color and notes pass through as they are. These are member extensions of the
            // companion, called with it as receiver, for example inside
            // with(CalendarRequestMapper) { request.toLegacyRequest() }.
            return LegacyEditCalendarEventRequest(
                itemId = itemId,
                subject = subject,
                startTime = DateTimeUtils.getTicksForZonedDateTime(startTime, ISO_DATE_TIME_FORMATTER).toString(),
                endTime = DateTimeUtils.getTicksForZonedDateTime(endTime, ISO_DATE_TIME_FORMATTER)?.toString(),
                color = color,
                notes = notes,
            )
        }

        fun EditCalendarSeriesRequest.toLegacyRequest(): LegacyEditCalendarSeriesRequest {
            // The series version also converts dtStart and until, which the series mapper leaves
            // null for non-recurring events. The `?.toString()` keeps a null tick result as null,
            // and createdInTimeZone is copied from the source request.
            return LegacyEditCalendarSeriesRequest(
                itemId = itemId,
                subject = subject,
                startTime = DateTimeUtils.getTicksForZonedDateTime(startTime, ISO_DATE_TIME_FORMATTER).toString(),
                endTime = DateTimeUtils.getTicksForZonedDateTime(endTime, ISO_DATE_TIME_FORMATTER)?.toString(),
                color = color,
                notes = notes,
                rRule = rRule,
                dtStart = DateTimeUtils.getTicksForZonedDateTime(dtStart, ISO_DATE_TIME_FORMATTER)?.toString(),
                until = DateTimeUtils.getTicksForZonedDateTime(until, ISO_DATE_TIME_FORMATTER)?.toString(),
                createdInTimeZone = createdInTimeZone,
            )
        }

        fun EditOccurrenceEventRequest.toLegacyRequest(): LegacyEditOccurrenceEventRequest {
            // For an occurrence, occurrenceTime as well as start and end are turned into ticks and
            // sent as strings.
            return LegacyEditOccurrenceEventRequest(
                itemId = itemId,
                occurrenceTime = DateTimeUtils.getTicksForZonedDateTime(occurrenceTime, ISO_DATE_TIME_FORMATTER).toString(),
                startTime = DateTimeUtils.getTicksForZonedDateTime(startTime, ISO_DATE_TIME_FORMATTER).toString(),
                endTime = DateTimeUtils.getTicksForZonedDateTime(endTime, ISO_DATE_TIME_FORMATTER).toString(),
                color = color,
                notes = notes,
            )
        }

        fun CancelOccurrenceEventRequest.toLegacyRequest(): LegacyCancelOccurrenceEventRequest {
            // Cancel is the one legacy request whose startDate and endDate take the tick values
            // directly rather than their string form.
            return LegacyCancelOccurrenceEventRequest(
                itemId = itemId,
                startDate = DateTimeUtils.getTicksForZonedDateTime(startDate, ISO_DATE_TIME_FORMATTER),
                endDate = DateTimeUtils.getTicksForZonedDateTime(endDate, ISO_DATE_TIME_FORMATTER),
            )
        }
    }
}
