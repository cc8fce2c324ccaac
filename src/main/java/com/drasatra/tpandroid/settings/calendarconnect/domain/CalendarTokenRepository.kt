/*
 * Contract for connecting and disconnecting a Google calendar: creation exchanges an authorization
 * code and its code verifier, and revocation targets an account email.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenCreationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenRevocationOutcome

interface CalendarTokenRepository {
    suspend fun createGoogleCalendarToken(
        authorizationCode: String,
        codeVerifier: String
    ): CalendarTokenCreationOutcome

    /**
     * Revocation is keyed only by the account email.
     */
    suspend fun revokeGoogleCalendarToken(
        email: String
    ): CalendarTokenRevocationOutcome
}
