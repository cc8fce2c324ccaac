/*
 * Converts payment dates between LocalDate or LocalDateTime values and the text forms the payment
 * code uses, and answers time questions about invitation expiry and scheduled payments. The
 * parsers drop the fraction after the first '.' before parsing with a seconds-precision pattern.
 * Text that does not match the expected pattern makes the java.time parse calls throw
 * DateTimeParseException.
 */
package com.drasatra.tpandroid.core.accountablepayments.util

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
         * Holds three fraction digits and is used only by getCreatePaymentDateTime, which adds a
         * literal "Z" after it.
         */
        private const val DateTimeWithMicroseconds = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        /**
         * Formats midnight of the given day with no fraction and no zone suffix.
         */
        fun getSelectedDateString(localDate: LocalDate): String {
            return localDate
                .atStartOfDay()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }

        fun getPaymentDate(localDate: LocalDate?): String {
            // A null date gives an empty string instead of throwing.
            return localDate?.format(DateTimeUtils.formattedDate) ?: ""
        }

        /**
         * Both the date part and the time part pass through DateTimeUtils.getOffsetDateTime, so
         * both reflect whatever conversion that call applies.
         */
        fun getDayOfWeekAndTime(dateString: String): Pair<String, String> {
            val dateTime = getLocalDateTimeFromString(dateString)
            val date = DateTimeUtils.getOffsetDateTime(dateTime).format(DateTimeFormatter.ofPattern("M/d/yyyy"))
            val time = DateTimeUtils.getOffsetDateTime(dateTime).format(DateTimeFormatter.ofPattern("h:mm a"))
            return Pair(date, time)
        }

        private fun getLocalDateTimeFromString(dateString: String): LocalDateTime {
            // Removes the fraction and anything after it, so both "…:ss.SSS" and "…:ss.SSSSSS"
            // inputs fit the fixed pattern below.
            val formattedDateString = dateString.substringBefore('.')
            return LocalDateTime.parse(
                formattedDateString,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
        }

        fun hasInvitationExpired(expiresWhen: String?): Boolean {
            // A null or blank value counts as already expired.
            return if (expiresWhen.isNullOrBlank()) {
                true
            } else {
                val expirationDateStringWithoutMilliseconds = expiresWhen.split(".")[0]
                val expiration =
                    LocalDateTime.parse(expirationDateStringWithoutMilliseconds)
                // The value has no zone, so it is compared with LocalDateTime.now(), which reads
                // the device's default time zone.
                LocalDateTime.now().isAfter(expiration)
            }
        }

        fun getCreatePaymentDateTime(dateTime: String): String {
            // The input must match DateTimeUtils.formattedDate. The output is midnight with a
            // ".000" fraction and a trailing "Z".
            return LocalDate.parse(dateTime, DateTimeUtils.formattedDate)
                .atStartOfDay()
                .format(DateTimeFormatter.ofPattern(DateTimeWithMicroseconds)) + "Z"
        }

        fun isScheduledInFuture(scheduledWhen: String?): Boolean {
            // Null means not scheduled in the future. A non-null value must carry a zone or offset
            // for ZonedDateTime.parse. isAfter compares instants, so the UTC zone of "now" does
            // not change the result.
            return if (scheduledWhen != null) {
                ZonedDateTime.parse(scheduledWhen)
                    .isAfter(ZonedDateTime.ofInstant(Instant.now(), ZoneOffset.UTC))
            } else {
                false
            }
        }
    }
}
