/*
 * Password-flow state carrying which PasswordErrorType the input failed with.
 */
package com.drasatra.tpandroid.settings.ui.account

data class OnPasswordErrorUiState(val errorType: PasswordErrorType) : BasePasswordUiState()
