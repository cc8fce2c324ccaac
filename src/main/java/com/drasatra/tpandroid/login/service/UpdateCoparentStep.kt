/*
 * Second stage of the information update. When the child update succeeded, it runs the coparent
 * update and hands its result to ResolveMatchedInfo. When the child update failed, it throws, and
 * flatMap delivers that as an error.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UpdateCoparentStep(
    private val updateCoparentInfo: Single<Boolean>,
    private val service: LoginService
) : Function<Boolean, SingleSource<out UnmatchedInfo>> {

    override fun apply(success: Boolean): SingleSource<out UnmatchedInfo> {
        return when (success) {
            true -> updateCoparentInfo.flatMap(
                ResolveMatchedInfo(service)
            )
            false -> throw TPApiException(
                0,
                "Unable to update child information"
            )
        }
    }
}
