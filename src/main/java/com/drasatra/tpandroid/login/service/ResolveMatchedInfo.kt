/*
 * Picks the next step after a coparent update. On success it reads the stored match flag and
 * either runs handleMatchStatus(true, true) and then loads unmatched info, or loads that info
 * directly. On failure it throws.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ResolveMatchedInfo(
    private val service: LoginService
) : Function<Boolean, SingleSource<out UnmatchedInfo>> {

    override fun apply(s1: Boolean): SingleSource<out UnmatchedInfo> {
        return when (s1) {
            true -> when (service.sharedPrefs.isMatched()) {
                true ->
                    service.handleMatchStatus(
                        true,
                        true
                    ).flatMap(
                        LoadUnmatchedAccountInfo(service)
                    )
                false -> service.getUnmatchedAccountInfo()
            }
            // Because this is thrown inside a flatMap, the exception reaches the subscriber as an
            // error signal instead of escaping to the caller.
            false -> throw TPApiException(
                0, "Unable to update coparent information"
            )
        }
    }
}
