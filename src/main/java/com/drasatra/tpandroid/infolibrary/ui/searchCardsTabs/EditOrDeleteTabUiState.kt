/*
 * Holds the tab that a search-cards-tabs screen state will edit or delete.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

data class EditOrDeleteTabUiState(val tab: TPInfoLibraryTab) : SearchCardsTabsUiState()
