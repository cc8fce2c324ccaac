/*
 * Carries the invitation method chosen in the dialog to its fragment.
 */
package com.drasatra.tpandroid.login.ui.coparent

data class MethodUiState(val method: SignUpInvitationMethodType) : ChooseInvitationMethodDialogUIState()
