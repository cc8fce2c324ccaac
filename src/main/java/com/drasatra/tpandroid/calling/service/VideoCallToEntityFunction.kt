/*
 * Turns a video call response envelope into a storable call entity, adding the user id and
 * optional thread subject captured at construction. VoicemailToEntityFunction takes the same input
 * type but maps it through voicemailToTPCall.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity

import io.reactivex.rxjava3.functions.Function

class VideoCallToEntityFunction(
    private val userId: Int,
    private val threadSubject: String?
) : Function<BaseResponse<VideoCallResponse>, AccountableCallEntity> {

    /**
     * All field mapping is done in CallingResponseMapper.videoCallToTPCall.
     */
    override fun apply(it: BaseResponse<VideoCallResponse>): AccountableCallEntity {
        return CallingResponseMapper.videoCallToTPCall(it, userId, threadSubject)
    }
}
