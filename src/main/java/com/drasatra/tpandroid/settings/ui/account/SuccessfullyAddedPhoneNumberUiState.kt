/*
 * Singleton SMS confirmation UI state signalling that the phone number was added; it carries no
 * data.
 */
package com.drasatra.tpandroid.settings.ui.account

data object SuccessfullyAddedPhoneNumberUiState : ConfirmSmsUiState()
