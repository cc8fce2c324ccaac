/*
 * Unwraps the active video call from a BaseResponse envelope into a VideoCall model, with the
 * parsing left to CallingResponseMapper.getActiveCall. The object keeps no state, so one instance
 * can be shared by all chains.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object GetActiveVideoCallFunction : Function<BaseResponse<VideoCallResponse>, VideoCall> {
    override fun apply(it: BaseResponse<VideoCallResponse>): VideoCall {
        return CallingResponseMapper.getActiveCall(it)
    }
}
