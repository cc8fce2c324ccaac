/*
 * Carries a list of TPInfoLibraryCard values; the list may be empty, and equality compares
 * contents.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard

data class OnInfoLibraryCardsUpdatedUiState(val cards: List<TPInfoLibraryCard>): InfoLibraryUiState()
