/*
 * Loops over repository fetches, sorting each outcome into terminal or retryable. The returned
 * value is always the last fetched outcome, never one built by the loop itself.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.ApiResponseErrorType
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarType
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// Title   : Refresh-Calendar-Connection-Status-UseCase
// Info    : Fetches the calendar status through
//           `getCalendarStatusWithRetry` ; by default makes up to 3 attempts
//           with a 1-second delay between them. Retries happen on NotFound
//           and on transient failures (Connectivity, Generic, NetworkHttp);
//           Success and terminal failures (Unauthorized, Permission) are
//           returned immediately. After the last attempt the last outcome
//           is returned.
class RefreshCalendarConnectionStatusUseCase @Inject constructor(

    private val calendarStatusRepository: CalendarStatusRepository

) {

    /**
     * maxAttempts counts every fetch, including the first. At 0 or below the first fetch still
     * happens and is returned, because the check uses >=. calendarType follows the defaulted
     * parameters, so it must be passed by name. With the defaults, three NotFound results take
     * three fetches and two one-second delays, and the third NotFound is returned.
     */
    suspend fun getCalendarStatusWithRetry(
        maxAttempts: Int = 3,
        delayBetweenAttemptsDuration: Duration = 1.seconds,
        calendarType: CalendarType
    ): CalendarStatusOutcome {
        var attempt = 1
        // The first fetch happens before the loop, so no delay comes before it.
        var outcome: CalendarStatusOutcome = calendarStatusRepository.fetchCalendarStatus(calendarType)
        while (true) {
            // Success and terminal failures end the retries
            val isTerminal = when (outcome) {
                is CalendarStatusOutcome.Success -> true
                is CalendarStatusOutcome.Failure -> outcome.isTerminalError()
                is CalendarStatusOutcome.NotFound -> false

            }
            // With maxAttempts 2, a Connectivity failure followed by Unauthorized returns
            // Unauthorized at once. Two Connectivity failures in a row return the second one.
            if (isTerminal || attempt >= maxAttempts) {
                return outcome
            }
            // delay suspends without blocking a thread. It throws if the coroutine is cancelled,
            // which ends the retries early.
            delay(delayBetweenAttemptsDuration)
            attempt += 1
            outcome = calendarStatusRepository.fetchCalendarStatus(calendarType)
        }

    }

    /**
     * This is an exhaustive when with no else. A new ApiResponseErrorType subtype will fail to
     * compile here until it is classified as terminal or retryable.
     */
    private fun CalendarStatusOutcome.Failure.isTerminalError(): Boolean =
        when (apiResponseErrorType) {
            is ApiResponseErrorType.Unauthorized -> true
            is ApiResponseErrorType.Connectivity -> false
            is ApiResponseErrorType.Generic -> false
            is ApiResponseErrorType.NetworkHttp -> false
            is ApiResponseErrorType.Permission -> true
        }


}
