/*
 * Maps the all-payments response to Payment models for one customer id, combining it with the
 * funding sources held on PaymentsService.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal class GetAllPaymentsFunction(private val service: PaymentsService, private val customerId: Int) : Function<BaseResponse<kotlin.collections.List<AllPaymentsResponse>>, kotlin.collections.List<Payment>> {
    @Throws(Throwable::class)
    override fun apply(it: BaseResponse<kotlin.collections.List<AllPaymentsResponse>>): kotlin.collections.List<Payment> {
        // allFundingSources is read at call time, so it holds whatever GetFundingSourcesFunction
        // last stored, removed sources included; running this before funding sources are loaded
        // hands the mapper stale or initial data.
        return PaymentsResponseMapper.getPayments(it, service.allFundingSources, customerId)
    }
}
