/*
 * Callback that receives UI state updates of one type bounded by BaseUiState.
 */
package com.drasatra.tpandroid.utilities.uistate

import com.drasatra.tpandroid.utilities.BaseUiState

interface UiStateListener<T : BaseUiState> {
    fun uiStateUpdated(uiState: T)
}
