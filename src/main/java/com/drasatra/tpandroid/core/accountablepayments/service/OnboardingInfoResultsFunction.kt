/*
 * Loads the payments onboarding state once the incoming Boolean arrives, ignoring its value. It
 * builds four service calls (terms acceptance, customer, coparent account state and funding
 * sources), each wrapped by toResult. It zips them through GetOnboardingInfoResultsFunction into
 * one PaymentsOnboardingInfoResults and pushes that result into the service's flow on success.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class OnboardingInfoResultsFunction(private val service: PaymentsService) :
    Function<Boolean, SingleSource<out PaymentsOnboardingInfoResults>> {
    override fun apply(t: Boolean): SingleSource<out PaymentsOnboardingInfoResults> {
        val userHasAccepted = with(service) { hasUserAcceptedDwollaTos().toResult() }
        val customers = with(service) { getCustomer().toResult() }
        val coparent = with(service) { getCoparentAccountState().toResult() }
        val fundingSources = with(service) { getFundingSources().toResult() }

        return Single.zip(
            userHasAccepted,
            customers,
            coparent,
            fundingSources,
            GetOnboardingInfoResultsFunction
        ).doOnSuccess(OnboardingInfoResultsConsumer(service))
    }
}
