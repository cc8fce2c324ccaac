package com.drasatra.tpandroid.login.ui.coparent

import com.drasatra.tpandroid.utilities.BaseUiState

/**
 * Base class for SendInvitationDialogUIStates
 */
sealed class SendInvitationDialogUIState : BaseUiState()
