/*
 * Closed set of states that the new-card fragment reacts to, built on the shared base UI state.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class NewCardUiState : BaseUiState()
