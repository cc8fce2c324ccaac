/*
 * Sealed UI-state root for the search screen, built on the shared BaseUiState.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SearchCardsTabsUiState : BaseUiState()
