/*
 * Turns a timestamp string into a conversation label: a clock time such as "2:07 PM" when its date
 * is today, otherwise a month-day-year date. The string is parsed into a LocalDateTime first, and
 * both the pattern choice and the final formatting work from that parsed value.
 */
package com.drasatra.tpandroid.journal.utils

import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class JournalDateTimeUtils {

    companion object {

        fun getConversationTimestamp(dateString: String): String {
            val localDateTime = getLocalDateTimeFromString(dateString)
            val pattern = if (isToday(localDateTime)) {
                "h:mm a"
            } else {
                "MMMM dd, uuuu"
            }

            return DateTimeUtils.getOffsetDateTime(localDateTime).format(DateTimeFormatter.ofPattern(pattern))
        }

        private fun isToday(localDateTime: LocalDateTime): Boolean {
            // Compares the parsed date as it stands, with no zone shift, against today's date in
            // the device's default zone.
            val date = localDateTime.toLocalDate(); return date.isEqual(LocalDate.now(ZoneId.systemDefault()))
        }

        private fun getLocalDateTimeFromString(dateString: String): LocalDateTime {
            // Drop fractional seconds before parsing
            val modifiedDateString = dateString.substringBefore('.')
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            // The pattern allows no trailing text, so a zone suffix left after the seconds makes
            // the parse throw DateTimeParseException.
            return LocalDateTime.parse(modifiedDateString, formatter)
        }
    }
}
