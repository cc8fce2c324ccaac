/*
 * Pulls the reply id out of a reply response after running its error check.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.network.response.ReplyResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

internal object ReplyIdMapper : Function<BaseResponse<ReplyResponse>, Int> {
    override fun apply(t: BaseResponse<ReplyResponse>): Int {
        t.checkForErrors()
        // A missing value or replyID gives 0, so callers see 0 when no id came back.
        return t.value?.replyID ?: 0
    }
}
