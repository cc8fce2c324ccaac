/*
 * Posted by onLogoutClicked; the actual logout happens later in handleLogout.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

data object ShowLogoutDialogUiState : AddChildInfoUiState()
