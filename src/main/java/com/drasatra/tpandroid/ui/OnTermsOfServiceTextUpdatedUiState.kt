/*
 * Carries the terms as an HTML string, which the fragment renders with Html.fromHtml.
 */
package com.drasatra.tpandroid.ui

data class OnTermsOfServiceTextUpdatedUiState(
    val termsOfService: String
) : GeneralTermsOfServiceUiState()
