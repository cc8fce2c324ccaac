/*
 * Converts and formats calendar event dates and times. It moves them between UTC server
 * timestamps, local wall-clock strings typed by the user, and java.time objects. Display helpers
 * turn parsed values into titles, repeat summaries and date ranges through ResourcesProvider
 * strings. Validation helpers compare the user's date and time strings to decide which recurrence
 * frequencies are allowed and whether ranges are ordered. Range helpers compute the Day, Week and
 * Month windows that events are matched against. All state lives in the companion object as
 * formatters and constants, so callers need no setup and no particular call order.
 */
package com.drasatra.tpandroid.calendar.util

import android.content.Context
import android.icu.util.TimeZone
import com.kizitonwose.calendar.core.yearMonth
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.BaseEvent
import com.drasatra.tpandroid.calendar.model.CalendarLiveDataHolder
import com.drasatra.tpandroid.calendar.model.CalendarViewType
import com.drasatra.tpandroid.calendar.model.EditEventType
import com.drasatra.tpandroid.calendar.model.RecurringFrequency
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.atEndOfDay
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.convertLocalStringToLocalDateTime
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.convertUtcDateTimeStringToLocalDateTime
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.convertUtcTimeToLocalTime
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.formattedDate
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.getAmericanDateReadable
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.getMonthYearString
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.getOffsetDateTime
import com.drasatra.tpandroid.utilities.DateTimeUtils.Companion.hourDateFormatter
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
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

/**
 * Stateless holder; every member sits in the companion object and is called statically.
 */
class CalendarDateTimeUtils {
    companion object {
        /**
         * Compact form used by recurring rules: four-digit year, then two digits each for month,
         * day, hour, minute and second, with no separators.
         */
        private const val CALENDAR_RECURRING_RULE_FORMAT = "yyyyMMddHHmmss"
        /**
         * Pattern for the user's combined date and time text, e.g. "3/5/2025 9:30 AM"; the parses
         * that use it throw DateTimeParseException on anything else.
         */
        private val userInputFormat = DateTimeFormatter.ofPattern("M/d/yyyy h:mm a")

        // Date Helpers
        fun getCalendarEventTime(dateString: String): String =
            convertUtcDateTimeStringToLocalDateTime(dateString).format(hourDateFormatter)

        /**
         * Same conversion and formatting as getCalendarEventTime: UTC string to local time, shown
         * with hourDateFormatter.
         */
        fun getCalendarEventTimeFromUtc(dateString: String): String =
            convertUtcDateTimeStringToLocalDateTime(dateString).format(hourDateFormatter)

        /**
         * DateTimeFormatter.parse either returns a value or throws, so this is true exactly when a
         * non-null string matches hourDateFormatter.
         */
        fun isValidCalendarEventTimeFormat(eventTimeString: String?): Boolean =
            try {
                eventTimeString != null && hourDateFormatter.parse(eventTimeString) != null
            } catch (e: DateTimeParseException) {
                false
            }

        /**
         * Stands in as the end of a recurrence with no end: one hundred years after today, at the
         * end of that day.
         */
        fun getZonedDateTimeForInfiniteRecurringEvents(): ZonedDateTime {
            val date = LocalDate.now().plusYears(100L)
            // atZone attaches UTC to the same wall-clock time without shifting it.
            return date.atEndOfDay().atZone(ZoneId.of("UTC"))
        }

        fun getCalendarLocalDateString(dateString: String): String =
            getCalendarLocalDate(dateString).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))

        fun getCalendarLocalDateWeekString(dateString: String): String =
            getCalendarLocalDate(dateString).format(DateTimeFormatter.ofPattern("EEEE"))

        fun getCalendarDayMonthDayString(dateString: String): String =
            getCalendarLocalDate(dateString).format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))

        /**
         * With ignoreUtcConversion the string is read as a local wall-clock time, so all-day
         * values keep their calendar day. Otherwise the string is treated as UTC and shifted to
         * the device zone, which can move the date across midnight.
         */
        fun getCalendarLocalDate(dateString: String, ignoreUtcConversion: Boolean = false): LocalDate {
            val date =
                if (ignoreUtcConversion) convertLocalStringToLocalDateTime(dateString)
                else convertUtcDateTimeStringToLocalDateTime(dateString)

            return date.toLocalDate()
        }

        /**
         * Strips any trailing Z or fraction, then removes the 'T', so a value such as
         * "20250305T093000Z" parses as yyyyMMddHHmmss.
         */
        fun getRecurringRuleLocalDateTime(dateString: String): LocalDateTime =
            LocalDateTime.parse(
                sanitizeCalendarDateString(dateString).replace("T", ""),
                DateTimeFormatter.ofPattern(CALENDAR_RECURRING_RULE_FORMAT)
            )

        /**
         * When the string ends with 'Z', only that one character is removed. Otherwise everything
         * from the first '.' onward is dropped, and a string with neither is returned unchanged.
         */
        fun sanitizeCalendarDateString(dateString: String) =
            if (dateString.endsWith('Z')) dateString.dropLast(1)
            else if (dateString.contains('.')) dateString.substringBefore('.')
            else dateString

        /**
         * Checks daily, then monthly, then weekly, so only one summary is ever built. Each check
         * needs its result flag to be exactly true and its option to be set; if none passes, the
         * result is an empty string.
         */
        fun getCalendarEventRepeatString(
            resources: ResourcesProvider,
            holder: CalendarLiveDataHolder
        ): String {
            return if (holder.repeatDailyResult == true && holder.repeatDailyOption != null) {
                getDailyEventString(
                    resources = resources,
                    repeatForever = holder.repeatForever,
                    repeatDailyOption = holder.repeatDailyOption,
                    repeatUntilDate = holder.repeatUntilDate
                )
            } else if (holder.repeatMonthlyResult == true && holder.repeatMonthlyOption != null) {
                getMonthlyEventString(resources, holder)
            } else if (holder.repeatWeeklyResult == true && holder.repeatWeeklyOption != null) {
                getWeeklyEventString(resources, holder)
            } else ""
        }

        /**
         * A null repeatForever counts as "not forever", so the until form is used, with an empty
         * date when repeatUntilDate is null.
         */
        private fun getDailyEventString(
            resources: ResourcesProvider,
            repeatForever: Boolean?,
            repeatDailyOption: String?,
            repeatUntilDate: String?
        ): String {
            return if (repeatForever == true) {
                resources.getString(R.string.repeat_no_days, repeatDailyOption)
            } else {
                resources.getString(
                    R.string.repeat_no_days_until,
                    repeatDailyOption,
                    repeatUntilDate?.getAmericanDateReadable() ?: ""
                )
            }
        }

        /**
         * The branches are tried in order. When repeatForever is null, neither the true nor the
         * false branches match, so it falls to the last one and reuses the daily until string
         * without day names.
         */
        private fun getWeeklyEventString(
            resources: ResourcesProvider,
            holder: CalendarLiveDataHolder
        ): String = when {
            holder.repeatForever == true && holder.repeatDaysString.isNotEmpty() -> {
                resources.getString(
                    R.string.repeat_weekly_with_days,
                    holder.repeatWeeklyOption ?: "",
                    holder.repeatDaysString
                )
            }

            holder.repeatForever == true -> {
                resources.getString(
                    R.string.repeat_weekly_no_days,
                    holder.repeatWeeklyOption ?: "",
                )
            }

            holder.repeatForever == false && holder.repeatDaysString.isNotEmpty() -> {
                resources.getString(
                    R.string.repeat_with_days_until,
                    holder.repeatWeeklyOption ?: "",
                    holder.repeatDaysString,
                    holder.repeatUntilDate?.getAmericanDateReadable() ?: ""
                )
            }

            else -> {
                resources.getString(
                    R.string.repeat_no_days_until,
                    holder.repeatWeeklyOption ?: "",
                    holder.repeatUntilDate?.getAmericanDateReadable() ?: ""
                )
            }
        }

        /**
         * Builds the sentence from parts: "repeat every <selectedMonth> on <repeatMonthlyOption>",
         * then optional day text, then an optional until clause.
         */
        private fun getMonthlyEventString(
            resources: ResourcesProvider,
            holder: CalendarLiveDataHolder
        ): String = StringBuilder().apply {
            append(
                "${resources.getString(R.string.this_event_will_repeat_every)} ${holder.selectedMonth} " +
                        "${resources.getString(R.string.on)} ${holder.repeatMonthlyOption}"
            )
            // Day names are left out for the last-day-of-month and start-date options (values 6
            // and 7). Every other monthly value gets repeatDaysString appended.
            if (holder.repeatMonthlyValue != THE_LAST_DAY_OF_THE_MONTH &&
                holder.repeatMonthlyValue != THE_START_DATE
            ) {
                append(" ${holder.repeatDaysString}")
            }
            // The until clause is added only when repeatForever is exactly false; a null
            // repeatForever omits it even if a date is set.
            if (holder.repeatUntilDate != null && holder.repeatForever == false) {
                append(" ${resources.getString(R.string.until, holder.repeatUntilDate.getAmericanDateReadable())}")
            }
        }.toString()

        /**
         * Starts from all three frequencies and removes any that the event's length rules out.
         * Creating a single occurrence allows none, and all-day events keep all three. If any date
         * or time string is null, nothing is removed. Unparseable strings throw from the
         * user-input parse.
         */
        fun getEventRepeatingTypes(
            startDateResult: String?,
            startTimeResult: String?,
            endDateResult: String?,
            endTimeResult: String?,
            allDayResult: Boolean?,
            editEventType: EditEventType
        ): Set<RecurringFrequency> {
            val validRecurringFrequency = hashSetOf<RecurringFrequency>()

            if (editEventType == EditEventType.CREATE_OCCURRENCE) return validRecurringFrequency

            validRecurringFrequency.apply {
                add(RecurringFrequency.Monthly)
                add(RecurringFrequency.Weekly)
                add(RecurringFrequency.Daily)
            }

            if (allDayResult == true) return validRecurringFrequency

            if (startDateResult != null && startTimeResult != null && endDateResult != null && endTimeResult != null) {
                val startDate = convertDateAndTimeStringsToLocalDateTimeObject(startDateResult, startTimeResult)
                val endDate = convertDateAndTimeStringsToLocalDateTimeObject(endDateResult, endTimeResult)

                // An event lasting a whole month or more cannot repeat monthly; 9:00 on the 10th
                // to 9:00 on the 10th of the next month is one month, so Monthly is removed.
                if (!canRepeatMonthly(startDate, endDate)) {
                    validRecurringFrequency.remove(RecurringFrequency.Monthly)
                }

                // Seven or more whole days removes Weekly. A start on Monday 9:00 and an end on
                // the next Monday 8:59 is 6 days, so Weekly stays.
                if (!canRepeatWeekly(startDate, endDate)) {
                    validRecurringFrequency.remove(RecurringFrequency.Weekly)
                }

                // Twenty-four or more whole hours removes Daily. 9:00 to 8:59 the next day counts
                // as 23 hours, so Daily stays.
                if (!canRepeatDaily(startDate, endDate)) {
                    validRecurringFrequency.remove(RecurringFrequency.Daily)
                }
            }

            return validRecurringFrequency
        }

        /**
         * Joins the two strings with a space so they match userInputFormat, e.g. "3/5/2025" and
         * "9:30 AM".
         */
        fun convertDateAndTimeStringsToLocalDateTimeObject(dateString: String, timeString: String): LocalDateTime =
            LocalDateTime.parse("$dateString $timeString", userInputFormat)

        /**
         * ChronoUnit.MONTHS.between counts whole months only, so any span shorter than a full
         * month gives 0 and passes.
         */
        private fun canRepeatMonthly(
            startLocalDate: LocalDateTime,
            endLocalDate: LocalDateTime
        ): Boolean = ChronoUnit.MONTHS.between(startLocalDate, endLocalDate) < 1L

        private fun canRepeatWeekly(
            startLocalDate: LocalDateTime,
            endLocalDate: LocalDateTime
        ): Boolean = ChronoUnit.DAYS.between(startLocalDate, endLocalDate) < 7L

        private fun canRepeatDaily(
            startLocalDate: LocalDateTime,
            endLocalDate: LocalDateTime
        ): Boolean = ChronoUnit.HOURS.between(startLocalDate, endLocalDate) < 24

        /**
         * The exact complement of canRepeatDaily: whole hours counted the same way, true at 24 or
         * more.
         */
        fun isMultidayEvent(
            startLocalDate: LocalDateTime,
            endLocalDate: LocalDateTime
        ): Boolean = ChronoUnit.HOURS.between(startLocalDate, endLocalDate) >= 24

        /**
         * Needs all five values to be non-null, otherwise it returns "". Both dates are parsed
         * before the branch is chosen, so all-day events must also have dates in a valid format.
         * The time zone's display name is appended to timed ranges.
         */
        fun getCalendarEventDateString(
            resources: ResourcesProvider,
            startDateResult: String?,
            startTimeResult: String?,
            endDateResult: String?,
            endTimeResult: String?,
            allDayResult: Boolean?
        ): String {
            val dateString = if (startDateResult != null &&
                startTimeResult != null &&
                endDateResult != null &&
                endTimeResult != null &&
                allDayResult != null
            ) {
                val allDay = allDayResult
                val startDate = getFullDateStringFormat(startDateResult)
                val endDate = getFullDateStringFormat(endDateResult)
                val sameDay = areSameDates(startDateResult, endDateResult)
                // Uses the device's default ICU time zone, so the label follows the phone's
                // setting rather than anything stored on the event.
                val timeZoneDisplayName = TimeZone.getDefault().displayName
                when {
                    allDay -> {
                        // All-day events show the raw start date string and no times.
                        resources.getString(R.string.calendar_event_date_all_day, startDateResult)
                    }

                    sameDay -> {
                        // If same day, don't include end date
                        resources.getString(
                            R.string.calendar_event_date_same_day,
                            startDate,
                            startTimeResult,
                            endTimeResult,
                            timeZoneDisplayName
                        )
                    }

                    else -> {
                        resources.getString(
                            R.string.calendar_event_date_different_day,
                            startDate,
                            startTimeResult,
                            endDate,
                            endTimeResult,
                            timeZoneDisplayName
                        )
                    }
                }
            } else {
                null
            }

            return dateString ?: ""
        }

        /**
         * Strictly after: equal dates give false.
         */
        fun isStartDateAfterRepeatingDate(startDate: String, repeatEndDate: String): Boolean =
            LocalDate.parse(startDate, formattedDate)
                .isAfter(LocalDate.parse(repeatEndDate, formattedDate))

        /**
         * A missing value on either side counts as acceptable. Otherwise only the date parts are
         * compared and the start must be strictly earlier, so two times on the same day give
         * false.
         */
        fun isDateAndTimeAfter(
            startDateTime: LocalDateTime?,
            endDateTime: LocalDateTime?
        ): Boolean {
            return if (startDateTime == null || endDateTime == null) true
            else startDateTime.toLocalDate().isBefore(endDateTime.toLocalDate())
        }

        /**
         * The end value is a full timestamp, normalised to UTC and then moved to the device zone
         * before its date is taken. The result is true when the start date falls on or before that
         * local date.
         */
        fun isSavedUntilDateAfterEndDate(
            startDateString: String,
            endDateString: String
        ): Boolean {
            val startDate = LocalDate.parse(startDateString, formattedDate)
            val endDate = endDateString.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC()
                .withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
            return startDate.isEqual(endDate) || startDate.isBefore(endDate)
        }

        /**
         * True when the start is null or falls on or before the end date. The same-date check
         * comes first, so equal dates return true before the strict comparison runs.
         */
        fun isDateAfter(
            startDate: String?,
            endDate: String
        ): Boolean = when {
            startDate == null -> true
            areSameDates(startDate, endDate) -> true
            else -> LocalDate.parse(startDate, formattedDate)
                .isBefore(LocalDate.parse(endDate, formattedDate))
        }

        /**
         * Compares full date-times parsed with userInputFormat. The start must be strictly before
         * the end, so identical values give false.
         */
        fun isEventEndDateAndTimeInFuture(
            startDate: String,
            startTime: String,
            endDate: String,
            endTime: String
        ): Boolean {
            val startDateTime = "$startDate $startTime"
            val endDateTime = "$endDate $endTime"
            return LocalDateTime.parse(startDateTime, userInputFormat)
                .isBefore(LocalDateTime.parse(endDateTime, userInputFormat))
        }

        fun areSameDates(dateOne: String, dateTwo: String): Boolean =
            LocalDate.parse(dateOne, formattedDate)
                .isEqual(LocalDate.parse(dateTwo, formattedDate))

        /**
         * Today's date in formattedDate, the format that the comparison helpers here parse.
         */
        fun getCalendarDateToday(): String = LocalDate.now().format(formattedDate)

        fun getDefaultEventStartTime(): String =
            LocalDateTime.now().format(hourDateFormatter)

        /**
         * Default end is thirty minutes after now; near midnight the displayed time wraps to the
         * early morning.
         */
        fun getDefaultEventEndTime(): String =
            LocalDateTime.now().plusMinutes(30).format(hourDateFormatter)

        /**
         * Midnight of the day before the given date, in the device zone, as epoch milliseconds; a
         * null input gives null.
         */
        fun getDisabledCalendarDateInMillis(localDateString: String?): Long? =
            localDateString?.let {
                LocalDate.parse(localDateString, formattedDate)
                    .atStartOfDay()
                    .minusDays(1)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            }

        /**
         * Midnight of the given date in the device zone; a null input gives null.
         */
        fun getCalendarDateInMillis(localDateString: String?): Long? = localDateString?.let {
            LocalDate.parse(localDateString, formattedDate)
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }

        /**
         * Moves the end date forward by interval units of the frequency. Month steps use java.time
         * clamping, so the 31st of January plus one month lands on the last day of February.
         */
        fun getDefaultRepeatEndTime(
            endDate: String = LocalDate.now().format(formattedDate),
            recurringFrequency: RecurringFrequency = RecurringFrequency.Daily,
            interval: Int = 1
        ): String {
            val currentEndDate = LocalDate.parse(endDate, formattedDate)
            val newEndDate = when (recurringFrequency) {
                RecurringFrequency.Daily -> currentEndDate.plusDays(interval.toLong())
                RecurringFrequency.Weekly -> currentEndDate.plusWeeks(interval.toLong())
                RecurringFrequency.Monthly -> currentEndDate.plusMonths(interval.toLong())
            }
            return newEndDate.format(formattedDate)
        }

        fun incrementDate(dateString: String): String {
            return LocalDate.parse(dateString, formattedDate)
                .plusDays(1L)
                .format(formattedDate)
        }

        /**
         * Reads the M/d/yyyy input form and rewrites it as the long weekday form, e.g. "Wednesday,
         * March 5, 2025".
         */
        private fun getFullDateStringFormat(dateString: String): String {
            val dateFormatter = DateTimeFormatter.ofPattern("M/d/yyyy")
            val date = LocalDate.parse(dateString, dateFormatter)
            val fullDateStringFormat = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")
            return date.format(fullDateStringFormat)
        }

        /**
         * All-day events skip the UTC shift, so the date shown matches the stored calendar day.
         */
        fun getCalendarEventDetailsDateString(dateString: String, isAllDayEvent: Boolean): String {

            return getCalendarLocalDate(dateString, isAllDayEvent)
                .format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))
        }

        /**
         * Normalises the timestamp to UTC, converts it to local time, then formats with a
         * zero-padded day and hour.
         */
        fun getCalendarEventCreatedDateString(dateString: String): String {
            val utcDateTime = dateString.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC()
            val localDateTime = utcDateTime.convertUtcTimeToLocalTime()
            val dateFormatter = DateTimeFormatter.ofPattern("MMMM dd, uuuu, hh:mm a")
            return localDateTime.format(dateFormatter)
        }

        fun getCalendarDateString(dateString: String, ignoreUtcConversion: Boolean = false): String =
            getCalendarLocalDate(dateString, ignoreUtcConversion).format(formattedDate)

        /**
         * Both strings go through the UTC-to-local path before their dates are compared.
         */
        fun calendarDatesMatch(dateOne: String, dateTwo: String): Boolean =
            getCalendarLocalDate(dateOne).isEqual(getCalendarLocalDate(dateTwo))

        /**
         * A missing second date counts as incorrect. Otherwise the result is true only when the
         * first date is strictly later, so equal dates are accepted.
         */
        fun calendarDatesIncorrect(dateOne: String, dateTwo: String?): Boolean = when {
            dateTwo == null -> true
            else -> LocalDate.parse(dateOne, formattedDate)
                .isAfter(LocalDate.parse(dateTwo, formattedDate))
        }

        /**
         * A missing second time counts as incorrect. Otherwise only the time of day is compared,
         * so equal times are accepted.
         */
        fun calendarTimesIncorrect(format: String, timeOne: String, timeTwo: String?): Boolean {
            val dateTimeFormatter = DateTimeFormatter.ofPattern(format)
            return when {
                timeTwo == null -> true
                else -> LocalTime.parse(timeOne, dateTimeFormatter)
                    .isAfter(LocalTime.parse(timeTwo, dateTimeFormatter))
            }
        }

        /**
         * Adds thirty minutes and wraps past midnight: 11:45 PM becomes 12:15 AM.
         */
        fun incrementDateTime(format: String, time: String): String =
            LocalTime.parse(time, DateTimeFormatter.ofPattern(format))
                .plusMinutes(30L)
                .format(DateTimeFormatter.ofPattern(format))

        /**
         * Returns one entry per calendar day from the start date to the end date, inclusive. Every
         * entry keeps the start's time except the last, which is the end value itself. For 1/30
         * 10:00 to 2/2 15:00 the span is 3 days, giving four entries; with February as
         * currentMonth only 2/1 10:00 and 2/2 15:00 remain.
         */
        fun getMultiDayDates(
            dateOneLocalDate: LocalDateTime,
            dateTwoLocalDate: LocalDateTime,
            currentMonth: YearMonth? = null
        ): List<LocalDateTime> {
            // Counts calendar days between the dates, ignoring times. An end before the start
            // gives a negative count and an empty range, so the list is empty.
            val between = ChronoUnit.DAYS.between(dateOneLocalDate.toLocalDate(), dateTwoLocalDate.toLocalDate())
            return mutableListOf<LocalDateTime>().apply {
                (0L..between).forEach {
                    val dateValue = if (it == between) dateTwoLocalDate else dateOneLocalDate.plusDays(it)
                    if (dateValue.isCurrentMonth(currentMonth)) {
                        add(dateValue)
                    }
                }
            }
        }

        private fun LocalDateTime.getDateString(): String {
            return format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }

        /**
         * With no month given, every date passes; otherwise both month and year must match.
         */
        private fun LocalDateTime.isCurrentMonth(currentMonth: YearMonth?): Boolean {
            return if (currentMonth == null) true
            else month == currentMonth.month && year == currentMonth.year
        }

        /**
         * Shows only the local time for timestamps from today, and only the date for anything
         * older.
         */
        fun getCreatedWhenTimestamp(dateString: String): String {
            val createdWhen = dateString.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC()
            val createdWhenLocal = createdWhen.convertUtcTimeToLocalTime()
            return createdWhenLocal.format(
                DateTimeFormatter.ofPattern(
                    if (createdWhenLocal.isToday()) "h:mm a" else "M/d/yyyy"
                )
            )
        }

        /**
         * "Today" is judged in the device zone, matching the local conversion made before the
         * check.
         */
        private fun ZonedDateTime.isToday(): Boolean =
            toLocalDate().isEqual(LocalDate.now(ZoneId.systemDefault()))

        private fun LocalDateTime.isToday(): Boolean =
            toLocalDate().isEqual(LocalDate.now(ZoneId.systemDefault()))

        /**
         * Month titles come from the shared month-year helper; day and week titles are built here.
         */
        fun getCalendarListTitle(localDate: LocalDate, viewType: CalendarViewType): String =
            when (viewType) {
                CalendarViewType.Day -> getDailyTitle(localDate)
                CalendarViewType.Week -> getWeeklyTitle(localDate)
                CalendarViewType.Month -> getMonthYearString(localDate.yearMonth)
            }

        /**
         * Range ends: the end of the given day, the end of the week's Saturday, or the end of the
         * month's last day.
         */
        fun getEndDate(localDate: LocalDate, viewType: CalendarViewType): LocalDateTime =
            when (viewType) {
                CalendarViewType.Day -> localDate.atEndOfDay()
                CalendarViewType.Week -> getEndOfWeek(localDate)
                CalendarViewType.Month -> localDate.yearMonth.atEndOfMonth().atEndOfDay()
            }

        /**
         * Range starts: midnight of the given day, of the week's Sunday, or of the month's first
         * day.
         */
        fun getStartDate(localDate: LocalDate, viewType: CalendarViewType): LocalDateTime =
            when (viewType) {
                CalendarViewType.Day -> getStartOfDay(localDate)
                CalendarViewType.Week -> getStartOfWeek(localDate)
                CalendarViewType.Month -> localDate.yearMonth.atDay(1).atStartOfDay()
            }

        private fun getDailyTitle(localDate: LocalDate): String {
            return localDate.format(DateTimeFormatter.ofPattern("MMMM d uuuu"))
        }

        /**
         * Weeks run Sunday to Saturday. The second month name appears only when the week crosses a
         * month, giving "March 30-April 5, 2025" versus "June 1-7, 2025".
         */
        private fun getWeeklyTitle(localDate: LocalDate): String {
            val startDate = getStartOfWeek(localDate)
            val endDate = getEndOfWeekTitle(localDate)
            val pattern = if (startDate.monthValue == endDate.monthValue) "d, uuuu" else "MMMM d, uuuu"

            return startDate.format(DateTimeFormatter.ofPattern("MMMM d-")) +
                    endDate.format(DateTimeFormatter.ofPattern(pattern))
        }

        private fun getStartOfDay(localDate: LocalDate): LocalDateTime = localDate.atStartOfDay()

        /**
         * Goes back to Sunday, or stays on it, so a Sunday starts its own week.
         */
        private fun getStartOfWeek(localDate: LocalDate): LocalDateTime =
            localDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).atStartOfDay()

        /**
         * Only the date is used for the title, so Saturday's start of day is enough here. The
         * range end uses the end-of-day form below.
         */
        private fun getEndOfWeekTitle(localDate: LocalDate): LocalDateTime =
            localDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).atStartOfDay()

        private fun getEndOfWeek(localDate: LocalDate): LocalDateTime =
            localDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).atEndOfDay()

        /**
         * The date part is formatted straight from the parsed value, while the time part first
         * goes through getOffsetDateTime.
         */
        fun getDeletedEventTimestamp(dateString: String, context: Context): String {
            val localDateTime = getLocalDateTimeFromString(dateString)
            return context.getString(
                R.string.deleted_timestamp,
                localDateTime.format(DateTimeFormatter.ofPattern("M/d/yyyy")),
                localDateTime.getOffsetDateTime().format(DateTimeFormatter.ofPattern("h:mm a"))
            )
        }

        /**
         * Drops everything from the first '.' so that fractional seconds do not break the fixed
         * seconds pattern.
         */
        private fun getLocalDateTimeFromString(dateString: String): LocalDateTime =
            LocalDateTime.parse(
                dateString.substringBefore('.'), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )

        /**
         * All-day events store a local wall-clock time and are read as-is; timed events are stored
         * in UTC and moved to the device zone.
         */
        fun getEventStartLocalDate(event: BaseEvent): LocalDate = if (event.isAllDay) {
            convertLocalStringToLocalDateTime(event.startTime)
        } else {
            convertUtcDateTimeStringToLocalDateTime(event.startTime)
        }.toLocalDate()

        /**
         * Picks the parse path by event kind, like getEventStartLocalDate, then runs the range
         * check on local date-times.
         */
        fun eventDateTimesAreInRange(
            startDateTime: String?,
            endDateTime: String?,
            rangeStartDateTime: LocalDateTime,
            rangeEndDateTime: LocalDateTime,
            isAllDayEvent: Boolean = false
        ): Boolean = if (isAllDayEvent) {
            eventDateTimesAreInRange(
                convertLocalStringToLocalDateTime(startDateTime),
                convertLocalStringToLocalDateTime(endDateTime),
                rangeStartDateTime,
                rangeEndDateTime
            )
        } else {
            eventDateTimesAreInRange(
                convertUtcDateTimeStringToLocalDateTime(startDateTime),
                convertUtcDateTimeStringToLocalDateTime(endDateTime),
                rangeStartDateTime,
                rangeEndDateTime
            )
        }

        /**
         * Both ends are inclusive, and the whole event must fit inside the range. In a Monday
         * 00:00 to Sunday end-of-day window, an event running from Sunday into Monday fails
         * because its end falls outside.
         */
        private fun eventDateTimesAreInRange(
            startDateTime: LocalDateTime,
            endDateTime: LocalDateTime,
            rangeStartDateTime: LocalDateTime,
            rangeEndDateTime: LocalDateTime
        ): Boolean {
            val isStartIn = (startDateTime.isEqual(rangeStartDateTime))
                .or(startDateTime.isAfter(rangeStartDateTime))
            val isEndIn = (endDateTime.isEqual(rangeEndDateTime))
                .or(endDateTime.isBefore(rangeEndDateTime))

            return isStartIn and isEndIn
        }

        /**
         * Turns an M/d/yyyy until date into the end of that day, written with seven
         * fractional-second digits and no zone suffix.
         */
        fun convertUntilDateToDateTimeString(dateString: String?): String {
            val dateFormatter = DateTimeFormatter.ofPattern("M/d/yyyy")
            val localDate = LocalDate.parse(dateString, dateFormatter)

            val endOfDay = localDate.atEndOfDay()
            val localDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
            return endOfDay.format(localDateTimeFormatter)
        }

        /**
         * Reads the strings as a wall-clock time in parseAtZone, then moves the same instant to
         * convertToZone. For example, 9:00 AM in a UTC-5 zone becomes 14:00 UTC.
         */
        fun getZonedDateTimeFromFormattedDateAndTime(
            dateString: String,
            timeString: String,
            parseAtZone: ZoneId = ZoneId.systemDefault(),
            convertToZone: ZoneId = ZoneId.of("UTC"),
            dateFormat: DateTimeFormatter = DateTimeUtils.formattedDate,
            timeFormat: DateTimeFormatter = DateTimeUtils.formattedTime
        ): ZonedDateTime {
            return LocalDate.parse(dateString, dateFormat)
                .atTime(LocalTime.parse(timeString, timeFormat))
                .atZone(parseAtZone).withZoneSameInstant(convertToZone)
        }

        /**
         * Unlike the date-and-time variant, there is no zone conversion: the result is midnight
         * directly in convertToZone.
         */
        fun getZonedDateTimeFromFormattedDate(
            dateString: String,
            convertToZone: ZoneId = ZoneId.of("UTC"),
            dateFormat: DateTimeFormatter = DateTimeUtils.formattedDate
        ): ZonedDateTime {
            return LocalDate.parse(dateString, dateFormat).atStartOfDay(convertToZone)
        }

        /**
         * Moves the local time to convertToZone, cuts it to milliseconds and formats with 'X',
         * which prints "Z" for a zero offset, e.g. "2025-03-05T14:00:00.123Z".
         */
        fun localDateTimeToIsoTimeStamp(
            localDateTime: LocalDateTime,
            parseAtZone: ZoneId = ZoneId.systemDefault(),
            convertToZone: ZoneId = ZoneId.of("UTC")
        ): String = localDateTime
            .atZone(parseAtZone)
            .withZoneSameInstant(convertToZone)
            .truncatedTo(ChronoUnit.MILLIS)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))

        /**
         * Takes the local calendar day and labels its midnight as UTC. In a UTC-5 zone, 02:00 UTC
         * is 21:00 the previous day locally, so the result is that previous day's 00:00 UTC.
         */
        fun setForAllDayEvent(dateTime: ZonedDateTime): ZonedDateTime =
            dateTime.withZoneSameInstant(ZoneId.systemDefault())
                .truncatedTo(ChronoUnit.DAYS)
                .withZoneSameLocal(ZoneId.of("UTC"))

        // Keys
        const val THE_FIRST = 1
        /**
         * Keys compared with holder.repeatMonthlyValue; in this file only
         * THE_LAST_DAY_OF_THE_MONTH and THE_START_DATE change the output.
         */
        const val THE_SECOND = 2
        const val THE_THIRD = 3
        const val THE_FOURTH = 4
        const val THE_LAST = 5
        const val THE_LAST_DAY_OF_THE_MONTH = 6
        const val THE_START_DATE = 7

        /**
         * Computed on first access as ninety years after that day, then fixed for the rest of the
         * process.
         */
        val RepeatEndNeverDate: LocalDate by lazy { LocalDate.now().plusYears(90) }
    }
}
