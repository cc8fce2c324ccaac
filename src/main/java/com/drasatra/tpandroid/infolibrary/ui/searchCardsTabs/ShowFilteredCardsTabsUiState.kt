/*
 * Carries the mixed card and tab results from a search, filter or sort.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

data class ShowFilteredCardsTabsUiState(
    val cardsTabs: List<Any>,
) : SearchCardsTabsUiState()
