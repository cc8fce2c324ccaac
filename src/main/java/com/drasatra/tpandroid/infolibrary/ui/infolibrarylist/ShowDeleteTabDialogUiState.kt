/*
 * Holds a single TPInfoLibraryTab; instances compare equal when their tabs are equal.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

data class ShowDeleteTabDialogUiState(val tab: TPInfoLibraryTab): InfoLibraryUiState()
