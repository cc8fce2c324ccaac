/*
 * Edit phone number UI state carrying the phone number that awaits SMS confirmation.
 */
package com.drasatra.tpandroid.settings.ui.account

internal data class ShowSmsConfirmationUiState(val phoneNumber: String) : EditPhoneNumberUiState()
