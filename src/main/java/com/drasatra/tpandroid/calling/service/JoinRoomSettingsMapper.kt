/*
 * Converts a join-room reply into room settings for one item, adding the service's
 * unlimited-minutes value.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.JoinRoomResponse

import io.reactivex.rxjava3.functions.Function

class JoinRoomSettingsMapper(
    private val itemId: Int,
    private val service: CallingService
) : Function<JoinRoomResponse, RoomSettings> {

    /**
     * UnlimitedMinutes is read from the service each time a reply arrives, not when the mapper is
     * built.
     */
    override fun apply(it: JoinRoomResponse): RoomSettings {
        return CallingResponseMapper.getJoinRoomSettings(it, itemId, service.UnlimitedMinutes)
    }
}
