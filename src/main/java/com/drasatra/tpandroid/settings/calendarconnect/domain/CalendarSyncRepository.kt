/*
 * Contract for starting a calendar sync and reporting its result as an outcome.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarSyncOutcome

interface CalendarSyncRepository {
    suspend fun syncCalendar(): CalendarSyncOutcome
}
