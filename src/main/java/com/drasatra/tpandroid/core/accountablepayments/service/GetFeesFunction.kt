/*
 * Maps the fee and total response to a PaymentTotal by calling
 * PaymentsResponseMapper.getPaymentTotal; exceptions it throws propagate as the stream's error.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentTotalResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Holds no state, so a single object instance is shared by every chain that uses it.
 */
internal object GetFeesFunction : Function<BaseResponse<PaymentTotalResponse>, PaymentTotal> {
    @Throws(Throwable::class)
    override fun apply(it: BaseResponse<PaymentTotalResponse>): PaymentTotal {
        // Any null payload has to be handled by PaymentsResponseMapper.
        return PaymentsResponseMapper.getPaymentTotal(it)
    }
}
