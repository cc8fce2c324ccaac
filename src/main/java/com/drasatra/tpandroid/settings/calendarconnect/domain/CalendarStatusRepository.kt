/*
 * Contract for reading calendar connection state, either for one calendar type or for all types at
 * once, with each result wrapped in an outcome.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusesOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarType

interface CalendarStatusRepository {
    suspend fun fetchCalendarStatus(calendarType: CalendarType): CalendarStatusOutcome
    suspend fun fetchCalendarStatuses(): CalendarStatusesOutcome
}
