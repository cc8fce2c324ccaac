/*
 * Combines four Result values into one PaymentsOnboardingInfoResults, passing them to its
 * constructor in argument order; each cast to Result<Nothing> cannot fail at run time because
 * generic type arguments are erased.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import io.reactivex.rxjava3.functions.Function4

internal object GetOnboardingInfoResultsFunction : Function4<Result<*>, Result<*>, Result<*>, Result<*>, PaymentsOnboardingInfoResults> {
    // Result is covariant, so each result can be handed to the constructor's typed parameter
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Result<*>, second: Result<*>, third: Result<*>, fourth: Result<*>): PaymentsOnboardingInfoResults {
        return PaymentsOnboardingInfoResults(
                first as Result<Nothing>, second as Result<Nothing>, third as Result<Nothing>, fourth as Result<Nothing>)
    }
}
