/*
 * Wraps LoginResponseMapper.getUserHasAcceptedGeneralTos as an RxJava Function, mapping a
 * terms-of-service response to whether the general terms were accepted.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import io.reactivex.rxjava3.functions.Function

object TosAcceptedMapper : Function<GetTermsOfServiceResponse, Boolean> {

    override fun apply(it: GetTermsOfServiceResponse): Boolean {
        return LoginResponseMapper.getUserHasAcceptedGeneralTos(it)
    }
}
