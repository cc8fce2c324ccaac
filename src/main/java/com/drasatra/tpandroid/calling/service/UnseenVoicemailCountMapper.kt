/*
 * Reduces an unseen-voicemail reply to its count through CallingResponseMapper, for use as an
 * RxJava map step.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.core.networking.response.UnseenVoicemailResponse

import io.reactivex.rxjava3.functions.Function

object UnseenVoicemailCountMapper : Function<UnseenVoicemailResponse, Int> {
    override fun apply(it: UnseenVoicemailResponse): Int {
        return CallingResponseMapper.getUnseenVoicemailCount(it)
    }
}
