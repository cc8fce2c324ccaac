/*
 * A login state that tells the screen which kind of error to show.
 */
package com.drasatra.tpandroid.login.ui.login

data class OnLoginErrorReceivedUiState(val type: LoginErrorType) : LoginUiState()
