/*
 * UI state that names the funding source whose credentials need reverifying.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

data class ReverifyFundingSourceUiState(val fundingSource: FundingSource) : ShowFundingSourcesUiState()
