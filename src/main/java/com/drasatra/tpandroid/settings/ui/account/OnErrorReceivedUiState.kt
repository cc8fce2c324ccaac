/*
 * Edit-phone-number error state; a null errorType carries no specific type.
 */
package com.drasatra.tpandroid.settings.ui.account

data class OnErrorReceivedUiState(val errorType: EditPhoneNumberErrorType?) : EditPhoneNumberUiState()
