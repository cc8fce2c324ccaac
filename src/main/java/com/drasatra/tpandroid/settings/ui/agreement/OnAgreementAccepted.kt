/*
 * UI state saying an agreement of the given type was accepted.
 */
package com.drasatra.tpandroid.settings.ui.agreement

data class OnAgreementAccepted(val type: Int) : ShowAgreementUiState()
