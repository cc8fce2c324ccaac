/*
 * UI state that names the funding source to set up express pay for.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

data class SetupExpressPayUiState(val fundingSource: FundingSource) : ShowFundingSourcesUiState()
