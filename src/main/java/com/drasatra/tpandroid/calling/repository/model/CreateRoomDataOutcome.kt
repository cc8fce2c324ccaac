/*
 * Models the result of a room-creation request as a closed set of cases: one success carrying the
 * room's item id, access token and name, or one of several failures that each wrap the exception
 * that caused it.
 */
package com.drasatra.tpandroid.calling.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface CreateRoomDataOutcome {
    data class Success(val itemId: Int, val accessToken: String, val roomName: String) :
        CreateRoomDataOutcome

    /**
     * Because Error is sealed and also an ErrorOutcome, callers can handle any failure generically
     * or match each case exhaustively in a when.
     */
    sealed interface Error : ErrorOutcome, CreateRoomDataOutcome
    data class TwilioError(override val exception: Exception) : Error

    data class OtherError(override val exception: Exception) : Error
    data class FeatureDisabled(override val exception: Exception) : Error
    data class InternalError(override val exception: Exception) : Error
    data class NoMinutes(override val exception: Exception) : Error
    data class UserNotPremium(override val exception: Exception) : Error
    data class RecipientHasInvalidTier(override val exception: Exception) : Error
    data class VersionMismatch(override val exception: Exception) : Error
    data class CoParentDisabledVideoCalls(override val exception: Exception) : Error
}
