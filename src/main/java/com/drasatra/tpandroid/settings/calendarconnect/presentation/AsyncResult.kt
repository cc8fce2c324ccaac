/*
 * Lists the results that asynchronous calendar-connect work can produce: status checks,
 * authorization request creation, redirect handling, syncing and disconnecting. Failure cases wrap
 * the Failure type of the matching domain outcome, so its details travel with the result, while
 * cases with no payload are data objects. Because the interface is sealed, a when over it must
 * handle every case or use else.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.AuthorizationResponse
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatus
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarSyncOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenCreationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenRevocationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthInitiationOutcome

import net.openid.appauth.AuthorizationRequest

sealed interface AsyncResult {

    data object SyncReady : AsyncResult

    data class CalendarStatusCheckFailure(val failure: CalendarStatusOutcome.Failure) :
        AsyncResult

    /**
     * Kept separate from CalendarStatusCheckFailure so that a missing status can be handled
     * differently from an error.
     */
    data object CalendarStatusCheckNotFound : AsyncResult

    data class CalendarStatusCheckSuccess(val calendarStatus: CalendarStatus) :
        AsyncResult

    data class CalendarTokenCreateFailure(val failure: CalendarTokenCreationOutcome.Failure) :
        AsyncResult

    data class CreateAuthorizationRequestFailure(val authInitiationFailure: OAuthInitiationOutcome.Failure) :
        AsyncResult

    /**
     * The code verifier travels with the request because PKCE requires the same verifier to be
     * sent when the returned authorization code is exchanged.
     */
    data class CreateAuthorizationRequestSuccess(
        val authorizationRequest: AuthorizationRequest,
        val codeVerifier: String
    ) : AsyncResult

    data class AuthRedirectFailure(
        val failure: AuthorizationResponse.Failure
    ) : AsyncResult

    data class CalendarSyncFailed(val failure: CalendarSyncOutcome.Failure) :
        AsyncResult

    data object CalendarSyncSuccess : AsyncResult

    data class DisconnectCalendarFailed(val failure: CalendarTokenRevocationOutcome.Failure) :
        AsyncResult

    data object DisconnectCalendarSuccess : AsyncResult

    data object DisconnectFailedNoAccount : AsyncResult
}
