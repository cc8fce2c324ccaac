/*
 * Carries which field failed, so the screen can flag that input.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

data class ShowChildInfoErrorUiState(val errorType: ChildInfoErrorType) : AddChildInfoUiState()
