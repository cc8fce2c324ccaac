/*
 * Checks that a video call is still in the waiting room and, if so, asks the calling API to join
 * its room, turning the reply into room settings.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.service.request.CallingRequestMapper
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class JoinRoomMapper(
    private val service: CallingService,
    private val itemId: Int
) : Function<VideoCall, SingleSource<out RoomSettings>> {

    override fun apply(videoCall: VideoCall): SingleSource<out RoomSettings> {
        // Any other status throws before a request is built. Inside an RxJava flatMap, that
        // exception becomes the stream's error.
        if (videoCall.status != VideoCallStatus.WaitingRoom) {
            throw TPApiException(200, "Active video call has already ended")
        }

        // The join query map and the settings mapper are both built from the same itemId.
        return service.callingApi
            .joinRoom(
                service.headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                CallingRequestMapper.getJoinCallQueryMap(itemId)
            )
            .map(JoinRoomSettingsMapper(itemId, service))
    }
}
