/*
 * Ignores its incoming Boolean and starts the update chain. The child update runs first, and
 * UpdateCoparentStep uses its result to decide whether the coparent update follows.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UpdateInformationStep(
    private val updateChildInfo: Single<Boolean>,
    private val updateCoparentInfo: Single<Boolean>,
    private val service: LoginService
) : Function<Boolean, SingleSource<out UnmatchedInfo>> {

    override fun apply(it: Boolean): SingleSource<out UnmatchedInfo> {
        return updateChildInfo.flatMap(
            UpdateCoparentStep(updateCoparentInfo, service)
        )
    }
}
