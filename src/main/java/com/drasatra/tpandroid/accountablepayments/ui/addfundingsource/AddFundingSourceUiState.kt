/*
 * Sealed root for this dialog's UI states, built on BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AddFundingSourceUiState : BaseUiState()
