/*
 * Carries a single TPInfoLibraryCard as one case of InfoLibraryUiState.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard

data class DeleteInfoLibraryCard(val card: TPInfoLibraryCard) : InfoLibraryUiState()
