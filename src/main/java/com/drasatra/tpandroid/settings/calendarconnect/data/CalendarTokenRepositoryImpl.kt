/*
 * Sends calendar-token create and revoke requests through the API client, each wrapped by
 * SafeApiCaller's tryWrappingIfConnected, which returns a Result. The repository turns that Result
 * into a domain outcome. Creation folds the Result directly. Revocation unwraps it with getOrThrow
 * inside a try block. Both paths rethrow CancellationException so coroutine cancellation
 * propagates instead of becoming a failure outcome. Every other error is classified by
 * throwableToApiResponseErrorType.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.CreateCalendarTokenRequest
import com.drasatra.tpandroid.settings.calendarconnect.data.entity.RevokeCalendarTokenRequest
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarTokenRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.ApiResponseErrorType
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenCreationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenRevocationOutcome

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarTokenRepositoryImpl @Inject constructor(
    private val calendarConnectApi: CalendarConnectApi,
    private val safeApiCaller: SafeApiCaller,
) : CalendarTokenRepository {

    override suspend fun createGoogleCalendarToken(
        authorizationCode: String,
        codeVerifier: String,
    ): CalendarTokenCreationOutcome {
        // Success ignores whatever the API call returned: any successful Result maps to the single
        // Success outcome.
        return safeApiCaller.tryWrappingIfConnected {
            calendarConnectApi.createGoogleCalendarToken(
                CreateCalendarTokenRequest(
                    authorizationCode = authorizationCode,
                    codeVerifier = codeVerifier,
                    type = 1,
                ),
            )
        }.fold(
            onSuccess = { CalendarTokenCreationOutcome.Success },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                // Internal code 5 from the backend means missing permission
                val type = throwableToApiResponseErrorType(throwable).let { error ->
                    if (error is ApiResponseErrorType.NetworkHttp && error.internalCode == 5) {
                        // Only a NetworkHttp error carrying internal code 5 is replaced. For
                        // example, a NetworkHttp error with internal code 4, or any non-HTTP error
                        // type, is passed through unchanged.
                        ApiResponseErrorType.Permission
                    } else error
                }
                CalendarTokenCreationOutcome.Failure(type)
            },
        )
    }

    override suspend fun revokeGoogleCalendarToken(email: String): CalendarTokenRevocationOutcome {
        // Here failure is handled as an exception: getOrThrow rethrows a failed Result, so wrapper
        // failures and anything thrown during the call reach the same catch blocks.
        return try {
            safeApiCaller.tryWrappingIfConnected {
                calendarConnectApi.revokeGoogleCalendarToken(
                    RevokeCalendarTokenRequest(email, 1),
                )
            }.getOrThrow()
            CalendarTokenRevocationOutcome.Success
        } catch (e: CancellationException) {
            // This catch must stay before the generic Exception catch because
            // CancellationException is an Exception subclass; reversing them would report a
            // cancelled coroutine as a Failure.
            throw e
        } catch (error: Exception) {
            // Unlike creation, revocation failures are logged at info level before being
            // classified.
            Logger.i(throwable = error) { "revokeGoogleCalendarToken failed" }
            CalendarTokenRevocationOutcome.Failure(throwableToApiResponseErrorType(error))
        }
    }
}
