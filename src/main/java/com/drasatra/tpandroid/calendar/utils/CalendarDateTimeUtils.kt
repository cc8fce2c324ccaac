/*
 * Turns the calendar's date and time strings into java.time values and back into display text, and
 * checks the rules the event editor applies to them. Stored event times are read either as UTC
 * strings or as local strings through DateTimeUtils, and the choice usually depends on whether the
 * event is all-day. Editor input uses "M/d/yyyy" dates and "h:mm a" times. Those values feed the
 * validity checks, the list of allowed repeat frequencies and the repeat-summary sentences built
 * from a CalendarLiveDataHolder. Day, week and month views get their titles and their start and
 * end bounds from here, with weeks running Sunday to Saturday.
 */
package com.drasatra.tpandroid.calendar.utils

import android.content.Context
import android.content.res.Resources
import android.icu.util.TimeZone
import com.kizitonwose.calendar.core.yearMonth
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.BaseEvent
import com.drasatra.tpandroid.calendar.models.CalendarLiveDataHolder
import com.drasatra.tpandroid.calendar.model.CalendarViewType
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.RecurringFrequency
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.atEndOfDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

class CalendarDateTimeUtils {

    companion object {
        /**
         * Codes for the monthly repeat choice stored in repeatMonthlyValue. Of these,
         * getMonthlyEventString checks 6 and 7, which leave out the day text in the monthly
         * summary.
         */
        const val THE_FIRST = 1
        const val THE_SECOND = 2
        const val THE_THIRD = 3
        const val THE_FOURTH = 4
        const val THE_LAST = 5
        const val THE_LAST_DAY_OF_THE_MONTH = 6
        const val THE_START_DATE = 7

        /**
         * Reads a date and a time joined by one space, such as "3/5/2024 9:30 AM". A 12-hour clock
         * with an AM/PM marker is required, so 24-hour input fails to parse.
         */
        private val UserInputFormat = DateTimeFormatter.ofPattern("M/d/yyyy h:mm a")

        // End date used for events that never stop repeating
        val repeatEndNeverDate by lazy { LocalDate.now().plusYears(90) }

        /**
         * Compact timestamp with no separators. getRecurringRuleLocalDateTime removes the 'T'
         * before parsing with it.
         */
        private const val CALENDAR_RECURRING_RULE_FORMAT = "yyyyMMddHHmmss"

        /**
         * Converts the UTC string through DateTimeUtils, so the result is the local wall-clock
         * time, formatted with the shared hour pattern. getCalendarEventTimeFromUtc takes the same
         * path.
         */
        fun getCalendarEventTime(dateString: String): String =
            DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(dateString).format(DateTimeUtils.hourDateFormatter)

        fun getCalendarEventTimeFromUtc(dateString: String): String =
            DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(dateString).format(DateTimeUtils.hourDateFormatter)


        /**
         * Returns false for null and for any text the hour formatter rejects, because a mismatch
         * throws DateTimeParseException and the catch turns it into false.
         */
        fun isValidCalendarEventTimeFormat(eventTimeString: String?): Boolean {
            if (eventTimeString == null) return false
            return try {
                DateTimeUtils.hourDateFormatter.parse(eventTimeString) != null
            } catch (ex: DateTimeParseException) {
                false
            }
        }

        /**
         * Builds the end timestamp for endless series, 100 years ahead, each time it is called.
         * The pattern writes seven fraction digits to match the stored timestamp layout.
         */
        fun getLocalDateTimeForInfiniteRecurringEvents(): String =
            LocalDate.now().plusYears(100).atEndOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"))

        fun getCalendarLocalDateString(dateString: String): String =
            getCalendarLocalDate(dateString).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))

        fun getCalendarLocalDateWeekString(dateString: String): String =
            getCalendarLocalDate(dateString).format(DateTimeFormatter.ofPattern("EEEE"))

        fun getCalendarDayMonthDayString(dateString: String): String =
            getCalendarLocalDate(dateString).format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))

        /**
         * Set ignoreUtcConversion for values that are already local, such as all-day events. If it
         * is left false, the string is treated as UTC, and the local date can shift by a day near
         * midnight.
         */
        fun getCalendarLocalDate(dateString: String, ignoreUtcConversion: Boolean = false): LocalDate {
            return if (ignoreUtcConversion) {
                DateTimeUtils.convertLocalStringToLocalDateTime(dateString).toLocalDate()
            } else {
                DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(dateString).toLocalDate()
            }
        }

        /**
         * Expects a basic-format value such as digits, 'T', digits and an optional trailing Z. The
         * sanitizer removes the Z, all 'T's are removed, and the rest must be exactly 14 digits,
         * otherwise parse throws.
         */
        fun getRecurringRuleLocalDateTime(dateString: String): LocalDateTime {
            return LocalDateTime.parse(
                sanitizeCalendarDateString(dateString).replace("T", ""),
                DateTimeFormatter.ofPattern(CALENDAR_RECURRING_RULE_FORMAT)
            )
        }

        /**
         * Strips only one kind of suffix: a trailing 'Z', or else everything from the first '.'. A
         * string with both keeps its fraction, and a string with neither is returned unchanged.
         */
        fun sanitizeCalendarDateString(dateString: String): String {
            var sanitizedDate = dateString
            if (sanitizedDate.endsWith('Z')) {
                sanitizedDate = sanitizedDate.dropLast(1)
            } else if (sanitizedDate.contains('.')) {
                sanitizedDate = sanitizedDate.substringBefore('.')
            }
            return sanitizedDate
        }

        /**
         * The first matching branch wins: daily, then monthly, then weekly. Each flag must be
         * exactly true and its option non-null. If none applies, the summary is empty.
         */
        fun getCalendarEventRepeatString(holder: CalendarLiveDataHolder): String {
            return when {
                holder.repeatDailyResult == true && holder.repeatDailyOption != null -> getDailyEventString(
                    holder.resources,
                    holder.repeatForever,
                    holder.repeatDailyOption,
                    holder.repeatUntilDate
                )
                holder.repeatMonthlyResult == true && holder.repeatMonthlyOption != null -> getMonthlyEventString(
                    holder
                )
                holder.repeatWeeklyResult == true && holder.repeatWeeklyOption != null -> getWeeklyEventString(
                    holder
                )
                else -> ""
            }
        }

        /**
         * repeatForever must be exactly true to get the open-ended sentence. False or null gets
         * the "until" sentence, with an empty date if repeatUntilDate is null.
         */
        private fun getDailyEventString(
            resources: Resources,
            repeatForever: Boolean?,
            repeatDailyOption: String,
            repeatUntilDate: String?
        ): String = if (repeatForever == true) {
            resources.getString(R.string.repeat_no_days, repeatDailyOption)
        } else {
            resources.getString(
                R.string.repeat_no_days_until,
                repeatDailyOption,
                repeatUntilDate?.let { DateTimeUtils.getAmericanDateReadable(it) } ?: ""
            )
        }

        /**
         * Listed weekdays are shown only when repeatForever is true or false. When it is null,
         * control reaches the else branch, which gives the "until" sentence without days.
         */
        private fun getWeeklyEventString(holder: CalendarLiveDataHolder): String = when {
            holder.repeatForever == true && holder.repeatDaysString.isNotEmpty() -> {
                holder.resources.getString(
                    R.string.repeat_weekly_with_days,
                    holder.repeatWeeklyOption,
                    holder.repeatDaysString
                )
            }
            holder.repeatForever == true -> holder.resources.getString(
                R.string.repeat_weekly_no_days,
                holder.repeatWeeklyOption
            )
            holder.repeatForever == false && holder.repeatDaysString.isNotEmpty() -> holder.resources.getString(
                R.string.repeat_with_days_until,
                holder.repeatWeeklyOption,
                holder.repeatDaysString,
                holder.repeatUntilDate?.let { DateTimeUtils.getAmericanDateReadable(it) } ?: ""
            )
            else -> {
                holder.resources.getString(
                    R.string.repeat_no_days_until,
                    holder.repeatWeeklyOption,
                    holder.repeatUntilDate?.let { DateTimeUtils.getAmericanDateReadable(it) } ?: ""
                )
            }
        }

        /**
         * Builds "<every> <selectedMonth> <on> <option>" with single spaces, then optionally adds
         * the day text and an "until" clause.
         */
        private fun getMonthlyEventString(holder: CalendarLiveDataHolder): String {
            val resources = holder.resources
            with(StringBuilder()) {
                append(
                    resources.getString(R.string.this_event_will_repeat_every)
                            + " "
                            + holder.selectedMonth
                            + " "
                            + resources.getString(R.string.on)
                            + " "
                            + holder.repeatMonthlyOption
                )

                // The day text is left out only for codes 6 (last day of month) and 7 (start
                // date). A null code still adds it.
                if (holder.repeatMonthlyValue == null ||
                    (holder.repeatMonthlyValue != THE_LAST_DAY_OF_THE_MONTH &&
                            holder.repeatMonthlyValue != THE_START_DATE)
                ) {
                    append(" " + holder.repeatDaysString)
                }

                // An "until" clause needs both a date and repeatForever exactly false, so a null
                // repeatForever shows no end date.
                if (holder.repeatUntilDate != null && holder.repeatForever == false) {
                    append(
                        " " + resources.getString(
                            R.string.until,
                            DateTimeUtils.getAmericanDateReadable(holder.repeatUntilDate)
                        )
                    )
                }
                return toString()
            }
        }

        /**
         * Starts with all three frequencies and removes each one the event's span is too long for.
         * Example: an event from 9:00 AM one day to 10:00 AM the next spans 25 hours, so Daily is
         * dropped while Weekly (1 day < 7) and Monthly (0 months < 1) stay.
         */
        fun getEventRepeatingTypes(
            startDateResult: String?,
            startTimeResult: String?,
            endDateResult: String?,
            endTimeResult: String?,
            allDayResult: Boolean?,
            editEventType: EditEventType?
        ): Set<RecurringFrequency> {
            val repeatTypes = HashSet<RecurringFrequency>()
            // A single occurrence being created cannot repeat, so the set is empty.
            if (editEventType == EditEventType.CREATE_OCCURRENCE) return repeatTypes

            repeatTypes.add(RecurringFrequency.Monthly)
            repeatTypes.add(RecurringFrequency.Weekly)
            repeatTypes.add(RecurringFrequency.Daily)

            // All-day events keep every frequency
            if (allDayResult == true) return repeatTypes

            // If any of the four strings is missing, nothing is removed. Otherwise the strings
            // must match UserInputFormat, or parsing throws.
            if (startDateResult != null && startTimeResult != null &&
                endDateResult != null && endTimeResult != null
            ) {
                val startDateTime = convertDateAndTimeStringsToLocalDateTimeObject(
                    startDateResult,
                    startTimeResult
                )
                val endDateTime = convertDateAndTimeStringsToLocalDateTimeObject(
                    endDateResult,
                    endTimeResult
                )

                if (!canRepeatMonthly(startDateTime, endDateTime)) {
                    repeatTypes.remove(RecurringFrequency.Monthly)
                }

                if (!canRepeatWeekly(startDateTime, endDateTime)) {
                    repeatTypes.remove(RecurringFrequency.Weekly)
                }

                if (!canRepeatDaily(startDateTime, endDateTime)) {
                    repeatTypes.remove(RecurringFrequency.Daily)
                }
            }
            return repeatTypes
        }

        /**
         * Joins the two parts with one space to fit UserInputFormat, for example "12/31/2024" and
         * "11:45 PM".
         */
        fun convertDateAndTimeStringsToLocalDateTimeObject(dateString: String, timeString: String): LocalDateTime =
            LocalDateTime.parse("$dateString $timeString", UserInputFormat)

        /**
         * Each check allows a frequency only when the event lasts less than one of its periods.
         * until() truncates, so 30 days inside a 31-day month still counts as 0 months.
         */
        private fun canRepeatMonthly(startLocalDate: LocalDateTime, endLocalDate: LocalDateTime) =
            startLocalDate.until(endLocalDate, ChronoUnit.MONTHS) < 1

        private fun canRepeatWeekly(startLocalDate: LocalDateTime, endLocalDate: LocalDateTime) =
            startLocalDate.until(endLocalDate, ChronoUnit.DAYS) < 7

        private fun canRepeatDaily(startLocalDate: LocalDateTime, endLocalDate: LocalDateTime) =
            startLocalDate.until(endLocalDate, ChronoUnit.HOURS) < 24

        /**
         * True from a span of exactly 24 hours, which is the same span at which canRepeatDaily
         * becomes false.
         */
        fun isMultidayEvent(startLocalDate: LocalDateTime, endLocalDate: LocalDateTime) =
            startLocalDate.until(endLocalDate, ChronoUnit.HOURS) >= 24

        /**
         * Picks one of three templates: all-day, same-day with a start and end time, or a span
         * across days. Each timed template ends with the device's time zone name.
         */
        fun getCalendarEventDateString(
            resources: Resources,
            startDateResult: String?,
            startTimeResult: String?,
            endDateResult: String?,
            endTimeResult: String?,
            allDayResult: Boolean?
        ): String {
            // If any input is null, the result is an empty string and no template is chosen.
            return if (startDateResult == null || startTimeResult == null || endDateResult == null || endTimeResult == null || allDayResult == null) {
                ""
            } else {
                val allDayEvent = allDayResult
                val startDate = getFullDateStringFormat(startDateResult)
                val endDate = getFullDateStringFormat(endDateResult)
                val areSameDates = areSameDates(startDateResult, endDateResult)
                // Uses the ICU default zone's long display name, not a short ID.
                val timeZone = TimeZone.getDefault().displayName
                when {
                    // The all-day template gets the raw input date string, not the expanded "EEEE,
                    // MMMM d, yyyy" form used by the other two.
                    allDayEvent -> resources.getString(R.string.calendar_event_date_all_day, startDateResult)
                    areSameDates -> resources.getString(
                        R.string.calendar_event_date_same_day,
                        startDate,
                        startTimeResult,
                        endTimeResult,
                        timeZone
                    )
                    else -> resources.getString(
                        R.string.calendar_event_date_different_day,
                        startDate,
                        startTimeResult,
                        endDate,
                        endTimeResult,
                        timeZone
                    )
                }
            }
        }

        /**
         * True only when the start is strictly later. An end date equal to the start returns
         * false.
         */
        fun isStartDateAfterRepeatingDate(startDate: String, repeatEndDate: String): Boolean {
            return LocalDate.parse(startDate, DateTimeUtils.formattedDate)
                .isAfter(
                    LocalDate.parse(repeatEndDate, DateTimeUtils.formattedDate)
                )
        }

        /**
         * True when either value is null or when the start's calendar date is before the end's.
         * Times of day are ignored, so two values on the same day return false.
         */
        fun isDateAndTimeAfter(startDateTime: LocalDateTime?, endDateTime: LocalDateTime?): Boolean {
            if (startDateTime == null || endDateTime == null) return true
            return startDateTime.toLocalDate().isBefore(endDateTime.toLocalDate())
        }

        /**
         * True when the first date is on or before the second. The second is an ISO local
         * date-time string whose date part is compared.
         */
        fun isSavedUntilDateAfterEndDate(startDateString: String, endDateString: String): Boolean {
            val startDate = LocalDate.parse(startDateString, DateTimeUtils.formattedDate)
            val endDate = LocalDateTime.parse(endDateString).toLocalDate()

            return if (startDate.isEqual(endDate)) true else startDate.isBefore(endDate)
        }

        /**
         * True when the start is null, on the same day as the end, or before it. A start after the
         * end gives false.
         */
        fun isDateAfter(startDate: String?, endDate: String): Boolean {
            if (startDate == null) return true
            if (areSameDates(startDate, endDate)) return true
            return LocalDate.parse(startDate, DateTimeUtils.formattedDate).isBefore(LocalDate.parse(endDate, DateTimeUtils.formattedDate))
        }

        /**
         * Compares full date-times, so equal start and end return false. Both pairs must match
         * UserInputFormat or parse throws.
         */
        fun isEventEndDateAndTimeInFuture(
            startDate: String,
            startTime: String,
            endDate: String,
            endTime: String
        ): Boolean {
            val startDateTime = "$startDate $startTime"
            val endDateTime = "$endDate $endTime"

            return LocalDateTime.parse(startDateTime, UserInputFormat)
                .isBefore(LocalDateTime.parse(endDateTime, UserInputFormat))
        }

        fun areSameDates(dateOne: String, dateTwo: String): Boolean {
            return LocalDate.parse(dateOne, DateTimeUtils.formattedDate)
                .isEqual(
                    LocalDate.parse(dateTwo, DateTimeUtils.formattedDate)
                )
        }

        fun getCalendarDateToday(): String {
            return LocalDate.now().format(DateTimeUtils.formattedDate)
        }

        /**
         * Uses the current local time. getDefaultEventEndTime adds 30 minutes to it, so a start at
         * 11:50 PM gives an end of 12:20 AM under the same hour pattern.
         */
        fun getDefaultEventStartTime(): String {
            return LocalDateTime.now().format(DateTimeUtils.hourDateFormatter)
        }

        fun getDefaultEventEndTime(): String {
            return LocalDateTime.now().plusMinutes(30).format(DateTimeUtils.hourDateFormatter)
        }

        /**
         * Midnight at the start of the day before the given date in the system zone, as epoch
         * millis. Null input gives null.
         */
        fun getDisabledCalendarDateInMillis(localDateString: String?): Long? {
            return if (localDateString != null) {
                LocalDate.parse(localDateString, DateTimeUtils.formattedDate)
                    .atStartOfDay()
                    .minusDays(1)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            } else null
        }

        /**
         * Midnight at the start of the given date in the system zone, as epoch millis. Null input
         * gives null.
         */
        fun getCalendarDateInMillis(localDateString: String?): Long? {
            return if (localDateString != null) {
                LocalDate.parse(localDateString, DateTimeUtils.formattedDate)
                    .atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            } else null
        }

        /**
         * Moves the date forward by interval units of the frequency. With the defaults, that is
         * one day after today.
         */
        fun getDefaultRepeatEndTime(
            endDate: String = LocalDate.now().format(DateTimeUtils.formattedDate),
            recurringFrequency: RecurringFrequency = RecurringFrequency.Daily,
            interval: Int = 1
        ): String {
            val localDate = LocalDate.parse(endDate, DateTimeUtils.formattedDate)
            return when (recurringFrequency) {
                RecurringFrequency.Daily -> localDate.plusDays(interval.toLong())
                RecurringFrequency.Weekly -> localDate.plusWeeks(interval.toLong())
                // plusMonths clamps to the month's length, so January 31 plus one month becomes
                // the last day of February.
                RecurringFrequency.Monthly -> localDate.plusMonths(interval.toLong())
            }.format(DateTimeUtils.formattedDate)
        }

        fun incrementDate(dateString: String): String {
            return LocalDate.parse(dateString, DateTimeUtils.formattedDate)
                .plusDays(1)
                .format(DateTimeUtils.formattedDate)
        }

        /**
         * Needs the "M/d/yyyy" form and expands it to a weekday and full month name, such as
         * "Friday, March 1, 2024".
         */
        private fun getFullDateStringFormat(dateString: String): String {
            return LocalDate.parse(dateString, DateTimeFormatter.ofPattern("M/d/yyyy"))
                .format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))
        }

        /**
         * All-day events pass true, so their stored date is read as local. Other events are
         * converted from UTC.
         */
        fun getCalendarEventDetailsDateString(dateString: String, isAllDayEvent: Boolean): String {
            return getCalendarLocalDate(dateString, isAllDayEvent).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))
        }

        /**
         * The input may carry any number of fraction digits and its own zone. It is normalised to
         * UTC, moved to local time and printed with a two-digit day and a 12-hour time.
         */
        fun getCalendarEventCreatedDateString(dateString: String): String =
            DateTimeUtils.convertUtcTimeToLocalTime(
                DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(dateString)
            ).format(DateTimeFormatter.ofPattern("MMMM dd, uuuu, hh:mm a"))

        fun getCalendarDateString(dateString: String, ignoreUtcConversion: Boolean = false): String {
            return getCalendarLocalDate(dateString, ignoreUtcConversion).format(DateTimeUtils.formattedDate)
        }

        /**
         * Both strings are treated as UTC, so dates are compared after conversion to the local
         * zone.
         */
        fun calendarDatesMatch(dateOne: String, dateTwo: String): Boolean {
            return getCalendarLocalDate(dateOne).isEqual(getCalendarLocalDate(dateTwo))
        }

        /**
         * True when the second date is missing or the first is strictly after it. Equal dates are
         * not treated as wrong.
         */
        fun calendarDatesIncorrect(dateOne: String, dateTwo: String?): Boolean {
            return dateTwo == null || LocalDate.parse(dateOne, DateTimeUtils.formattedDate)
                .isAfter(
                    LocalDate.parse(dateTwo, DateTimeUtils.formattedDate)
                )
        }

        /**
         * The caller supplies the pattern used to parse both times. A missing second time counts
         * as wrong, and equal times do not.
         */
        fun calendarTimesIncorrect(format: String, timeOne: String, timeTwo: String?): Boolean {
            return timeTwo == null || LocalTime.parse(timeOne, DateTimeFormatter.ofPattern(format))
                .isAfter(
                    LocalTime.parse(timeTwo, DateTimeFormatter.ofPattern(format))
                )
        }

        /**
         * LocalTime wraps at midnight, so with "h:mm a" the value 11:45 PM becomes 12:15 AM with
         * no change of date.
         */
        fun incrementDateTime(format: String, time: String): String {
            return LocalTime.parse(time, DateTimeFormatter.ofPattern(format))
                .plusMinutes(30)
                .format(DateTimeFormatter.ofPattern(format))
        }

        /**
         * Builds one entry for each calendar day the span touches. Middle days keep the start's
         * time of day and the last day keeps the real end time. Example: start 10:00 on day 30 and
         * end 15:00 on day 2 of the next month in a 31-day month gives four entries. With
         * currentMonth set to that next month, only the last two remain.
         */
        fun getMultiDayDates(
            dateOneLocalDate: LocalDateTime,
            dateTwoLocalDate: LocalDateTime,
            currentMonth: YearMonth? = null
        ): List<LocalDateTime> {
            val daysBetween = ChronoUnit.DAYS.between(dateOneLocalDate.toLocalDate(), dateTwoLocalDate.toLocalDate())
            val finalDate = mutableListOf<LocalDateTime>()

            // daysBetween counts calendar dates, not 24-hour periods, and the range is inclusive.
            // An end before the start makes it negative, and the loop and the result are then
            // empty.
            for (i in 0..daysBetween) {
                val date = if (i == daysBetween) {
                    dateTwoLocalDate
                } else {
                    dateOneLocalDate.plusDays(i)
                }

                if (date.isCurrentMonth(currentMonth)) {
                    finalDate.add(date)
                }
            }
            return finalDate
        }

        private fun getDateString(localDateTime: LocalDateTime): String {
            return localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }

        /**
         * A null month accepts every date. Otherwise both the month and the year must match.
         */
        private fun LocalDateTime.isCurrentMonth(currentMonth: YearMonth?): Boolean {
            return if (currentMonth == null) {
                true
            } else {
                this.month == currentMonth.month && this.year == currentMonth.year
            }
        }

        /**
         * Shows only the time for a timestamp that is today in local time, and only the date for
         * any other day.
         */
        fun getCreatedWhenTimestamp(dateString: String): String {
            return DateTimeUtils.convertUtcTimeToLocalTime(
                DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(dateString)
            )
                .run {
                    format(DateTimeFormatter.ofPattern(
                        if (isToday()) {
                            "h:mm a"
                        } else {
                            "M/d/yyyy"
                        }
                    ))
                }
        }

        private fun ZonedDateTime.isToday(): Boolean =
            this.toLocalDate().isEqual(LocalDate.now(ZoneId.systemDefault()))

        private fun LocalDateTime.isToday(): Boolean =
            this.toLocalDate().isEqual(LocalDate.now(ZoneId.systemDefault()))

        /**
         * The date part is formatted directly from the parsed value. The time part is taken from
         * DateTimeUtils.getOffsetDateTime, and the two fill the deleted_timestamp template.
         */
        fun getDeletedEventTimestamp(dateString: String, context: Context): String {
            val localDateTime = getLocalDateTimeFromString(dateString)

            return context.getString(
                R.string.deleted_timestamp,
                localDateTime.format(DateTimeFormatter.ofPattern("M/d/yyyy")),
                DateTimeUtils.getOffsetDateTime(localDateTime).format(DateTimeFormatter.ofPattern("h:mm a"))
            )
        }

        /**
         * Drops everything from the first '.', so the rest must be exactly "yyyy-MM-ddTHH:mm:ss"
         * with no zone suffix, or parse throws.
         */
        private fun getLocalDateTimeFromString(dateString: String): LocalDateTime {
            return LocalDateTime.parse(
                dateString.substringBefore('.'),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
        }

        /**
         * Day titles read like "March 5 2024" and weeks use getWeeklyTitle. Month titles come from
         * DateTimeUtils for the date's year and month.
         */
        fun getCalendarListTitle(localDate: LocalDate, viewType: CalendarViewType): String {
            return when(viewType) {
                CalendarViewType.Day -> getDailyTitle(localDate)
                CalendarViewType.Week -> getWeeklyTitle(localDate)
                CalendarViewType.Month -> DateTimeUtils.getMonthYearString(localDate.yearMonth)
            }
        }

        /**
         * Start bound for the visible range: midnight of the day, of the week's Sunday, or of the
         * month's first day. getEndDate gives the matching end bound.
         */
        fun getStartDate(localDate: LocalDate, viewType: CalendarViewType): LocalDateTime {
            return when(viewType) {
                CalendarViewType.Day -> getStartOfDay(localDate)
                CalendarViewType.Week -> getStartOfWeek(localDate)
                CalendarViewType.Month -> {
                    localDate.yearMonth
                        .atDay(1)  // set day to the first day of month
                        .atStartOfDay()
                }
            }
        }

        /**
         * End bound for the visible range, set with atEndOfDay on the day, on the week's Saturday
         * or on the month's last day.
         */
        fun getEndDate(localDate: LocalDate, viewType: CalendarViewType): LocalDateTime {
            return when(viewType) {
                CalendarViewType.Day -> localDate.atEndOfDay()
                CalendarViewType.Week -> getEndOfWeek(localDate)
                CalendarViewType.Month -> localDate.yearMonth.atEndOfMonth().atEndOfDay()
            }
        }

        private fun getDailyTitle(localDate: LocalDate): String {
            return localDate.format(DateTimeFormatter.ofPattern("MMMM d uuuu"))
        }

        private fun getWeeklyTitle(localDate: LocalDate): String {
            val startOfWeek = CalendarDateTimeUtils.getStartOfWeek(localDate)
            val endOfWeek = CalendarDateTimeUtils.getEndOfWeekTitle(localDate)
            // The end part repeats the month name only when the week crosses into another month.
            // The year is printed only once, after the end date.
            val lastWeekDayFormat = if (startOfWeek.monthValue == endOfWeek.monthValue) {
                "d, uuuu"
            } else {
                "MMMM d, uuuu"
            }
            // Example: a Wednesday March 1 falls in the week from Sunday February 26 to Saturday
            // March 4, giving "February 26-March 4, 2023". A week inside one month gives "March
            // 5-11, 2023".
            return "${startOfWeek.format(
                DateTimeFormatter.ofPattern("MMMM d-")
            )}${endOfWeek.format(DateTimeFormatter.ofPattern(lastWeekDayFormat))}"
        }

        private fun getStartOfDay(localDate: LocalDate): LocalDateTime {
            return localDate.atStartOfDay()
        }

        /**
         * A date that is already a Sunday is kept as it is. Otherwise it moves back to the Sunday
         * before.
         */
        private fun getStartOfWeek(localDate: LocalDate): LocalDateTime {
            return localDate
                .with(
                    TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)
                )
                .atStartOfDay()
        }

        /**
         * Returns midnight of the week's Saturday, which is enough for the title. getEndOfWeek
         * returns the end of that same day for range checks.
         */
        private fun getEndOfWeekTitle(localDate: LocalDate): LocalDateTime {
            return localDate
                .with(
                    TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)
                )
                .atStartOfDay()
        }

        private fun getEndOfWeek(localDate: LocalDate): LocalDateTime {
            return localDate
                .with(
                    TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)
                )
                .atEndOfDay()
        }

        /**
         * Follows the same rule as getCalendarLocalDate: all-day start times are local and others
         * are UTC.
         */
        fun getEventStartLocalDate(event: BaseEvent): LocalDate {
            return if (event.isAllDay) {
                DateTimeUtils.convertLocalStringToLocalDateTime(event.startTime)
            } else {
                DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(event.startTime)
            }.toLocalDate()
        }

        /**
         * Converts the event's strings the same way as the rest of this file: local for all-day
         * events, UTC otherwise. It then checks them against range bounds that are already local.
         */
        fun eventDateTimesAreInRange(
            startDateTime: String?,
            endDateTime: String?,
            rangeStartDateTime: LocalDateTime,
            rangeEndDateTime: LocalDateTime,
            isAllDayEvent: Boolean = false
        ): Boolean {
            return if (isAllDayEvent) {
                eventDateTimesAreInRange(
                    startDateTime = DateTimeUtils.convertLocalStringToLocalDateTime(startDateTime),
                    endDateTime = DateTimeUtils.convertLocalStringToLocalDateTime(endDateTime),
                    rangeStartDateTime = rangeStartDateTime,
                    rangeEndDateTime = rangeEndDateTime
                )
            } else {
                eventDateTimesAreInRange(
                    startDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(startDateTime),
                    endDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(endDateTime),
                    rangeStartDateTime = rangeStartDateTime,
                    rangeEndDateTime = rangeEndDateTime
                )
            }
        }

        private fun eventDateTimesAreInRange(
            startDateTime: LocalDateTime,
            endDateTime: LocalDateTime,
            rangeStartDateTime: LocalDateTime,
            rangeEndDateTime : LocalDateTime
        ): Boolean {
            // Both bounds are inclusive, and the event must lie wholly inside the range. An event
            // that starts before the range or ends after it returns false, even if the two
            // overlap.
            val isAfterOrEqualsRange = startDateTime.isEqual(rangeStartDateTime) || startDateTime.isAfter(rangeStartDateTime)
            val isBeforeOrEqualsRange = endDateTime.isEqual(rangeEndDateTime) || endDateTime.isBefore(rangeEndDateTime)
            return isAfterOrEqualsRange && isBeforeOrEqualsRange
        }

        /**
         * Turns an editor date such as "3/5/2024" into a timestamp at that day's end with seven
         * fraction digits. That matches the layout of getLocalDateTimeForInfiniteRecurringEvents.
         */
        fun convertUntilDateToDateTimeString(dateString: String?): String {
            return LocalDate.parse(dateString, DateTimeFormatter.ofPattern("M/d/yyyy"))
                .atEndOfDay()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"))
        }
    }
}
