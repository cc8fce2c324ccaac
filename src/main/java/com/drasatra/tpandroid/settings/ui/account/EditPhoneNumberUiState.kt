/*
 * Sealed base of the states the phone-number screen receives.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class EditPhoneNumberUiState : BaseUiState()
