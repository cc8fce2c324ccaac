package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.models.onboarding.PaymentsOnboardingInfoResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Reloads every onboarding input whenever the upstream emits. The Boolean itself is ignored.
 */
class OnboardingInfoResultsFunction(private val service: PaymentsService) :
    Function<Boolean, SingleSource<out PaymentsOnboardingInfoResults>> {
    override fun apply(t: Boolean): SingleSource<out PaymentsOnboardingInfoResults> {
        val userHasAccepted = service.toResult(service.hasUserAcceptedDwollaTos())
        val customers = service.toResult(service.customer)
        val coparent = service.toResult(service.coparentAccountState)
        val fundingSources = service.toResult(service.fundingSources)

        // Zip waits for all four sources. If any one fails, the whole load fails and nothing is
        // published.
        return Single.zip(
            userHasAccepted,
            customers,
            coparent,
            fundingSources,
            OnboardingInfoCombiner
        ).doOnSuccess(OnboardingInfoResultsConsumer(service))
    }
}
