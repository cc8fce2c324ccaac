/*
 * Converts a domain calendar status into display values. It copies the email and connection flag
 * and turns the last-used time into display text through TimeConverter's twelve-hour or
 * date-and-time formatting.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatus

data class CalendarStatusUi(
    val email: String,
    val isConnected: Boolean,
    val formattedLastUsedWhen: String?
) {
    companion object {
        fun fromCalendarStatus(calendarStatus: CalendarStatus) = CalendarStatusUi(
            email = calendarStatus.email,
            isConnected = calendarStatus.isConnected,
            formattedLastUsedWhen = TimeConverter.toTwelveHourAmPmOrDateAndTwelveHourAmPmFormat(
                calendarStatus.lastUsedWhen
            )
        )
    }
}
