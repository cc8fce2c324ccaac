/*
 * Fetches sync statuses for one calendar entry from the API on the injected IO dispatcher and
 * turns them into a domain outcome. The request runs through safeApiCaller, which returns a
 * Result-style value. If no exception is held, each status is mapped to a domain entry with
 * ISO-8601 times converted to UTC epoch milliseconds; otherwise a Failure carrying the entry id is
 * returned.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarEventSyncStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarEventSyncStatus as DomainSyncStatus
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarEventSyncStatusOutcome
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CalendarEventSyncStatusRepositoryImpl @Inject constructor(
    private val calendarConnectApi: CalendarConnectApi,
    private val safeApiCaller: SafeApiCaller,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CalendarEventSyncStatusRepository {

    override suspend fun getStatuses(calendarEntryId: Int): CalendarEventSyncStatusOutcome =
        withContext(ioDispatcher) {
            val outcome = safeApiCaller.tryWrappingIfConnected {
                calendarConnectApi.getCalendarEventStatuses(calendarEntryId)
            }
            // getOrThrow below cannot throw, because this branch runs only when no exception is
            // held.
            if (outcome.exceptionOrNull() == null) {
                val domain = outcome.getOrThrow().map { status ->
                    DomainSyncStatus(
                        calendarEntryId = status.calendarEntryId,
                        calendarType = status.type,
                        timeOfLastSync = status.lastUpdatedWhen?.let { iso ->
                            TimeConverter.iso8601ToUTCMs(iso)
                        },
                    )
                }
                CalendarEventSyncStatusOutcome.Success(domain)
            } else {
                // The exception itself is dropped, so callers learn only which entry failed.
                CalendarEventSyncStatusOutcome.Failure(calendarEntryId)
            }
        }
}
