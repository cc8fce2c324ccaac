/*
 * Discards the incoming Boolean and switches the stream to LoginService.getUnmatchedAccountInfo(),
 * so it can serve as a flatMap step after an earlier Boolean stage.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class LoadUnmatchedAccountInfo(
    private val service: LoginService
) : Function<Boolean, SingleSource<out UnmatchedInfo>> {

    override fun apply(it: Boolean): SingleSource<out UnmatchedInfo> {
        return service.getUnmatchedAccountInfo()
    }
}
