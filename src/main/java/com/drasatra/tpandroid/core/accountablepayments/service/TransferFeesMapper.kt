/*
 * Converts a transfer-fees response into the Fees model by delegating to
 * PaymentsResponseMapper.getTransferFees; it holds no state, so one instance can be reused across
 * calls.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Fees
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetTransferFeesResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import io.reactivex.rxjava3.functions.Function

class TransferFeesMapper :
    Function<GetTransferFeesResponse, Fees> {
    override fun apply(t: GetTransferFeesResponse): Fees {
        return PaymentsResponseMapper.getTransferFees(t)
    }
}
