/*
 * A ShowFundingSourcesUiState subtype that carries one FundingSource; as a data class, its
 * equality compares that source.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

data class VerifyFundingSourceUiState(val fundingSource: FundingSource) : ShowFundingSourcesUiState()
