/*
 * Wraps LoginResponseMapper.getGeneralTermsOfService as a stateless RxJava Function, letting a
 * terms-of-service response be mapped to TPTermsOfService inside a stream.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import io.reactivex.rxjava3.functions.Function

object GeneralTermsOfServiceMapper :
    Function<TermsOfServiceResponse, TPTermsOfService> {

    override fun apply(t: TermsOfServiceResponse): TPTermsOfService {
        return LoginResponseMapper.getGeneralTermsOfService(t)
    }
}
