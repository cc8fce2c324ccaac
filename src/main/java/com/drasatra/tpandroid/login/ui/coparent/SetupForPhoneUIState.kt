/*
 * Stateless singleton member of SendInvitationDialogUIState.
 */
package com.drasatra.tpandroid.login.ui.coparent

data object SetupForPhoneUIState : SendInvitationDialogUIState()
