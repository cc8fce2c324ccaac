/*
 * Sealed root for UI states posted by the invitation-method dialog's ViewModel.
 */
package com.drasatra.tpandroid.login.ui.coparent

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ChooseInvitationMethodDialogUIState : BaseUiState()
