/*
 * Describes a funding source's context menu: either hidden, or shown with one flag per action
 * deciding which entries appear.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

sealed interface FundingSourceContextMenuUiState {
    data class Visible(
        val isMakeDefaultVisible: Boolean,
        val isRemoveAccountVisible: Boolean,
        val isVerifyAccountVisible: Boolean,
        val isSetUpExpressPayVisible: Boolean,
        val isReverifyAccountVisible: Boolean,
    ) : FundingSourceContextMenuUiState

    data object Gone : FundingSourceContextMenuUiState
}
