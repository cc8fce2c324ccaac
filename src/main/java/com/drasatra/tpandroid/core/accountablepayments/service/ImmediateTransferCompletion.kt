/*
 * Ends an immediate-transfer request chain: it checks the response for errors and, once that check
 * returns, completes without using the response value.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * A stateless object, so one instance serves every flatMapCompletable call.
 */
internal object ImmediateTransferCompletion :
    Function<BaseResponse<AccountablePaymentsResponse>, CompletableSource> {
    override fun apply(response: BaseResponse<AccountablePaymentsResponse>): CompletableSource {
        response.checkForErrors()
        return Completable.complete()
    }
}
