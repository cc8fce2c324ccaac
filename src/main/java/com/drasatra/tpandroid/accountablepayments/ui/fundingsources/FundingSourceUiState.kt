/*
 * Items for a funding sources list: either an account row with its name, status, badges and
 * context menu state, or a summary row with two texts.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

sealed interface FundingSourceUiState {
    data class FundingSource(
        val id: Int,
        val accountName: String,
        val statusText: String,
        val isExpressPayVisible: Boolean,
        val isDefaultVisible: Boolean,
        val contextMenuUiState: FundingSourceContextMenuUiState,
    ) : FundingSourceUiState

    data class Summary(
        val primaryText: String,
        val secondaryText: String,
    ) : FundingSourceUiState
}
