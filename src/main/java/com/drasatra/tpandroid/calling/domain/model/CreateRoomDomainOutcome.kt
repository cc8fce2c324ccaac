/*
 * Result of trying to create a call room: either RoomCreated, which holds the settings for the
 * room, or an error carrying an exception.
 */
package com.drasatra.tpandroid.calling.domain.model

import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface CreateRoomDomainOutcome {
    data class RoomCreated(
        val roomSettings: RoomSettings
    ) : CreateRoomDomainOutcome
    /**
     * Both error cases share ErrorOutcome, so callers can handle them together or match
     * RestrictedCoParent on its own.
     */
    sealed interface Error : ErrorOutcome, CreateRoomDomainOutcome
    data class RestrictedCoParent(
        override val exception: Exception
    ) : Error
    data class OtherError(override val exception: Exception) : Error
}
