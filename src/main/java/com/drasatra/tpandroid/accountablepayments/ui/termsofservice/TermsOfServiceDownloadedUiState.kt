package com.drasatra.tpandroid.accountablepayments.ui.termsofservice

/**
 * TermsOfServiceDownloadedUiState
 * This data class is a UI State that can be consumed by UI controller and updates
 * all UI elements if required.
 *
 * @property termsOfService
 */
data class TermsOfServiceDownloadedUiState(
    val termsOfService: String
) : ShowTermsOfServiceUiState()
