/*
 * Signals that the phone number field on the new-card form should show its error.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard

data object InputPhoneNumberUiState : NewCardUiState()
