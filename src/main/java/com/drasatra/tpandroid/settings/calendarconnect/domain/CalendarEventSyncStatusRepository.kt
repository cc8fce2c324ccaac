/*
 * Contract for loading the sync statuses of one calendar entry, returned as a single outcome
 * value.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarEventSyncStatusOutcome

interface CalendarEventSyncStatusRepository {
    suspend fun getStatuses(calendarEntryId: Int): CalendarEventSyncStatusOutcome
}
