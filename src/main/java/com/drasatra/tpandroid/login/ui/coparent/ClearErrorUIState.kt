/*
 * Send-invitation dialog state with no data, so one shared instance serves.
 */
package com.drasatra.tpandroid.login.ui.coparent

data object ClearErrorUIState : SendInvitationDialogUIState()
