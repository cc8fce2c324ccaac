/*
 * Turns a voicemail into a storable call entity, adding the captured user id and optional thread
 * subject. The voicemail arrives in the same BaseResponse<VideoCallResponse> envelope that video
 * calls use.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity

import io.reactivex.rxjava3.functions.Function

class VoicemailToEntityFunction(
    private val userId: Int,
    private val threadSubject: String?
) : Function<BaseResponse<VideoCallResponse>, AccountableCallEntity> {

    /**
     * This differs from VideoCallToEntityFunction only in calling voicemailToTPCall.
     */
    override fun apply(it: BaseResponse<VideoCallResponse>): AccountableCallEntity {
        return CallingResponseMapper.voicemailToTPCall(it, userId, threadSubject)
    }
}
