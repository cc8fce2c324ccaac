/*
 * Treats a reminder time in epoch millis as expired when unset (zero) or older than 24 hours.
 */
package com.drasatra.tpandroid.settings.utils

import java.time.Instant
import java.time.temporal.ChronoUnit

class SettingsDateTimeUtils {
    companion object {
        fun isReminderExpired(reminderEpochMillis: Long): Boolean {
            if (reminderEpochMillis == 0L) return true

            return Instant.ofEpochMilli(reminderEpochMillis).isBefore(
                Instant.now().minus(24, ChronoUnit.HOURS)
            )
        }
    }
}
