/*
 * Deprecated side-effect state that holds a nullable string resource id and a duration.
 */
package com.drasatra.tpandroid.utilities.uistate

@Deprecated("Use ErrorMessageUiState instead, calculate errorText on the VM side")
data class ShowErrorResourceUiState(val errorTextResId: Int?, val duration: Int) : SideEffectUiState()
