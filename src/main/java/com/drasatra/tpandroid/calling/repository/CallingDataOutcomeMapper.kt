/*
 * Turns the results of the two calling requests, starting a phone call and creating a room, into
 * sealed outcome values, so callers branch on a type instead of inspecting exceptions. Each
 * request has a pair of public overloads: one takes a successful response, the other a Throwable.
 * The Throwable overload sends TPApiException through a table of API error codes, HttpException
 * through a table of HTTP statuses, and anything else to OtherError. Unrecognized codes always
 * fall through to OtherError, so every input yields an outcome and nothing is rethrown.
 */
package com.drasatra.tpandroid.calling.repository

import com.drasatra.tpandroid.calling.network.response.CreateRoomResponse
import com.drasatra.tpandroid.calling.repository.model.CreateRoomDataOutcome
import com.drasatra.tpandroid.calling.repository.model.StartPhoneCallDataOutcome
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.requireException

import java.util.NoSuchElementException

import javax.inject.Inject

import retrofit2.HttpException

class CallingDataOutcomeMapper @Inject constructor() {

    /**
     * A successful start-call response carries only a string, which is wrapped unchanged with no
     * checks.
     */
    fun toStartPhoneCallDataOutcome(response: String): StartPhoneCallDataOutcome =
            StartPhoneCallDataOutcome.Success(response)

    fun toStartPhoneCallDataOutcome(throwable: Throwable): StartPhoneCallDataOutcome {
        return when (throwable) {
            is TPApiException -> {
                mapTpApiExceptionToStartPhoneCallDataOutcome(throwable)
            }
            is HttpException -> {
                mapHttpExceptionToStartPhoneCallDataOutcome(throwable)
            }
            else -> {
                // Failures that are neither API nor HTTP exceptions are passed through
                // requireException before being wrapped.
                StartPhoneCallDataOutcome.OtherError(throwable.requireException())
            }
        }
    }

    private fun mapTpApiExceptionToStartPhoneCallDataOutcome(
            exception: TPApiException
    ): StartPhoneCallDataOutcome {
        // These codes come from the API's error body, not the HTTP status, and the same number
        // means different things for room creation, so the two tables must stay separate: code 4
        // gives CallingDisabled here but NoMinutes for a room.
        return when (exception.code) {
            1 -> {
                StartPhoneCallDataOutcome.CountryCodeNotSupported(exception)
            }
            2 -> {
                StartPhoneCallDataOutcome.PhoneNumberInvalid(exception)
            }
            3 -> {
                StartPhoneCallDataOutcome.PhoneNumberNotVerified(exception)
            }
            4 -> {
                StartPhoneCallDataOutcome.CallingDisabled(exception)
            }
            5 -> {
                StartPhoneCallDataOutcome.InsufficientMinutes(exception)
            }
            6 -> {
                StartPhoneCallDataOutcome.InsufficientTier(exception)
            }
            7 -> {
                StartPhoneCallDataOutcome.RecipientInsufficientTier(exception)
            }
            80208 -> {
                StartPhoneCallDataOutcome.CallInProgress(exception)
            }
            8 -> {
                StartPhoneCallDataOutcome.NoLineAvailable(exception)
            }
            500 -> {
                StartPhoneCallDataOutcome.InternalError(exception)
            }

            // 400 and 500 can also arrive as TPApiException codes, and they map to the same
            // outcomes the HTTP table gives them.
            400 -> {
                // Bad request
                StartPhoneCallDataOutcome.BadRequest(exception)
            }
            else -> {
                StartPhoneCallDataOutcome.OtherError(exception)
            }
        }
    }

    private fun mapHttpExceptionToStartPhoneCallDataOutcome(
            exception: HttpException
    ): StartPhoneCallDataOutcome {
        // Any status other than 400 or 500, such as 403, becomes OtherError.
        return when (exception.code()) {
            400 -> {
                // Bad request
                StartPhoneCallDataOutcome.BadRequest(exception)
            }
            500 -> {
                // Internal error
                StartPhoneCallDataOutcome.InternalError(exception)
            }
            else -> {
                StartPhoneCallDataOutcome.OtherError(exception)
            }
        }
    }

    fun toCreateRoomDataOutcome(response: CreateRoomResponse): CreateRoomDataOutcome {
        // The server can report failure inside a normally parsed body, so the success flag decides
        // the outcome, not the absence of an exception.
        return if (response.success) {
            val roomName = response.roomName
            val accessToken = response.accessToken

            // The success flag alone is not enough: a null, empty or whitespace-only room name or
            // token becomes an error, so Success never holds a blank value.
            if (roomName.isNullOrBlank() || accessToken.isNullOrBlank()) {
                CreateRoomDataOutcome.OtherError(
                        NoSuchElementException(
                                "Successful createRoom response missing room name or accessToken"))
            } else {
                CreateRoomDataOutcome.Success(
                        response.itemId, response.accessToken, response.roomName)
            }
        } else {
            // Body-level failures are rebuilt as a TPApiException so they use the same code table
            // as thrown API exceptions; for example, errorCode 4 becomes NoMinutes.
            mapTpApiExceptionToCreateRoomDataOutcome(
                    TPApiException(response.errorCode, response.errorMessage))
        }
    }

    fun toCreateRoomDataOutcome(throwable: Throwable): CreateRoomDataOutcome {
        return when (throwable) {
            is TPApiException -> {
                mapTpApiExceptionToCreateRoomDataOutcome(throwable)
            }
            is HttpException -> {
                mapHttpExceptionToCreateRoomCallDataOutcome(throwable)
            }
            else -> {
                CreateRoomDataOutcome.OtherError(throwable.requireException())
            }
        }
    }

    private fun mapTpApiExceptionToCreateRoomDataOutcome(
            exception: TPApiException
    ): CreateRoomDataOutcome {
        return when (exception.code) {
            // Unlike the start-call table, code 0 is mapped here, to InternalError.
            0 -> {
                CreateRoomDataOutcome.InternalError(exception)
            }
            1 -> {
                CreateRoomDataOutcome.VersionMismatch(exception)
            }
            2 -> {
                CreateRoomDataOutcome.TwilioError(exception)
            }
            3 -> {
                CreateRoomDataOutcome.CoParentDisabledVideoCalls(exception)
            }
            4 -> {
                CreateRoomDataOutcome.NoMinutes(exception)
            }
            5 -> {
                CreateRoomDataOutcome.UserNotPremium(exception)
            }
            6 -> {
                CreateRoomDataOutcome.FeatureDisabled(exception)
            }
            7 -> {
                CreateRoomDataOutcome.RecipientHasInvalidTier(exception)
            }
            else -> {
                CreateRoomDataOutcome.OtherError(exception)
            }
        }
    }

    private fun mapHttpExceptionToCreateRoomCallDataOutcome(
            exception: HttpException
    ): CreateRoomDataOutcome {
        // Only 500 is singled out, so a 400 status becomes OtherError here, unlike in the
        // start-call mapping.
        return when (exception.code()) {
            500 -> {
                CreateRoomDataOutcome.InternalError(exception)
            }
            else -> {
                CreateRoomDataOutcome.OtherError(exception)
            }
        }
    }
}
