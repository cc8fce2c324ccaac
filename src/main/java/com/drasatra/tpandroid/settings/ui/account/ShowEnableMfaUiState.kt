/*
 * Edit phone number UI state carrying the phone number for the enable-MFA step.
 */
package com.drasatra.tpandroid.settings.ui.account

internal data class ShowEnableMfaUiState(val phoneNumber: String) : EditPhoneNumberUiState()
