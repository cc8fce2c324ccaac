/*
 * Wraps a list of TPInfoLibraryTab values as one InfoLibraryUiState case.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

data class OnInfoLibraryTabsUpdatedUiState(val tabs: List<TPInfoLibraryTab>): InfoLibraryUiState()
