/*
 * Sealed root for the UI states of the SMS confirmation screen.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ConfirmSmsUiState : BaseUiState()
