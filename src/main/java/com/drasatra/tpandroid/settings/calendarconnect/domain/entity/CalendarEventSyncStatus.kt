/*
 * Sync state of one calendar entry for a calendar of a given type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

data class CalendarEventSyncStatus(
    val calendarEntryId: Int,
    val calendarType: Int,
    val timeOfLastSync: Long?
)
