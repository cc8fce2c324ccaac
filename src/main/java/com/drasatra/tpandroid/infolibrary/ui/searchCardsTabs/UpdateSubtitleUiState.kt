/*
 * Tells the UI to show the search query as the subtitle.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

data class UpdateSubtitleUiState(
    val newSubtitle: String,
) : SearchCardsTabsUiState()
