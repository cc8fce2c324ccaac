/*
 * Works out the sync status of one calendar event through three checks in order: a remote feature
 * flag, then the calendar connection statuses, then the status lookup for that event. The calendar
 * repositories are called only when the flag is on, and the event lookup runs only when some
 * calendar is connected. Every path that finds no usable calendar ends in NoCalendarConnected. A
 * failed connection lookup becomes Failure tagged with the event id.
 */
package com.drasatra.tpandroid.calendar.domain

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarEventSyncStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarEventSyncStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusesOutcome
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

class FetchCalenderEventStatusesUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val calendarStatusRepository: CalendarStatusRepository,
    private val calendarEventSyncStateRepository: CalendarEventSyncStatusRepository
) {

    /**
     * Sole entry point; returns NoCalendarConnected without calling either calendar repository
     * when the flag is off.
     */
    suspend fun fetchCalendarEventStatuses(calendarEventId: Int): CalendarEventSyncStatusOutcome {
        return if (checkFeatureEnabled()) {
            pullCalendarInfo(calendarEventId)
        } else {
            CalendarEventSyncStatusOutcome.NoCalendarConnected
        }
    }

    private suspend fun pullCalendarInfo(calendarEventId: Int): CalendarEventSyncStatusOutcome {
        return calendarStatusRepository.fetchCalendarStatuses()
            .run {
                // Failure and NotFound are compared by equality, while Success is matched by type
                // because it carries the status list.
                if (this == CalendarStatusesOutcome.Failure) {
                    CalendarEventSyncStatusOutcome.Failure(calendarEventId)
                } else {
                    if (this == CalendarStatusesOutcome.NotFound) {
                        CalendarEventSyncStatusOutcome.NoCalendarConnected
                    } else if (this is CalendarStatusesOutcome.Success) {
                        // One connected calendar is enough, and an empty list gives false and so
                        // NoCalendarConnected.
                        val connected = this.calendarStatuses.any { it.isConnected }

                        if (connected) {
                            // The result of the event lookup is returned as it is, whatever
                            // outcome it holds.
                            calendarEventSyncStateRepository.getStatuses(calendarEventId)
                        } else {
                            CalendarEventSyncStatusOutcome.NoCalendarConnected
                        }
                    } else throw NoWhenBranchMatchedException()
                }
            }
    }

    private suspend fun checkFeatureEnabled(): Boolean {
        return remoteConfigRepository.getBoolean(RemoteVariableHandle.ANDROID_CALENDAR_CONNECT, false)
    }
}
