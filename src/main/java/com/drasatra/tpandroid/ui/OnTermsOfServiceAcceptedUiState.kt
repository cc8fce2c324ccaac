/*
 * Singleton state emitted after acceptance succeeds, telling the dialog to dismiss.
 */
package com.drasatra.tpandroid.ui

data object OnTermsOfServiceAcceptedUiState : GeneralTermsOfServiceUiState()
