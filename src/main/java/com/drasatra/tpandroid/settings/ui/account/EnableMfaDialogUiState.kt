/*
 * Sealed base for the states the dialog's uiStateUpdated handles.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class EnableMfaDialogUiState : BaseUiState()
