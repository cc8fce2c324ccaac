/*
 * A single UI state that tells the add-funding-source dialog to close.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

data object DismissAddFundingSourceDialogUiState : AddFundingSourceUiState()
