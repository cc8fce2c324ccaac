/*
 * Holds the unwrapped onboarding state for accountable payments and builds it from a
 * PaymentsOnboardingInfoResults, whose four fields are each a Result. The conversion hands those
 * four results to the project's flatMap helper, whose lambda receives their success values in
 * declaration order and wraps the assembled object in Result.success.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.onboarding

import com.drasatra.tpandroid.core.accountablepayments.models.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.models.customer.CoparentAccountState
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.utilities.result.flatMap

data class PaymentsOnboardingInfo(
    //region Fields
    val areLatestTermsAccepted: Boolean,
    val customer: AccountablePaymentsCustomer,
    val coParent: CoparentAccountState,
    val fundingSources: List<FundingSource>,
    //endregion Fields
) {
    companion object {
        /**
         * Declared as an extension inside the companion, so callers outside this class must import
         * it to call results.toInfo().
         */
        fun PaymentsOnboardingInfoResults.toInfo() = flatMap(
            latestTermsAccepted,
            customer,
            coparentAccountState,
            fundingSources,
        ) { latestTermsAccepted, customer, coParentAccountState, fundingSources ->
            Result.success(
                PaymentsOnboardingInfo(
                    areLatestTermsAccepted = latestTermsAccepted,
                    customer = customer,
                    coParent = coParentAccountState,
                    fundingSources = fundingSources,
                ),
            )
        }
    }
}
