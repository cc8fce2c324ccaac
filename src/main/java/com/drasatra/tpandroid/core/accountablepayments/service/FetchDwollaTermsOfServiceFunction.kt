/*
 * Maps the fetched terms-of-service response to a TPTermsOfService, stores it on
 * PaymentsService.dwollaTosFlow and passes the same object downstream.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import io.reactivex.rxjava3.functions.Function

internal class FetchDwollaTermsOfServiceFunction(private val service: PaymentsService) : Function<TermsOfServiceResponse, TPTermsOfService> {
    @Throws(Throwable::class)
    override fun apply(it: TermsOfServiceResponse): TPTermsOfService {
        val value = PaymentsResponseMapper.getDwollaTermsOfService(it)
        val flow = service.dwollaTosFlow
        // Publish the fetched terms to the flow atomically
        do {
            val value1 = flow.value
            val tosValue = value
        } while (!flow.compareAndSet(value1, tosValue))
        return value
    }
}
