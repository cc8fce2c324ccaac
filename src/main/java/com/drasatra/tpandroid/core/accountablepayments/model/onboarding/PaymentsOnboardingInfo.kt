/*
 * Builds the flattened onboarding model from four separately loaded Results by passing them to the
 * shared flatMap helper, whose lambda receives the unwrapped terms flag, customer, co-parent state
 * and funding sources.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.onboarding

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.utilities.result.flatMap

// Flattened data result of PaymentsOnboardingInfoResults
data class PaymentsOnboardingInfo(
    val areLatestTermsAccepted: Boolean,
    val customer: AccountablePaymentsCustomer,
    val coParent: CoParentAccountState,
    val fundingSources: List<FundingSource>
) {
    companion object {
        /**
         * Because this extension is declared in the companion, callers need the companion in
         * scope, through an import or a with-block, to call it on a results object.
         */
        fun PaymentsOnboardingInfoResults.toInfo(): Result<PaymentsOnboardingInfo> {
            // The lambda never fails, so any failure in the returned Result depends on how flatMap
            // treats failed inputs.
            return latestTermsAccepted.flatMap(
                customer,
                coParentAccountState,
                fundingSources
            ) { areLatestTermsAccepted, customer, coParent, fundingSources ->
                Result.success(
                    PaymentsOnboardingInfo(
                        areLatestTermsAccepted = areLatestTermsAccepted,
                        customer = customer,
                        coParent = coParent,
                        fundingSources = fundingSources
                    )
                )
            }
        }
    }
}
