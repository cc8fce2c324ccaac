/*
 * Reduces a terms-of-service reply to whether the user has accepted the video calling terms,
 * leaving the check to CallingResponseMapper.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse

import io.reactivex.rxjava3.functions.Function

object TermsOfServiceAcceptedMapper : Function<GetTermsOfServiceResponse, Boolean> {
    override fun apply(it: GetTermsOfServiceResponse): Boolean {
        return CallingResponseMapper.getUserHasAcceptedVideoCallingTos(it)
    }
}
