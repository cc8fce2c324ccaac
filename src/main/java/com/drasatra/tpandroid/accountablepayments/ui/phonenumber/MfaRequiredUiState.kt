/*
 * Sealed base for states the MFA-required fragment handles in an exhaustive when.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MfaRequiredUiState : BaseUiState()
