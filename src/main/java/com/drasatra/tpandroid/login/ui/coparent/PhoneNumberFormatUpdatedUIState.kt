/*
 * Send-invitation dialog state carrying a new phone number format string.
 */
package com.drasatra.tpandroid.login.ui.coparent

data class PhoneNumberFormatUpdatedUIState(val newFormat: String): SendInvitationDialogUIState()
