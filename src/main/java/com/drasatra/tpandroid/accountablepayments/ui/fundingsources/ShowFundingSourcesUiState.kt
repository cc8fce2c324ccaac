/*
 * Sealed base of the funding-sources screen's UI states, extending BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ShowFundingSourcesUiState : BaseUiState()
