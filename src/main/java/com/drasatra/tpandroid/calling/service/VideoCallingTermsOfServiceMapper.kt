/*
 * Converts a terms-of-service reply into the TPTermsOfService model for video calling, leaving the
 * work to CallingResponseMapper.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse

import io.reactivex.rxjava3.functions.Function

object VideoCallingTermsOfServiceMapper : Function<TermsOfServiceResponse, TPTermsOfService> {
    override fun apply(it: TermsOfServiceResponse): TPTermsOfService {
        return CallingResponseMapper.getVideoCallingTermsOfService(it)
    }
}
