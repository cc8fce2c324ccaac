/*
 * Asks the calendar-connect API to sync the Google calendar through safeApiCaller and folds the
 * result into a CalendarSyncOutcome. It does not switch dispatchers, so it runs on the caller's
 * context.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarSyncRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarSyncOutcome
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarSyncRepositoryImpl @Inject constructor(
    private val calendarConnectApi: CalendarConnectApi,
    private val safeApiCaller: SafeApiCaller
) : CalendarSyncRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun syncCalendar(): CalendarSyncOutcome =
        safeApiCaller.tryWrappingIfConnected {
            // The response value is discarded, so any success becomes Success. A failure other
            // than cancellation becomes Failure with an error type from
            // throwableToApiResponseErrorType. Cancellation is rethrown.
            calendarConnectApi.syncGoogleCalendar()
        }.fold(
            onSuccess = {
                CalendarSyncOutcome.Success
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                CalendarSyncOutcome.Failure(
                    throwableToApiResponseErrorType(throwable)
                )
            }
        )
}
