package com.drasatra.tpandroid.core.messaging.util

import com.drasatra.tpandroid.utilities.DateTimeUtils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class MessagesDateTimeUtils {
    companion object {
        const val MESSAGE_IN_CONVERSATION_TIMESTAMP_12HR = "M/d/yy, h:mm a"

        fun isAttachmentUrlExpired(expirationTime: String?): Boolean {
            // A missing expiration counts as expired.
            if (expirationTime == null) return true
            // The value is parsed as an ISO local date-time without a zone and compared against
            // the device's local clock. Any other format throws DateTimeParseException.
            val expirationDateTime = LocalDateTime.parse(expirationTime)
            val currentDateTime = LocalDateTime.now()
            return currentDateTime.isAfter(expirationDateTime)
        }

        //region threads_list
        fun getCreatedWhenTimestamp(createdWhen: String): String {
            return DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(createdWhen)
                .format(DateTimeUtils.formattedDate)
        }
        //endregion

        //region threads
        fun getCreatedWhenVerboseDate(createdWhen: ZonedDateTime): String {
            // uuuu is the proleptic year. Month names follow the default locale.
            return createdWhen.format(DateTimeFormatter.ofPattern("MMMM d, uuuu"))
        }

        fun getCreatedWhenTimeOfDay(createdWhen: ZonedDateTime): String {
            return createdWhen.format(DateTimeFormatter.ofPattern("h:mm a"))
        }
        //endregion

        //region shared
        /**
         * Returns either the time (hours:minutes) of the local date time in the string if it is
         * today or the date (month/day/year) of the local date time in the string if its any other day.
         * String format should be: "2014-02-15T00:00:00"
         */
        fun getConversationTimestamp(dateString: String): String {
            val localDateTime = DateTimeUtils.convertUtcDateTimeStringToLocalDateTime(dateString)

            // Shows only the time when the converted date falls on today's date in the system
            // zone, and only the date otherwise.
            val formattedDateTime: String = localDateTime.format(
                DateTimeFormatter.ofPattern(
                    if (isToday(localDateTime)) "h:mm a" //12 hr time in h:mm a
                    else "M/d/yyyy" //date in M/d/yyyy
                )
            )

            return formattedDateTime
        }

        /**
         * Returns true if the local date time is today.
         */
        fun isToday(localDateTime: LocalDateTime): Boolean {
            // The system default zone decides what "today" is, so the value must already be in
            // local time.
            return localDateTime.toLocalDate().isEqual(LocalDate.now(ZoneId.systemDefault()))
        }

        /**
         * Returns true if the zoned date time is today.
         */
        fun isToday(zonedDateTime: ZonedDateTime): Boolean {
            // "Today" is judged in the value's own zone, not the device zone.
            return zonedDateTime.toLocalDate().isEqual(LocalDate.now(zonedDateTime.zone))
        }

        /**
         * Returns a LocalDateTime object of the passed in date time string.
         * String format should be: yyyy-MM-dd'T'HH:mm:ss
         */
        private fun getLocalDateTimeFromString(
            dateString: String
        ): LocalDateTime {
            // Fractional seconds are cut off at the first '.', because the pattern has no fraction
            // field. Text after the fraction is dropped as well.
            val formattedDateTime = dateString.substringBefore('.')

            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

            return LocalDateTime.parse(formattedDateTime, dateTimeFormatter)
        }

        /**
         * Returns a ZonedDateTime object of the passed in date time of the UTC date time string.
         * String format should be: yyyy-MM-dd'T'HH:mm:ss
         */
        fun getZonedDateTimeFromString(
            dateString: String
        ): ZonedDateTime {
            val localDateTime = getLocalDateTimeFromString(dateString)

            // The parsed time is treated as UTC, then shifted to the same instant in the device
            // zone.
            return ZonedDateTime
                .of(localDateTime, ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault())
        }
        //endregion
    }
}
