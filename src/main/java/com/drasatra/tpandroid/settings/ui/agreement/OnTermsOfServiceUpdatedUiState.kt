/*
 * UI state carrying terms-of-service text, which the fragment renders as HTML.
 */
package com.drasatra.tpandroid.settings.ui.agreement

data class OnTermsOfServiceUpdatedUiState(val text: String) : ShowAgreementUiState()
