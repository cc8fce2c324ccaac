/*
 * Delegates straight to the sync repository, with no arguments, no retries and no mapping of the
 * outcome.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarSyncRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarSyncOutcome
import javax.inject.Inject

// Title   : SyncCalendarUseCase - triggers a calendar sync through the sync repository
class SyncCalendarUseCase @Inject constructor(

    private val calendarSyncRepository: CalendarSyncRepository

) {

    /**
     * The repository's outcome is returned as is, so callers read success or failure from
     * CalendarSyncOutcome alone.
     */
    suspend operator fun invoke(): CalendarSyncOutcome = calendarSyncRepository.syncCalendar()


}
