/*
 * Deprecated side-effect state that holds an error code, a message text and a duration.
 */
package com.drasatra.tpandroid.utilities.uistate

@Deprecated("Use ErrorMessageUiState instead, calculate errorText on the VM side")
data class ShowApiErrorUiState(val code: Int, val message: String, val duration: Int) : SideEffectUiState()
