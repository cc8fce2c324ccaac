/*
 * Maps the failure outcome of each calendar operation to a user-facing message, either a string
 * resource id or literal text. Connectivity failures read alike for connect, disconnect, sync and
 * OAuth start. Most other failures get the operation's retryable message, while permission and
 * cancellation failures return null and produce no message.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import com.drasatra.tpandroid.settings.calendarconnect.R
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.ApiResponseErrorType
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.AuthorizationResponse
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarSyncOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenCreationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenRevocationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthInitiationOutcome

/**
 * A message is either a resource id, resolved against string resources, or text that is ready to
 * show as it is.
 */
sealed interface CalendarError {
    data class Resource(val id: Int) : CalendarError
    /**
     * Holds text taken from the server response; only the sync mapper creates it, for HTTP
     * failures.
     */
    data class Literal(val text: String) : CalendarError

    companion object {
        /**
         * Generic, unauthorized and HTTP errors all share the retryable connect message.
         */
        fun fromTokenCreationOutcome(failure: CalendarTokenCreationOutcome.Failure): CalendarError? = when (failure.apiResponseErrorType) {
                is ApiResponseErrorType.Connectivity -> Resource(R.string.google_calendar_error_no_connectivity)
                is ApiResponseErrorType.Generic, is ApiResponseErrorType.Unauthorized -> Resource(R.string.google_calendar_error_connect_retryable)
                is ApiResponseErrorType.NetworkHttp -> Resource(R.string.google_calendar_error_connect_retryable)
                is ApiResponseErrorType.Permission -> null
            }
        /**
         * This mapping matches token creation, but the retryable text refers to disconnecting.
         */
        fun fromTokenRevocationOutcome(failure: CalendarTokenRevocationOutcome.Failure): CalendarError? = when (failure.apiResponseErrorType) {
            is ApiResponseErrorType.Connectivity -> Resource(R.string.google_calendar_error_no_connectivity)
            is ApiResponseErrorType.Generic, is ApiResponseErrorType.Unauthorized -> Resource(R.string.google_calendar_error_disconnect_retryable)
            is ApiResponseErrorType.NetworkHttp -> Resource(R.string.google_calendar_error_disconnect_retryable)
            is ApiResponseErrorType.Permission -> null
        }
        /**
         * Failures are matched by their own subtype. Generic, invalid redirect and missing pending
         * request failures share one message, network failures get another, and a cancellation or
         * permission failure gives null.
         */
        fun fromAuthorizationFailure(failure: AuthorizationResponse.Failure): CalendarError? = when (failure) {
            is AuthorizationResponse.Failure.Generic,
            is AuthorizationResponse.Failure.NotAValidRedirectUri,
            is AuthorizationResponse.Failure.NoPendingOAuthRequest -> Resource(R.string.google_calendar_error_oauth_generic)
            is AuthorizationResponse.Failure.Network -> Resource(R.string.google_calendar_error_oauth_network)
            is AuthorizationResponse.Failure.Cancellation,
            is AuthorizationResponse.Failure.Permission -> null
        }
        /**
         * Every branch yields a message, so this mapper never returns null despite its nullable
         * type.
         */
        fun fromAuthInitiationOutcome(failure: OAuthInitiationOutcome.Failure): CalendarError? = when (failure) {
            OAuthInitiationOutcome.Failure.AuthorizationRequestCreationFailed,
            OAuthInitiationOutcome.Failure.EmptyClientId -> Resource(R.string.google_calendar_error_authorization_failed)
            OAuthInitiationOutcome.Failure.Connectivity -> Resource(R.string.google_calendar_error_no_connectivity)
        }
        /**
         * A failed status fetch reuses the retryable sync message.
         */
        fun fromCalendarStatusOutcome(failure: CalendarStatusOutcome.Failure): CalendarError? = when (failure.apiResponseErrorType) {
            is ApiResponseErrorType.Connectivity -> Resource(R.string.google_calendar_error_no_connectivity)
            is ApiResponseErrorType.Generic, is ApiResponseErrorType.Unauthorized -> Resource(R.string.google_calendar_error_sync_retryable)
            is ApiResponseErrorType.NetworkHttp -> Resource(R.string.google_calendar_error_sync_retryable)
            is ApiResponseErrorType.Permission -> null
        }
        /**
         * For HTTP errors, a non-null sanitized message becomes Literal. A null one falls back to
         * the retryable sync resource, exactly as for generic errors.
         */
        fun fromCalendarSyncFailure(failure: CalendarSyncOutcome.Failure): CalendarError? = when (val e = failure.apiResponseErrorType) {
            is ApiResponseErrorType.Connectivity -> Resource(R.string.google_calendar_error_no_connectivity)
            is ApiResponseErrorType.Generic, is ApiResponseErrorType.Unauthorized -> Resource(R.string.google_calendar_error_sync_retryable)
            is ApiResponseErrorType.NetworkHttp -> e.sanitizedMessage?.let(::Literal) ?: Resource(R.string.google_calendar_error_sync_retryable)
            is ApiResponseErrorType.Permission -> null
        }
    }
}
