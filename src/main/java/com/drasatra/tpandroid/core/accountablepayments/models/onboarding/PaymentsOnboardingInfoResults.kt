/*
 * Bundles four onboarding values, each kept as its own Result so one can fail while the others
 * succeed, until PaymentsOnboardingInfo.toInfo combines them into a single Result.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.onboarding

import com.drasatra.tpandroid.core.accountablepayments.models.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.models.customer.CoparentAccountState
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

data class PaymentsOnboardingInfoResults(
    //region Fields
    val latestTermsAccepted: Result<Boolean>,
    val customer: Result<AccountablePaymentsCustomer>,
    val coparentAccountState: Result<CoparentAccountState>,
    val fundingSources: Result<List<FundingSource>>,
    //endregion Fields
)
