/*
 * Add-coparent state naming which name field failed validation in verifyInputs.
 */
package com.drasatra.tpandroid.login.ui.coparent

data class OnUpdateInfoErrorReceivedUiState(val type: UpdateInfoErrorType): AddCoparentUiState()
