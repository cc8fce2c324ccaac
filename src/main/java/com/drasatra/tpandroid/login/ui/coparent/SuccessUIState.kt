/*
 * Stateless singleton member of SendInvitationDialogUIState, with data-object equality.
 */
package com.drasatra.tpandroid.login.ui.coparent

data object SuccessUIState : SendInvitationDialogUIState()
