/*
 * Builds RoomSettings from a create-room reply, adding the thread id, call type and minutes
 * remaining captured at construction. The mapping itself is done by
 * CallingResponseMapper.getRoomSettings.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.CreateRoomResponse
import com.drasatra.tpandroid.core.storage.constants.CallType

import io.reactivex.rxjava3.functions.Function

class CreateRoomFunction(
    private val threadId: Int?,
    private val type: CallType,
    private val minutesRemaining: Int
) : Function<CreateRoomResponse, RoomSettings> {
    override fun apply(it: CreateRoomResponse): RoomSettings {
        // threadId may be null and is passed through as is; the minutesRemaining value is not
        // checked here.
        return CallingResponseMapper.getRoomSettings(it, threadId, type, minutesRemaining)
    }
}
