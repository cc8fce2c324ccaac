/*
 * Sealed base for the states the MFA dialog reacts to.
 */
package com.drasatra.tpandroid.login.ui.mfa

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MfaRequestUiState : BaseUiState()
