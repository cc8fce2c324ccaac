/*
 * Sends an incoming transfer request built from RequestInfo once an upstream Boolean arrives, and
 * completes when the server response passes error checking.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.network.request.IncomingTransferRequest
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class IncomingTransferRequestFunction(private val requestInfo: RequestInfo, private val destinationCustomerId: Int, private val service: PaymentsService) : Function<Boolean, CompletableSource> {
    @Throws(Throwable::class)
    override fun apply(it: Boolean): CompletableSource {
        val request = IncomingTransferRequest(
                requestInfo.amount, destinationCustomerId, requestInfo.fundingSourceId, requestInfo.description)
        // The backend API version header is read per call; the response goes to
        // IncomingTransferRequestResponseFunction, whose checkForErrors failure becomes this
        // Completable's error.
        return service.paymentsApi.createIncomingTransferRequest(
                service.headerProvider.getBackendApiVersionHeader(), request)
                .flatMapCompletable(IncomingTransferRequestResponseFunction)
    }
}
