/*
 * Sealed base class for every state the login screen receives.
 */
package com.drasatra.tpandroid.login.ui.login

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class LoginUiState : BaseUiState()
