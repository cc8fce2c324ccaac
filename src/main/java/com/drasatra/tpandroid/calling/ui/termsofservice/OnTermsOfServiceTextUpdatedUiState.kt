/*
 * Carries the fetched terms text, as HTML markup, for the dialog to render.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice

data class OnTermsOfServiceTextUpdatedUiState(val termsOfService: String) : GeneralTermsOfServiceUiState()
