/*
 * Passes the call straight through, with no check on the e-mail and no retry. Any failure reaches
 * the caller as the repository's revocation outcome.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarTokenRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenRevocationOutcome
import javax.inject.Inject

// Title   : RevokeCalendarTokenUseCase - calendar token revocation
//
// Info    : Revokes the Google calendar token for the given e-mail through the
//           token repository and returns the revocation outcome.
class RevokeCalendarTokenUseCase @Inject constructor(

    private val calendarTokenRepository: CalendarTokenRepository

) {
    /**
     * As an operator invoke, callers call the use case instance like a function, passing the
     * e-mail.
     */
    suspend operator fun invoke(email: String): CalendarTokenRevocationOutcome =

        calendarTokenRepository.revokeGoogleCalendarToken(email)
}
