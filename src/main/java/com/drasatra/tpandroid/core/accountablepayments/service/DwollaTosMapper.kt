/*
 * Maps a terms-of-service response to whether the user has accepted the Dwolla terms, leaving the
 * whole check to PaymentsResponseMapper, for use as an Rx map step.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.response.GetTermsOfServiceResponse
import io.reactivex.rxjava3.functions.Function

class DwollaTosMapper : Function<GetTermsOfServiceResponse, Boolean> {
    override fun apply(t: GetTermsOfServiceResponse): Boolean {
        return PaymentsResponseMapper.getUserHasAcceptedDwollaTos(t)
    }
}
