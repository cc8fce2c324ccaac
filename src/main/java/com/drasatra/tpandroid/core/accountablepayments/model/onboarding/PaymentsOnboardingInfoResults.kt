package com.drasatra.tpandroid.core.accountablepayments.model.onboarding

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

// Each onboarding part as its own Result; combined by PaymentsOnboardingInfo.toInfo
data class PaymentsOnboardingInfoResults internal constructor(
    val latestTermsAccepted: Result<Boolean>,
    val customer: Result<AccountablePaymentsCustomer>,
    val coParentAccountState: Result<CoParentAccountState>,
    val fundingSources: Result<List<FundingSource>>
) {
}
