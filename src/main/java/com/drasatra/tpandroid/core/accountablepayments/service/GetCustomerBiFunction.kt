/*
 * Joins a customer response and a latest-document response into one AccountablePaymentsCustomer by
 * passing both to getCustomer on the injected mapper companion, acting as the combiner of two
 * response streams.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCustomerResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.LatestDocumentResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The document response reaches the mapper as is, and this step never emits a null customer.
 */
internal class GetCustomerBiFunction(private val mapper: PaymentsResponseMapper.Companion) : BiFunction<BaseResponse<GetCustomerResponse>, BaseResponse<LatestDocumentResponse>, AccountablePaymentsCustomer> {
    /**
     * Customer response goes first and document response second, matching getCustomer; any
     * exception it throws for either response fails the combined stream.
     */
    @Throws(Throwable::class)
    override fun apply(customerResponse: BaseResponse<GetCustomerResponse>, response: BaseResponse<LatestDocumentResponse>): AccountablePaymentsCustomer {
        return mapper.getCustomer(customerResponse, response)
    }
}
