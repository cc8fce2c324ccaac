/*
 * Converts between epoch milliseconds, ISO 8601 strings and tick counts, and renders instants as
 * US-style date or 12-hour time text. Each public entry point first turns its input into an
 * Instant. Private helpers then convert that Instant to a LocalDateTime in the device's current
 * time zone and apply one of three prebuilt formats. The "today" variants use the short time-only
 * form when the instant falls on the current local date, and a longer form otherwise. Null input
 * returns null, and a malformed ISO string makes parsing throw.
 */
package com.drasatra.mobile.core.time

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

object TimeConverter {

    /**
     * Tick count at the Unix epoch; with 10,000 ticks per millisecond, one tick is 100 ns.
     */
    private const val TICKS_AT_EPOCH = 621355968000000000L
    private const val TICKS_PER_MILLISECOND = 10000L

    /**
     * Renders e.g. 3/5/2024: month and day unpadded, full year.
     */
    private val americanDateFormat = LocalDate.Format {
        monthNumber(Padding.NONE)
        char('/')
        day(Padding.NONE)
        char('/')
        year()
    }

    /**
     * Renders e.g. 2:07 PM: hour unpadded, minutes always two digits.
     */
    private val twelveHourAmPmFormat = LocalDateTime.Format {
        amPmHour(Padding.NONE)
        chars(":")
        minute(Padding.ZERO)
        char(' ')
        amPmMarker("AM", "PM")
    }

    /**
     * Renders e.g. 3/5/24, 2:07 PM; years 2000 to 2099 print as two digits.
     */
    private val americanDateAndTwelveHourAmPmFormat = LocalDateTime.Format {
        monthNumber(Padding.NONE)
        char('/')
        day(Padding.NONE)
        char('/')
        yearTwoDigits(2000)
        chars(", ")
        amPmHour(Padding.NONE)
        char(':')
        minute(Padding.ZERO)
        char(' ')
        amPmMarker("AM", "PM")
    }

    /**
     * Adds the elapsed ticks to the epoch tick count, e.g. 1 ms gives 621355968000010000; negative
     * input yields counts before the epoch.
     */
    fun getUtcTicks(epochMilliseconds: Long): Long {
        val startUtcTicks = TICKS_AT_EPOCH
        val elapsedTicks = epochMilliseconds * 10000
        return startUtcTicks + elapsedTicks
    }

    /**
     * After the offset check, parsing throws if the text is still not a valid instant.
     */
    fun iso8601ToUTCMs(iso8601String: String): Long {
        val offsetCheckedString = checkOffset(iso8601String)
        val instant = Instant.parse(offsetCheckedString)
        return instant.toEpochMilliseconds()
    }

    /**
     * Always renders in UTC, e.g. 0 becomes 1970-01-01T00:00:00Z.
     */
    fun utcMsToIso8601(epochMilliseconds: Long): String {
        val instant = Instant.fromEpochMilliseconds(epochMilliseconds)
        return instant.toString() // always returns ISO 8601
    }

    /**
     * Formats the date only, in the device's current zone, so the same input can show a different
     * day on a device in another zone.
     */
    fun toAmericanDateFormat(epochMilliseconds: Long?): String? {
        if (epochMilliseconds == null) return null

        val instant = Instant.fromEpochMilliseconds(epochMilliseconds)
        val timeZone = TimeZone.currentSystemDefault()
        val formattedString = instantToAmericanDateFormat(instant, timeZone)
        return formattedString
    }

    fun toTwelveHourAmPmFormat(epochMilliseconds: Long?): String? {
        if (epochMilliseconds == null) return null

        val instant = Instant.fromEpochMilliseconds(epochMilliseconds)
        val timeZone = TimeZone.currentSystemDefault()
        val formattedString = instantToTwelveHourAmPmFormat(instant, timeZone)
        return formattedString
    }

    /**
     * Shows the time for instants on today's local date, and the date alone for any other day,
     * past or future.
     */
    fun toAmericanDateOrTwelveHourAmPMFormat(epochMilliseconds: Long?): String? {
        if (epochMilliseconds == null) return null

        val instant = Instant.fromEpochMilliseconds(epochMilliseconds)
        val timeZone = TimeZone.currentSystemDefault()

        return if (isToday(instant, timeZone)) {
            instantToTwelveHourAmPmFormat(instant, timeZone)
        } else {
            instantToAmericanDateFormat(instant, timeZone)
        }
    }

    fun toTwelveHourAmPmOrDateAndTwelveHourAmPmFormat(iso8601String: String?): String? {
        // Blank strings are treated like null rather than passed to the parser.
        return if (iso8601String.isNullOrBlank()) {
            null
        } else {
            val offsetCheckedString = checkOffset(iso8601String)

            val instant = Instant.parse(offsetCheckedString)
            twelveHourFormatAmPmOrDateAndTwelveHourAmPmFormat(instant)
        }
    }


    /**
     * Makes the same today-or-not choice as the string overload, starting from epoch milliseconds.
     */
    fun toTwelveHourAmPmOrDateAndTwelveHourAmPmFormat(epochMilliseconds: Long?): String? {
        if (epochMilliseconds == null) return null

        val instant = Instant.fromEpochMilliseconds(epochMilliseconds)

        return twelveHourFormatAmPmOrDateAndTwelveHourAmPmFormat(instant)
    }

    /**
     * Returns null when either end is missing; negative when end precedes start, e.g. start 1000
     * and end 400 give -600 ms.
     */
    fun getDurationMs(start: Long?, end: Long?): Duration? {
        return if (start == null) {
            null
        } else if (end == null) {
            null
        } else {
            (end - start).toDuration(DurationUnit.MILLISECONDS)
        }
    }

    /**
     * Appends Z when the text contains neither Z nor a plus sign, nor a minus sign after the T, so
     * 2024-03-05T14:07:00 is read as UTC; strings with any of these markers pass through unchanged.
     */
    private fun checkOffset(iso8601String: String): String {
        /* If no explicit offset was provided append Z to indicate that
         * the time is UTC time */
        if (!iso8601String.contains("Z") && !iso8601String.contains("+") &&
            !iso8601String.substringAfter('T').contains('-')) {
            return iso8601String + "Z"
        }
        return iso8601String
    }

    /**
     * Compares calendar dates, not 24-hour spans: 11:59 PM yesterday is not today, even one minute
     * later. Both dates use the same zone.
     */
    private fun isToday(instant: Instant, timeZone: TimeZone): Boolean {
        val nowDate = Clock.System.now().toLocalDateTime(timeZone).date
        val instantDate = instant.toLocalDateTime(timeZone).date
        return nowDate == instantDate
    }

    private fun instantToAmericanDateFormat(instant: Instant, timeZone: TimeZone): String {
        val localDate = instant.toLocalDateTime(timeZone).date
        val formattedString = localDate.format(americanDateFormat)

        return formattedString
    }

    private fun instantToTwelveHourAmPmFormat(instant: Instant, timeZone: TimeZone): String {
        val formattedString = instant.toLocalDateTime(timeZone).format(twelveHourAmPmFormat)

        return formattedString
    }

    private fun instantToTwelveHourAmPmOrDateWithTwelveHourAmPm(
        instant: Instant,
        timeZone: TimeZone
    ): String {
        val formattedString =
            instant.toLocalDateTime(timeZone).format(americanDateAndTwelveHourAmPmFormat)

        return formattedString
    }

    /**
     * Today's instants give time only; any other date gives date plus time, e.g. 3/5/24, 2:07 PM.
     */
    private fun twelveHourFormatAmPmOrDateAndTwelveHourAmPmFormat(instant: Instant): String {
        val timeZone = TimeZone.currentSystemDefault()

        return if (isToday(instant, timeZone)) {
            instantToTwelveHourAmPmFormat(instant, timeZone)
        } else {
            instantToTwelveHourAmPmOrDateWithTwelveHourAmPm(instant, timeZone)
        }
    }
}
