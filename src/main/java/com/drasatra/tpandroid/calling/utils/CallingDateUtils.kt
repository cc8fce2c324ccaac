/*
 * Formats call timestamps and durations from date-time strings for display. List and date labels
 * go through DateTimeUtils to a local date-time and are then formatted with a DateTimeFormatter
 * pattern. Detail times and durations first pass through formatToOffsetDateString so that
 * OffsetDateTime.parse accepts the string. getVoicemailLength and getCallLength share
 * getCallDuration and fall back to R.string.unknown when either end is missing. All members sit in
 * a companion object and keep no state.
 */
package com.drasatra.tpandroid.calling.utils

import android.content.Context
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class CallingDateUtils {

    companion object {
        /**
         * Same-day timestamps show only the time, e.g. "3:07 PM", and other dates show only the
         * date, e.g. "1/26/2022". An empty string returns "".
         */
        fun getCallListTimestamp(dateTimeString: String): String {
            if (dateTimeString.isNotEmpty()) {
                val localDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(dateTimeString)
                val isToday = LocalDate.now() == localDateTime.toLocalDate()

                return if (isToday) {
                    localDateTime.format(DateTimeFormatter.ofPattern("h:mm a"))
                } else {
                    localDateTime.format(DateTimeFormatter.ofPattern("M/d/yyyy"))
                }
            }
            return ""
        }

        // Parses incomeDate and changes format to work with OffsetDateTime.parse()
        // example of income date = "2022-01-26T20:04:10.446542+00:00"
        private fun formatToOffsetDateString(dateString: String): String {
            var incomeDate = dateString
            // Tracing the example: the text before '.' is "2022-01-26T20:04:10" and the text from
            // '+' is "+00:00", so the result is "2022-01-26T20:04:10+00:00" with the fraction
            // removed.
            if (incomeDate.contains('.')) {
                val firstPart = dateString.substring(0, dateString.indexOf('.'))
                val plusIndex = dateString.indexOf('+')
                val secondPart = if (plusIndex >= 0) dateString.substring(plusIndex) else ""
                // combine first and second part
                incomeDate = "$firstPart$secondPart"
            }

            // In some cases date has the pattern "2022-01-26T20:04:10"
            if (!incomeDate.contains('+')) {
                // Add ZoneID
                incomeDate += "+00:00"
            }
            return incomeDate
        }

        /**
         * This uses isNotBlank, so a whitespace-only string returns "" here, while the other
         * formatters check only for an empty string.
         */
        fun toAmericanDateFormat(dateTime: String): String {
            return if(dateTime.isNotBlank()) DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(dateTime).toLocalDate().format(
                DateTimeFormatter.ofPattern("M/d/yyyy")) else ""
        }

        /**
         * Prefers endTime and falls back to createdWhen. Returns "" when both are null or blank.
         */
        fun getCallDateTimeAsString(call: AccountableCall): String {
            return when {
                call.endTime.isNullOrBlank() -> if (call.createdWhen.isNullOrBlank()) "" else call.createdWhen
                else -> call.endTime
            }
        }

        /**
         * Returns null for an empty string. A non-empty string that still fails to parse after
         * formatToOffsetDateString makes OffsetDateTime.parse throw.
         */
        fun getCallDetailsTime(dateString: String): String? {
            if (dateString.isNotEmpty()) {
                val date: Date = Date.from(
                    OffsetDateTime.parse(formatToOffsetDateString(dateString)).toInstant())
                return SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
            }
            return null
        }

        /**
         * Returns null when either end is missing. Duration.between works on the two instants, so
         * the offsets of both strings are taken into account.
         */
        private fun getCallDuration(startTime: String, endTime: String?): Duration? {
            if (endTime.isNullOrEmpty() || startTime.isEmpty()) {
                return null
            }
            return Duration.between(
                    OffsetDateTime.parse(formatToOffsetDateString(startTime)),
                    OffsetDateTime.parse(formatToOffsetDateString(endTime))
            )
        }

        fun getVoicemailLength(context: Context, startTime: String, endTime: String?): String {
            val duration = getCallDuration(startTime, endTime)

            if (duration != null) {
                // Minutes are not split into hours: 3725 seconds gives "62:05" and 125 seconds
                // gives "2:05".
                val minutes = duration.seconds / 60
                val seconds = duration.seconds % 60

                return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            }

            return context.getString(R.string.unknown)
        }

        fun getCallLength(context: Context, startTime: String, endTime: String?): String {
            val duration = getCallDuration(startTime, endTime)

            if (duration != null) {

                // Durations of an hour or more report whole hours, truncated, so 1 h 59 min gives
                // 1.
                return when {
                    duration.toHours() >= 1 -> {
                        context.getString(R.string.number_of_hours, duration.toHours())
                    }

                    else -> {
                        // Adds one minute so calls shorter than a minute still
                        // count as one minute.
                        val minutes = duration.toMinutes() + 1
                        // For example, 45 s gives 1 and uses one_minute, exactly 2 min gives 3,
                        // and 59 min 30 s gives 60.
                        return when (minutes) {
                            1L -> {
                                context.getString(R.string.one_minute)
                            }
                            else -> {
                                context.getString(R.string.number_of_minutes, minutes)
                            }
                        }
                    }
                }
            }

            return context.getString(R.string.unknown)
        }

        /**
         * Minutes and seconds are each zero-padded to two digits, so 65 gives "01:05".
         */
        fun formatSeconds(timeInSeconds: Int): String {
            val hours = timeInSeconds / 3600
            val secondsLeft = timeInSeconds - hours * 3600
            val minutes = secondsLeft / 60
            var seconds = secondsLeft - minutes * 60
            var formattedTime = ""
            if (minutes < 10) formattedTime += "0"
            formattedTime += "$minutes:"
            if (seconds < 10) formattedTime += "0"
            formattedTime += seconds
            return formattedTime
        }
    }
}
