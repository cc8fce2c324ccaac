/*
 * Holds a title string for this state; the title may be null.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

data class InfoLibraryNavBarTitleUiState(val title: String?): InfoLibraryUiState()
