/*
 * Reads calendar connection token statuses from the calendar-connect API on the IO dispatcher and
 * turns them into domain outcomes. fetchCalendarStatus uses findMostRecentForType to pick one
 * entry for the requested calendar type. fetchCalendarStatuses returns every entry that has an
 * email. Both make the same API call through safeApiCaller and convert ISO-8601 last-used strings
 * to UTC milliseconds with TimeConverter. Entries without an email are never reported, and a
 * result with no usable entry becomes NotFound.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.CalendarConnectionStatus
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatus
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusesOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarType
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class CalendarStatusRepositoryImpl @Inject constructor(
    private val calendarConnectApi: CalendarConnectApi,
    private val safeApiCaller: SafeApiCaller,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CalendarStatusRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchCalendarStatus(
        calendarType: CalendarType
    ): CalendarStatusOutcome = withContext(ioDispatcher) {
        val tokenStatuses = safeApiCaller.tryWrappingIfConnected {
            calendarConnectApi.getCalendarTokenStatuses()
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation was rethrown just above so the coroutine still stops. Any other failure
            // returns early from withContext as a Failure whose error type comes from
            // throwableToApiResponseErrorType.
            return@withContext CalendarStatusOutcome.Failure(
                throwableToApiResponseErrorType(throwable)
            )
        }

        // Only the single most recent entry of the type is checked. If its email is null the
        // result is NotFound, even when an older entry of the same type has one. The last-used time
        // stays null when lastUsedWhen is absent.
        findMostRecentForType(tokenStatuses, calendarType)?.let { selected ->
            selected.email?.let { validEmail ->
                CalendarStatusOutcome.Success(
                    CalendarStatus(
                        email = validEmail,
                        isConnected = selected.isConnected,
                        lastUsedWhen = selected.lastUsedWhen?.let { iso ->
                            TimeConverter.iso8601ToUTCMs(iso)
                        },
                        type = selected.type
                    )
                )
            } ?: CalendarStatusOutcome.NotFound
        } ?: CalendarStatusOutcome.NotFound
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchCalendarStatuses(): CalendarStatusesOutcome =
        withContext(ioDispatcher) {
            val tokenStatuses = safeApiCaller.tryWrappingIfConnected {
                calendarConnectApi.getCalendarTokenStatuses()
            }.getOrElse { throwable ->
                if (throwable is CancellationException) throw throwable
                // Any other failure becomes a Failure with no error type
                // attached.
                return@withContext CalendarStatusesOutcome.Failure
            }

            // mapNotNull drops entries whose email is null, so a response where every email is
            // missing reaches the check below as an empty list and ends as NotFound.
            val statuses = tokenStatuses.mapNotNull { status ->
                status.email?.let { validEmail ->
                    CalendarStatus(
                        email = validEmail,
                        isConnected = status.isConnected,
                        lastUsedWhen = status.lastUsedWhen?.let { TimeConverter.iso8601ToUTCMs(it) },
                        type = status.type
                    )
                }
            }

            if (statuses.isEmpty()) CalendarStatusesOutcome.NotFound
            else CalendarStatusesOutcome.Success(statuses)
        }

    // Entries without a last-used time rank lowest; on ties the first entry wins.
    private fun findMostRecentForType(
        statuses: List<CalendarConnectionStatus>,
        calendarType: CalendarType
    ): CalendarConnectionStatus? {
        val filteredStatuses = mutableListOf<CalendarConnectionStatus>()
        // An entry matches when its numeric type equals calendarType.numericType. With no match
        // the filtered list is empty, maxByOrNull returns null, and the caller maps that to
        // NotFound. For example, between an entry whose time converts to 1000 ms and one with no
        // time, the 1000 ms entry wins.
        statuses.forEach { s -> if (s.type == calendarType.numericType) filteredStatuses += s }
        return filteredStatuses.maxByOrNull { status ->
            status.lastUsedWhen?.let { TimeConverter.iso8601ToUTCMs(it) } ?: Long.MIN_VALUE
        }
    }
}
