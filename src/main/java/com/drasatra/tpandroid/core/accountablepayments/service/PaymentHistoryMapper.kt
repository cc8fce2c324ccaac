/*
 * Converts a payment-history response into Payment models through
 * PaymentsResponseMapper.getPayments, passing the service's allFundingSources and the customer id
 * given at construction.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.network.response.AllPaymentsResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

class PaymentHistoryMapper(private val service: PaymentsService, val customerId: Int) :
    Function<BaseResponse<List<AllPaymentsResponse>>, List<Payment>> {
    override fun apply(t: BaseResponse<List<AllPaymentsResponse>>): List<Payment> {
        // allFundingSources is read when apply runs, not when the mapper is built, so it reflects
        // whatever the service holds at that moment.
        return PaymentsResponseMapper.getPayments(
            t,
            service.allFundingSources,
            customerId
        )
    }
}
