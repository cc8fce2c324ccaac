/*
 * UI state that names the funding source the user asked to remove.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

data class RemoveFundingSourceUiState(val fundingSource: FundingSource) : ShowFundingSourcesUiState()
