/*
 * Runs in two stages: the repository's token-creation outcome picks the branch, and the status
 * probe runs only after a successful exchange. Callers therefore get either the exchange's own
 * failure or the probe's outcome, never both.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarTokenRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenCreationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarType
import javax.inject.Inject

// Title   : Create-Calendar-Token-UseCase

// Info    : Exchanges the authorization code and the PKCE code verifier for a
//           Google calendar token, then probes the calendar status through
//           `RefreshCalendarConnectionStatusUseCase` with its default retry
//           settings.

//           The token-exchange call is made a single time; only the
//           calendar-status probe is retried by the delegate.
class CreateCalendarTokenUseCase @Inject constructor(

    private val calendarTokenRepository: CalendarTokenRepository,
    private val refreshCalendarConnectionStatus: RefreshCalendarConnectionStatusUseCase

) {

    /**
     * A Failure from the exchange is wrapped unchanged and the probe is skipped. On Success the
     * creation payload is dropped, and only the probe's outcome is carried forward.
     */
    suspend operator fun invoke(authorizationCode: String, codeVerifier: String): CreateTokenResult =
        when (val outcome = calendarTokenRepository.createGoogleCalendarToken(authorizationCode, codeVerifier)) {
            is CalendarTokenCreationOutcome.Success -> CreateTokenResult.TokenCreationSucceeded(
                refreshCalendarConnectionStatus.getCalendarStatusWithRetry(calendarType = CalendarType.Google)
            )
            is CalendarTokenCreationOutcome.Failure -> CreateTokenResult.TokenCreationFailed(outcome)
        }


    /**
     * Because the interface is sealed, callers can match both results exhaustively without an else
     * branch.
     */
    sealed interface CreateTokenResult {

        data class TokenCreationFailed(val failure: CalendarTokenCreationOutcome.Failure) : CreateTokenResult
        /**
         * This does not mean the calendar is connected. The exchange can succeed while
         * statusOutcome still ends in NotFound or a Failure, so callers must check it.
         */
        data class TokenCreationSucceeded(val statusOutcome: CalendarStatusOutcome) : CreateTokenResult


    }


}
