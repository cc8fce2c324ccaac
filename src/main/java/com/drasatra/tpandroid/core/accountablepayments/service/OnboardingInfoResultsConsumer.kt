/*
 * Publishes newly loaded onboarding results by replacing the value of the service's
 * onboardingInfoFlow; OnboardingInfoResultsFunction attaches it with doOnSuccess, ignoring the
 * previous value.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

class OnboardingInfoResultsConsumer(private val service: PaymentsService) :
    Consumer<PaymentsOnboardingInfoResults> {
    override fun accept(t: PaymentsOnboardingInfoResults) {
        service.onboardingInfoFlow.update { t }
    }
}
