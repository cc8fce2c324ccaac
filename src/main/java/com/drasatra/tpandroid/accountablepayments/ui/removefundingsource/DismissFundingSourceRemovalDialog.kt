/*
 * A stateless UI state; the removal sheet dismisses its dialog on receiving it.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource

import com.drasatra.tpandroid.utilities.BaseUiState

data object DismissFundingSourceRemovalDialog : BaseUiState()
