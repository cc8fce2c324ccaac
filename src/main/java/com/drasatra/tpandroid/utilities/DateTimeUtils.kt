package com.drasatra.tpandroid.utilities

import android.content.Context
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Calendar
import kotlin.math.abs

class DateTimeUtils {

    companion object {

        private const val TICKS_PER_MILLISECOND: Long = 10000
        /**
         * Tick value at the Unix epoch. Every tick result below is epochMillis *
         * TICKS_PER_MILLISECOND + this, so anything finer than a millisecond is always dropped.
         * Epoch milli 1000 gives 10,000,000 + TICKS_AT_EPOCH.
         */
        private const val TICKS_AT_EPOCH: Long = 621355968000000000L
        private const val MESSAGES_ATTACHMENT_FORMAT = "yyyyMMdd_HHmmss"
        private val formattedDateFormatter = DateTimeFormatter.ofPattern("M/d/yyyy")
        val formattedDate get() = formattedDateFormatter

        private val recordsDateFormatter = DateTimeFormatter.ofPattern("MMMM d, uuuu, h:mm a")
        val recordsFormattedDate get() = recordsDateFormatter

        val hourDateFormatter: DateTimeFormatter
            get() = DateTimeFormatter.ofPattern("h:mm a")

        /**
         * The time format the screens write next to formattedDate, e.g. "9:05 AM".
         */
        val formattedTime: DateTimeFormatter
            get() = hourDateFormatter

        /**
         * The current moment in UTC as an ISO-8601 string, e.g. "2024-03-07T14:05:09.123Z".
         */
        fun getUtcTimestampNow(): String = Instant.now().toString()

        /**
         * Parses an ISO-8601 date-time; one without an offset is taken as UTC. Blank or unparsable
         * text gives null.
         */
        fun parseIsoDateToZonedDateTime(isoDateTime: String?): ZonedDateTime? {
            if (isoDateTime.isNullOrBlank()) return null
            return try {
                ZonedDateTime.parse(isoDateTime)
            } catch (e: DateTimeParseException) {
                try {
                    LocalDateTime.parse(isoDateTime).atZone(ZoneId.of("UTC"))
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }

        /**
         * Ticks (100 ns units since 0001-01-01 UTC) of a date-time written with [formatter]; null text
         * gives null.
         */
        fun getTicksForZonedDateTime(dateTimeString: String?, formatter: DateTimeFormatter): Long? {
            dateTimeString ?: return null
            val utcInstant = ZonedDateTime.parse(dateTimeString, formatter).toInstant()
            return utcInstant.toEpochMilli() * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH
        }

        /**
         * A date-time for reading, e.g. "March 7, 2024, 2:05 PM".
         */
        fun getVerboseReadableDateTime(dateTime: ZonedDateTime): String = dateTime.format(recordsDateFormatter)

        fun getMessagesLocalDateTime(): String {
            return LocalDateTime.now().format(DateTimeFormatter.ofPattern(MESSAGES_ATTACHMENT_FORMAT))
        }

        fun getOffsetDateTime(localDateTime: LocalDateTime): LocalDateTime {
            // Shifts by the offset in effect now, not the one at localDateTime, treating the input
            // as UTC wall time. At UTC-5, 15:00 becomes 10:00.
            return localDateTime.plusSeconds(ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds.toLong())
        }
        /**
         * Get a date formatted in the correct format according to the Locale.
         */
        fun getLocalizedDateTimeFormat(localDateTime: LocalDateTime?): String? {
            // Null in gives null out. The short pattern comes from the default locale.
            return localDateTime?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        }

        /**
         * Get a date formatted in the "MMMM dd, uuuu" format
         */
        fun getMonthDayYearFormat(localDateTime: LocalDateTime?): String? {
            return localDateTime?.format(
                DateTimeFormatter.ofPattern("MMMM dd, uuuu")
            )
        }

        fun getTimeZoneDateString(dateString: String): String {
            // Formatted in the string's own zone, not the device's.
            val zonedDateTime = ZonedDateTime.parse(dateString)
            // Formats "9/5/2022" or "10/15/2023"
            return zonedDateTime.format(formattedDate)
        }

        fun getZonedDateTime(dateString: String): ZonedDateTime {
            return ZonedDateTime.parse(dateString)
        }

        fun convertZonedDateTimeToTwelveHourTime(dateTime: ZonedDateTime): String {
            return dateTime.format(DateTimeFormatter.ofPattern("h:mm a"))
        }

        fun getAmericanDateString(date: ZonedDateTime): String {
            return date.format(formattedDate)
        }

        fun getTimeZoneDayOfMonth(dateString: String) =
            ZonedDateTime.parse(dateString).dayOfMonth

        fun getAmericanDateDayOfMonth(dateString: String) =
            LocalDate.parse(
                dateString,
                DateTimeFormatter.ofPattern("M/d/yyyy")
            ).dayOfMonth

        /**
         * Day and month names are parsed as text in the default locale.
         */
        fun getVerboseReadableDateDayOfMonth(dateString: String) =
            LocalDate.parse(
                dateString,
                DateTimeFormatter.ofPattern("cccc, LLLL d, uuuu")
            ).dayOfMonth

        fun getAmericanDateReadable(dateString: String): String {
            val americanDate = LocalDate.parse(
                dateString,
                DateTimeFormatter.ofPattern("M/d/yyyy")
            )
            return americanDate.format(
                DateTimeFormatter.ofPattern("cccc, LLLL d, uuuu")
            )
        }

        fun isDateStringToday(dateString: String): Boolean {
            val date = LocalDate.parse(
                dateString, formattedDate
            )
            // Compared with today in the device's default zone.
            return date.atStartOfDay() == LocalDate.now().atStartOfDay()
        }

        fun LocalDate.atEndOfDay(): LocalDateTime {
            return LocalDateTime.of(this, LocalTime.MAX)
        }

        @JvmName("atEndOfDayOf")
        fun atEndOfDay(date: LocalDate): LocalDateTime = date.atEndOfDay()

        fun atEndOfDay(date: LocalDate, zoneId: ZoneId): ZonedDateTime = date.atEndOfDay().atZone(zoneId)

        fun getDateNow(): String = LocalDate.now().format(
            DateTimeFormatter.ofPattern("MMMM dd, uuuu")
        )

        // Check to see if the input date is strictly between the start and end dates.
        fun isBetween(selectedDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean =
            selectedDate.isAfter(startDate) && selectedDate.isBefore(endDate)

        /**
         * We should exclude a lobby if the event time is more than 2 hours ago.
         *
         * @param eventTime The time of the event.
         * @param hourInterval The hour interval within which the event is considered. Default is 2 hours.
         * @return Boolean indicating if the event is within the specified hour interval from now.
         */
        fun isCurrentUTCTimeWithinHourIntervalOfEventTime(eventTime: LocalDateTime, hourInterval: Int = 2): Boolean {
            val currentTime = ZonedDateTime.now(ZoneOffset.UTC).toLocalDateTime()
            // The event time is read as UTC wall time. The full duration is compared, so 2h30m
            // exceeds the default interval. Events in the future give a negative duration and
            // always pass.
            val duration = Duration.between(eventTime, currentTime)
            return duration <= Duration.ofHours(hourInterval.toLong())
        }

        fun getRecordsSuccessTimestamp(dateString: String): String {
            val timestamp = LocalDateTime.parse(dateString).format(
                DateTimeFormatter.ofPattern("MMMM d, uuuu, h:mm a")
            )
            return timestamp
        }

        fun getInfoLibraryTimestamp(dateString: String): String {
            // Shown in the device zone. getRecordsSuccessTimestamp shows its input without
            // conversion.
            val timestamp = ZonedDateTime.parse(dateString)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(
                    DateTimeFormatter.ofPattern("MMMM d, uuuu, h:mm a")
                )
            return timestamp
        }

        /**
         * The date is taken in UTC, not in the calendar's zone. 20:00 on the 1st at UTC-5 gives
         * the 2nd.
         */
        fun getCalendarDateFormat(calendar: Calendar): String =
            LocalDateTime.ofInstant(
                calendar.toInstant(), ZoneId.of("UTC")
            ).format(formattedDate)

        fun getJournalLocalDateTime(dateTimeString: String?): String? {
            dateTimeString?.let {
                return LocalDateTime.parse(it)
                    .format(DateTimeFormatter.ofPattern("MMMM dd, uuuu"))
            } ?: return null
        }

        fun getAccountablePaymentsDateTimeString(dateString: String): String {
            val date = LocalDate.parse(dateString, formattedDate)
            // LocalDateTime.toString omits seconds when they are zero, and atStartOfDay always
            // gives zero seconds. So "...T00:00" plus this suffix becomes "...T00:00:00.000Z".
            return "${date.atStartOfDay()}:00.000Z"
        }

        fun getMonthYearString(currentMonth: YearMonth): String {
            return currentMonth.format(
                DateTimeFormatter.ofPattern(
                    "MMMM uuuu"
                )
            )
        }

        fun getLocalDateOffset(monthOffset: Int) =
            if (monthOffset < 0) {
                LocalDate.now().minusMonths(abs(monthOffset.toLong()))
            } else if (monthOffset > 0) {
                LocalDate.now().plusMonths(monthOffset.toLong())
            } else {
                LocalDate.now()
            }

        fun getStartOfMonthTicks(yearMonth: YearMonth): Long {
            return getMonthTicks(yearMonth.atDay(1).atStartOfDay())
        }

        /**
         * This uses the device zone through getMonthTicks, unlike
         * getUtcTicksForLocalDateAtEndOfDay, which uses UTC.
         */
        fun getEndOfMonthTicks(yearMonth: YearMonth): Long {
            return getMonthTicks(
                yearMonth.atEndOfMonth().atEndOfDay()
            )
        }
        private fun getLocalDateMonthOffset(input: String, monthOffset: Int): YearMonth {
            val formatter = DateTimeFormatter.ofPattern("MMMM uuuu")
            val monthYear = YearMonth.parse(input, formatter)
            return if (monthOffset < 0) {
                monthYear.minusMonths(abs(monthOffset).toLong())
            } else if (monthOffset > 0) {
                monthYear.plusMonths(monthOffset.toLong())
            } else {
                monthYear
            }
        }

        /**
         * The value is written out with seven fraction digits and read back by the ISO fallback in
         * getLocalDateTimeForStringWithFormat, then placed in the device zone. LocalTime.MAX
         * becomes .9999999 and ends up as .999 after toEpochMilli.
         */
        fun getMonthTicks(localDateTime: LocalDateTime): Long {
            return getUtcTicksForLocalDateTime(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
                    .format(localDateTime).toString())
        }

        fun getLastModifiedTimestamp(context: Context, dateString: String): String {
            val timestamp = LocalDateTime.parse(dateString)
            // The date comes from the unshifted value; only the time below is shifted to the
            // device offset.
            val date = timestamp.format(formattedDate)
            val localTimestamp = getOffsetDateTime(timestamp)
            val time = localTimestamp.format(
                DateTimeFormatter.ofPattern("h:mm a")
            )
            return context.getString(R.string.timestamp_date_and_time, date, time)
        }

        fun getAvailableMinutesString(minutes: Int?): String {
            if (minutes == null) return "Unavailable"

            // 1500 gives days 1, hours 1, minutes 0, shown as "1500 (1d 1h 0m)". 90 gives "90 (1h
            // 30m)".
            val days = minutes / 60 / 24
            val hours = (minutes / 60) % 24
            val hoursMinutes = minutes % 60

            return if (days > 0) {
                "$minutes (${days}d ${hours}h ${hoursMinutes}m)"
            } else {
                "$minutes (${hours}h ${hoursMinutes}m)"
            }
        }

        fun getFormattedLocalDateTime(dateTimeString: String?): String? {
            dateTimeString?.let {
                return LocalDateTime
                    .parse(it)
                    .format(formattedDate)
            } ?: return null
        }

        fun getSubscriptionDate(dateString: String): String {
            // Every "Z" is removed and the pattern allows no fraction, so "...T10:00:00.5Z" or an
            // offset suffix fails to parse.
            return LocalDateTime
                .parse(
                    dateString.replace("Z", ""),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                ).format(formattedDate)
        }

        fun getUtcTicksForLocalDate(dateString: String): Long {
            // The string is read as UTC wall time, not device time.
            val now = LocalDateTime.parse(dateString)
            // Set the offset to UTC and specify the Zone ID
            val utcTime = now.toInstant(ZoneOffset.ofTotalSeconds(0))
            val utcMillis = utcTime.toEpochMilli()

            // Convert milliseconds to ticks (100 nanoseconds per tick)
            return utcMillis * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH
        }

        /**
         * Gets instances with end dates at the end of the selected day by date string.
         */
        fun getUtcTicksForLocalDateAtEndOfDay(dateString: String): Long {
            // Parse the date string into a LocalDate object using a predefined formatter
            val date = LocalDate.parse(dateString, formattedDate)
            // Convert the LocalDateTime to an Instant in UTC and then get the milliseconds of the epoch
            val utcMillis = date.atEndOfDay().toInstant(ZoneOffset.ofTotalSeconds(0)).toEpochMilli()
            // Convert milliseconds to ticks (100 nanoseconds per tick) and add them to the ticks at epoch
            return utcMillis * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH
        }

        /**
         * Order of attempts: the single format, then each entry of formats until one parses, then
         * ISO_LOCAL_DATE_TIME. Failed attempts are only logged. If the last step fails, its
         * DateTimeParseException reaches the caller.
         */
        private fun getLocalDateTimeForStringWithFormat(
            dateString: String,
            format: String? = null,
            formats: List<String> = emptyList()
        ): LocalDateTime {
            var localDateTime: LocalDateTime? = null
            format?.let {
                try {
                    localDateTime = LocalDateTime.parse(
                        dateString, DateTimeFormatter.ofPattern(it)
                    )
                } catch (e: DateTimeParseException) {
                    Logger.i(throwable = e) {
                        "Could not parse dateString $dateString in format of $it"
                    }
                }

                if (localDateTime != null) {
                    return localDateTime!!
                }
            }
            for (possibleFormat in formats) {
                var trialDateTime: LocalDateTime? = null
                try {
                    trialDateTime = LocalDateTime.parse(
                        dateString, DateTimeFormatter.ofPattern(possibleFormat)
                    )
                } catch (e: DateTimeParseException) {
                    Logger.i(throwable = e) {
                        "Could not parse dateString $dateString, in format of $possibleFormat"
                    }
                }
                if (trialDateTime != null) {
                    localDateTime = trialDateTime
                    break
                }
            }
            return localDateTime ?: LocalDateTime.parse(dateString)
        }

        fun getUtcTicksForLocalDateTime(
            dateString: String,
            format: String? = null,
            zoneId: ZoneId = ZoneId.systemDefault(),
            formats: List<String> = emptyList()
        ): Long {
            val localDateTime = getLocalDateTimeForStringWithFormat(dateString, format, formats)
            return getTicksForLocalDateTime(localDateTime, zoneId)
        }


        fun getUtcTicksForZonedDateTime(dateString: String): Long {
            // A string without a zone is parsed as a local date-time and taken as UTC. If that
            // parse also fails, the exception propagates.
            val (localDateTime, zoneId) = try{
                val ldt = ZonedDateTime.parse(dateString)
                ldt.toLocalDateTime() to ldt.zone
            } catch (e: DateTimeParseException) {
                Pair(LocalDateTime.parse(dateString), ZoneId.of("UTC"))
            }
            return getTicksForLocalDateTime(localDateTime, zoneId)
        }

        fun getTicksForLocalDateString(dateString: String): Long {
            val formatter = DateTimeFormatter.ofPattern("M/d/yyyy")
            val localDateTime = LocalDate.parse(dateString, formatter).atStartOfDay()
            // This resolves to the UTC overload, so the ticks mark midnight UTC of the parsed
            // date.
            return getTicksForLocalDateTime(localDateTime)
        }

        /**
         * Only reached when zoneId is passed explicitly. A one-argument call resolves to the UTC
         * overload below instead.
         */
        fun getTicksForLocalDateTime(ldt: LocalDateTime, zoneId: ZoneId = ZoneId.systemDefault()): Long {
            // Obtain the instant in UTC considering the provided zone
            val utcInstant = ldt.atZone(zoneId).toInstant()
            // Return the epoch millis multiplied by TICKS_PER_MILLISECOND plus TICKS_AT_EPOCH directly
            return utcInstant.toEpochMilli() * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH
        }

        /**
         * A one-argument call picks this overload over the one with a defaulted zoneId, because
         * Kotlin prefers the candidate that leaves no defaults unfilled. So one-argument calls
         * convert in UTC, not in the device zone.
         */
        fun getTicksForLocalDateTime(ldt: LocalDateTime): Long {
            val utcTime = ldt.atZone(ZoneId.of("UTC")).toInstant()
            return utcTime.toEpochMilli() * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH
        }

        fun getFutureDateInMillis(days: Long): Long {
            val zonedDateTime = ZonedDateTime.of(
                LocalDate.now().atStartOfDay().plusDays(days),
                ZoneId.systemDefault()
            )
            return zonedDateTime.toEpochSecond() * 1000
        }

        fun getPastDateInMillis(
            days: Long = 0L,
            months: Long = 0L,
            years: Long = 0L,
        ): Long {
            // Days come off first, then months, then years. A month step from the 31st clamps to
            // the last day of a shorter month.
            val zonedDateTime = ZonedDateTime.of(
                LocalDate.now().atStartOfDay().minusDays(days).minusMonths(months).minusYears(years),
                ZoneId.systemDefault()
            )
            return zonedDateTime.toEpochSecond() * 1000
        }

        fun getTodayInMillis(): Long {
            val zonedDateTime = ZonedDateTime.of(
                LocalDate.now().atStartOfDay(),
                ZoneId.systemDefault()
            )
            return zonedDateTime.toEpochSecond() * 1000
        }

        // The daily transfer happens at 4 PM New York time.
        fun isBeforeDailyTransferTime(): Boolean {
            val today = LocalDate.now()
            // The cutoff is 16:00 in New York on the device's local date. isBefore compares
            // instants, so the device zone does not move the cutoff.
            val transferTime = ZonedDateTime.of(
                today.year,
                today.monthValue,
                today.dayOfMonth,
                16, 0, 0, 0,
                ZoneId.of("America/New_York")
            )
            return ZonedDateTime.of(
                LocalDateTime.now(), ZoneId.systemDefault()
            ).isBefore(transferTime)
        }

        /**
         * Null or empty counts as past. Any other unparseable value throws.
         */
        fun isZonedDateInPast(expiration: String?) =
            if (expiration.isNullOrEmpty()) true
            else ZonedDateTime
                .parse(expiration)
                .isBefore(ZonedDateTime.now())

        /**
         * Extension function to format date String
         */
        fun String.formatDate(inputFormat: String, outputFormat: String): String {
            val date = LocalDate.parse(this, DateTimeFormatter.ofPattern(inputFormat))
            val formattedDate = DateTimeFormatter.ofPattern(outputFormat).format(date)
            return formattedDate
        }

        fun shouldShowNotification(timestamp: String): Boolean {
            // Everything from the first '.' on is dropped, including any zone suffix after it. The
            // result is compared with now as device-local wall time.
            val localDateTime = LocalDateTime.parse(
                timestamp.split('.')[0],
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
            return localDateTime.isAfter(LocalDateTime.now())
        }

        fun getVideoCallStartedTimestamp(): String {
            return "${
                LocalDateTime.now(ZoneOffset.UTC).format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
            }Z"
        }

        fun getVideoCallExpirationTimestamp(): String {
            // 15 seconds after the current UTC time, in the same pattern as
            // getVideoCallStartedTimestamp.
            return "${
                LocalDateTime.now(ZoneOffset.UTC).plusSeconds(15).format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
            }Z"
        }

        fun getLocalTimeFormatString(hour: Int, minute: Int): String {
            return LocalTime.of(hour, minute).format(hourDateFormatter)
        }

        /**
         * Converts a UTC date-time string to a local date-time string
         *
         * The function parses input like "2024-12-02T15:33:30", treats it
         * as UTC when it has no zone, then converts it to the system default time zone.

         * @param eventDateTimeString UTC date-time string from server
         * @return Local date-time string
        */
        fun convertToLocalDateTimeString(eventDateTimeString: String?): String {
            // Ensure input is not null
            eventDateTimeString ?: return "Invalid date-time string"

            // The output has millisecond precision and no zone suffix.
            val localDateTimeString = ZonedDateTime.parse(appendZToUtcTime(eventDateTimeString))
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
            return localDateTimeString
        }

        /**
         * Convert an UTC date-time string to LocalDateTime
         *
         * @param utcDateTimeString UTC date-time string
         * @return LocalDateTime object in the system default time zone
         */
        fun convertUtcDateTimeStringToLocalDateTime(utcDateTimeString: String?): LocalDateTime {
            return ZonedDateTime.parse(appendZToUtcTime(utcDateTimeString))
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        }

        fun convertLocalDateTimeToUTCDateTimeString(localDateTime: LocalDateTime): String {
            return localDateTime
                .atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of("UTC"))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        }

        /**
         * Convert local date-time string to LocalDateTime
         *
         * @param localDateTimeString local date-time string
         * @return LocalDateTime object without the zone information
         */
        fun convertLocalStringToLocalDateTime(localDateTimeString: String?): LocalDateTime {
            // The appended Z is dropped again by toLocalDateTime, so the wall time comes back
            // unchanged. An explicit offset is accepted but not applied.
            return ZonedDateTime.parse(appendZToUtcTime(localDateTimeString))
                .toLocalDateTime()
        }

       /**
         * Converts a local date-time string to UTC date-time string
         *
         * The function parses ISO_DATE_TIME formats like "2024-01-02T15:33:30.000" and
         * "2024-01-02T15:33:30" by treating input as local time and converting to UTC
         *
         * @param localDateTimeString Local date-time string
         * @return UTC-formatted date-time string
         */
        fun convertToUtcDateTimeString(localDateTimeString: String?): String {
            // Input validation
            if (localDateTimeString == null) return "Invalid date-time string"

            // Parse the string
            // ISO_DATE_TIME can handle formats with optional milliseconds and timezone
            val formatter = DateTimeFormatter.ISO_DATE_TIME

            // Parse local date-time and convert to UTC
            val utcDateTime = try {
                // ISO_DATE_TIME accepts an offset, but LocalDateTime.parse ignores it, and the
                // wall time is read in the device zone. Parse failures return a message string
                // instead of throwing.
                LocalDateTime.parse(localDateTimeString, formatter)
            } catch (e: Exception) {
                return "Invalid date-time format"
            }

            // Convert to UTC zoned date-time
            val utcZonedDateTime = utcDateTime
                .atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of("UTC"))

            // Return formatted UTC time
            return utcZonedDateTime.format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )
        }

        /**
         * Append 'Z' to a time String if it doesn't already end with 'Z' or contain a '+' offset.
         * This method ensures that the timestamp has a proper UTC "Z" suffix.
         */
        fun appendZToUtcTime(timeString: String?): String? {
            // Early return if timestamp is null
            if (timeString == null) {
                return null
            }

            // Only a trailing "Z" or any "+" counts as a zone. "2024-12-02T15:33:30" becomes
            // "2024-12-02T15:33:30Z". Null stays null.
            val resultTimeString =
                if (timeString.endsWith("Z") || timeString.contains("+")) timeString else "${timeString}Z"

            return resultTimeString
        }

        /**
         * Returns the localized text description of a day of a month.
         *
         * E.g. 01. -> 1st, 02. -> 2<SUP>nd</SUP>
         *
         * @param dayOfMonth A value in the (inclusive) range 1 - 31.
         * @return The text representation of a day of a month.
         */
        fun getDayOfMonthOrdinal(context: Context, dayOfMonth: Int): String {
            return context.getString(getDayOfMonthOrdinalRes(dayOfMonth), dayOfMonth)
        }

        /**
         * Returns the resource WITHOUT the scaled text format for a day of a month.
         *
         * To generate formatted text, you must use [getDayOfMonthOrdinal].
         *
         * @param dayOfMonth A value in the (inclusive) range 1 - 31.
         * @return A resource for a SUPERSCRIPT scaled text description of the day of a month.
         */
        fun getDayOfMonthOrdinalRes(dayOfMonth: Int): Int {
            // 11, 12 and 13 fall through to ordinal_other.
            return when (dayOfMonth) {
                1, 21, 31 -> R.string.ordinal_one
                2, 22 -> R.string.ordinal_two
                3, 23 -> R.string.ordinal_three
                else -> R.string.ordinal_other
            }
        }

        /**
         * Convert time with invalid DateTimeFormatter format to ZonedDateTime
         *
         * Timestamps that are about to be parsed have to come from one of the two sources:
         *  1. Local time that was converted to UTC and then converted back to local time
         *  using built in converters such as ZonedDateTime.toLocalDateTime.
         *  These will have a microsecond value and length of 7
         *  2. Usual UTC time String coming from swagger with a microsecond value of 6
         *
         * This function supports both of these formats by parsing them correctly
         */
        fun convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(
            timestamp: String
        ): ZonedDateTime {
            // Optional fractions are listed longest first. A 6-digit fraction fails the 7-digit
            // section and falls through to the 6-digit one, while a shorter section listed first
            // would stop after one digit and leave the rest unparsed. Any offset that is parsed is
            // not applied; the wall time is labelled UTC as written.
            return LocalDateTime.parse(
                timestamp,
                DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd'T'HH:mm:ss[.SSSSSSS][.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S][XXX][X]")
            ).atZone(ZoneId.of("UTC"))
        }

        fun convertUtcTimeToLocalTime(utcTime: ZonedDateTime): ZonedDateTime =
            utcTime.withZoneSameInstant(ZoneId.systemDefault())

        /**
         * Convert UTC time String to local ZonedDateTime.
         * This will ensure use of a proper the local timezone.
         */
        fun convertUtcDateTimeStringToLocalZonedDateTime(utcTime: String) =
            convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(utcTime)
                .withZoneSameInstant(ZoneId.systemDefault())

        /**
         * Converts an ISO-8601 date-time string with an offset to a LocalDateTime in the system default zone.
         *
         * This function takes an ISO-8601 formatted date-time string that includes an offset
         * (e.g., "2024-12-10T15:30:00+03:00"), converts it to an OffsetDateTime, then to a
         * ZonedDateTime in the system default zone, and finally to a LocalDateTime.
         *
         * @param isoDateTime The ISO-8601 formatted date-time string to be converted.
         * @return The corresponding LocalDateTime in the system default zone, or null if the input is blank.
         */
        private fun convertLocalOffsetStringToUtcLocalDataTime(isoDateTime: String?) : LocalDateTime? {

            // Blank input yields null, which the caller turns into an empty string.
            if (isoDateTime.isNullOrBlank()) {
                Logger.e { "Invalid or empty date-time string" }
                return null
            }

            try {
                // Define the formatter for ISO-8601 date-time format
                val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

                return OffsetDateTime
                    .parse(isoDateTime.trim(), formatter)
                    .toZonedDateTime()
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            } catch (e: Exception) {
                // Every parse failure is wrapped in one exception type, so the caller can catch a
                // single type.
                throw IllegalArgumentException("Invalid ISO date-time format: $isoDateTime", e)
            }
        }

        fun convertIsoDateTimeStringToUtcLocalDataTime(isoDateTime: String): String {
            // Define the formatter for the new format
            val newFormatter = DateTimeFormatter.ofPattern("M/dd/yyyy")
            return try {
                convertLocalOffsetStringToUtcLocalDataTime(isoDateTime)?.format(newFormatter).orEmpty()
            } catch (e: IllegalArgumentException) {
                Logger.i(throwable = e) {
                    """
                    Failed to convert ISO date-time string.
                    Input: '$isoDateTime'
                    Message: ${e.message}
                    """.trimIndent()
                }
                ""
            }
        }
    }
}
