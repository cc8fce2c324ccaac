/*
 * Maps the funding-source list response and caches two views on PaymentsService, the full list and
 * a filtered list, returning the filtered one.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.service.response.FundingSourceResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal class GetFundingSourcesFunction(private val service: PaymentsService) : Function<BaseResponse<kotlin.collections.List<FundingSourceResponse>>, kotlin.collections.List<FundingSource>> {
    @Throws(Throwable::class)
    override fun apply(response: BaseResponse<kotlin.collections.List<FundingSourceResponse>>): kotlin.collections.List<FundingSource> { // side effects
        // The full list is kept, removed sources included, because GetAllPaymentsFunction resolves
        // payments against it; it must be assigned before the filter below reads it.
        service.allFundingSources = PaymentsResponseMapper.getFundingSources(response)
        // A source is dropped only if both flags are true: isRemoved true with
        // isRemovedFromThirdPartySystem false still stays in the list.
        service.cachedFundingSources = service.allFundingSources.filter { !(it.isRemoved && it.isRemovedFromThirdPartySystem) }
        return service.cachedFundingSources
    }
}
