/*
 * Single stateless value published once accepting the terms succeeds, closing the dialog.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice

data object OnTermsOfServiceAcceptedUiState : GeneralTermsOfServiceUiState()
