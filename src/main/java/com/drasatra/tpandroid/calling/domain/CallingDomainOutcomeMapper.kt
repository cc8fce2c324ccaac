/*
 * Turns repository results for creating a call room or starting a phone call into domain outcomes,
 * each either a success or one of two errors. For a created room, the data outcome's token, room
 * name and item id are combined with the thread, call type and minutes the caller passes in to
 * build RoomSettings. Error outcomes keep their exception unchanged. The class holds no state, so
 * calls need no order.
 */
package com.drasatra.tpandroid.calling.domain

import com.drasatra.tpandroid.calling.domain.model.CreateRoomDomainOutcome
import com.drasatra.tpandroid.calling.domain.model.StartPhoneCallDomainOutcome
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.models.RoomType
import com.drasatra.tpandroid.calling.repository.model.CreateRoomDataOutcome
import com.drasatra.tpandroid.calling.repository.model.StartPhoneCallDataOutcome
import com.drasatra.tpandroid.core.storage.constants.CallType

import javax.inject.Inject

/**
 * The empty constructor exists only so dependency injection can provide the mapper.
 */
class CallingDomainOutcomeMapper @Inject constructor(

) {
    /**
     * threadId, callType and minutesRemaining are not part of the data outcome; they are used only
     * in the Success branch and ignored for errors.
     */
    fun toCreateRoomDomainOutcome(
        outcome: CreateRoomDataOutcome,
        threadId: Int?,
        callType: CallType,
        minutesRemaining: Int
    ): CreateRoomDomainOutcome = when (outcome) {
        is CreateRoomDataOutcome.Success -> {
            // roomType is always Create on this path, and the data outcome's itemId becomes
            // eventId.
            val roomSettings = RoomSettings(
                accessToken = outcome.accessToken,
                roomName = outcome.roomName,
                threadId = threadId,
                eventId = outcome.itemId,
                callType = callType,
                roomType = RoomType.Create,
                minutesRemaining = minutesRemaining
            )
            CreateRoomDomainOutcome.RoomCreated(roomSettings = roomSettings)
        }
        is CreateRoomDataOutcome.RecipientHasInvalidTier -> {
            // A recipient tier failure becomes RestrictedCoParent, so callers can tell it apart
            // from OtherError while both still expose the exception.
            CreateRoomDomainOutcome.RestrictedCoParent(
                exception = outcome.exception
            )
        }
        is CreateRoomDataOutcome.Error -> {
            CreateRoomDomainOutcome.OtherError(
                exception = outcome.exception
            )
        }
    }

    fun toStartPhoneCallDomainOutcome(
        outcome: StartPhoneCallDataOutcome
    ): StartPhoneCallDomainOutcome = when (outcome) {
        is StartPhoneCallDataOutcome.Success -> {
            StartPhoneCallDomainOutcome.PhoneCallStarted(phoneNumber = outcome.phoneNumber)
        }
        is StartPhoneCallDataOutcome.RecipientInsufficientTier -> {
            StartPhoneCallDomainOutcome.RestrictedCoParent(exception = outcome.exception)
        }
        is StartPhoneCallDataOutcome.Error -> {
            StartPhoneCallDomainOutcome.OtherError(exception = outcome.exception)
        }
    }
}
