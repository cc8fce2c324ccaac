/*
 * Asks the UI to confirm deleting the given long-pressed card.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard

data class ShowDeleteCardDialogUiState(
    val card: TPInfoLibraryCard
) : SearchCardsTabsUiState()
