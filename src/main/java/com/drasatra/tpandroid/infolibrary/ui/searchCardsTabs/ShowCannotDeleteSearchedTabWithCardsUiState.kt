/*
 * Tells the UI that a searched tab with cards was kept.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

data object ShowCannotDeleteSearchedTabWithCardsUiState : SearchCardsTabsUiState()
