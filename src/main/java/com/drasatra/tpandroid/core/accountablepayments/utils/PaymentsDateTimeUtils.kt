/*
 * Converts payment dates between LocalDate or LocalDateTime values and the strings exchanged for
 * payments, and compares timestamps with the current time. Every helper sits on the companion
 * object and is stateless apart from one pattern constant. Fractional seconds are cut at the first
 * '.' before parsing at second precision.
 */
package com.drasatra.tpandroid.core.accountablepayments.utils

import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PaymentsDateTimeUtils {

    companion object {

        /**
         * Three fractional-second digits, used by getCreatePaymentDateTime before it appends a
         * literal Z.
         */
        private const val DateTimeWithMicroseconds = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        fun getSelectedDateString(localDate: LocalDate): String {
            val localDateTime = localDate.atStartOfDay()
            return localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }

        fun getPaymentDate(localDate: LocalDate?): String {
            // A null date yields an empty string rather than throwing.
            localDate ?: return ""
            return localDate.format(DateTimeUtils.getFormattedDate())
        }

        fun getDayOfWeekAndTime(dateString: String): Pair<String, String> {
            val localDateTime = getLocalDateTimeFromString(dateString)
            val day =
                localDateTime.format(DateTimeFormatter.ofPattern("M/d/yyyy"))
            // The day is formatted from the unconverted value, while the time goes through
            // DateTimeUtils.getOffsetDateTime first.
            val time = DateTimeUtils.getOffsetDateTime(localDateTime)
                .format(DateTimeFormatter.ofPattern("h:mm a"))
            return Pair(day, time)
        }

        private fun getLocalDateTimeFromString(dateString: String): LocalDateTime {
            // Input such as "...T10:15:30.123456" becomes "...T10:15:30"; input without a dot
            // passes through whole.
            val removeMicroseconds = dateString.substringBefore('.')
            return LocalDateTime.parse(
                removeMicroseconds,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
        }

        fun hasInvitationExpired(expiresWhen: String?): Boolean {
            // Null or blank counts as expired.
            if (expiresWhen.isNullOrBlank()) return true
            val requiredExpires = expiresWhen.split(".").first()

            return LocalDateTime.now().isAfter(
                LocalDateTime.parse(
                    requiredExpires
                )
            )
        }

        fun getCreatePaymentDateTime(dateTime: String): String {

            val date = LocalDate.parse(dateTime, DateTimeUtils.getFormattedDate())
            val localDateTime = date.atStartOfDay()

            // Midnight is rendered as "T00:00:00.000" followed by "Z".
            return localDateTime.format(DateTimeFormatter.ofPattern(DateTimeWithMicroseconds)) + "Z"
        }

        fun isScheduledInFuture(scheduledWhen: String?): Boolean {
            // A null schedule is never treated as future. ZonedDateTime.isAfter compares instants,
            // so the UTC zone of "now" does not shift the result.
            return if (scheduledWhen != null) {
                val scheduledZonedDateTime = ZonedDateTime.parse(scheduledWhen)
                val currentZonedDateTime = ZonedDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
                scheduledZonedDateTime.isAfter(currentZonedDateTime)
            } else {
                false
            }
        }
    }
}
