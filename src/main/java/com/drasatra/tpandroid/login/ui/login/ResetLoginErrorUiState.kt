/*
 * A login state with no data that clears the shown error.
 */
package com.drasatra.tpandroid.login.ui.login

data object ResetLoginErrorUiState : LoginUiState()
