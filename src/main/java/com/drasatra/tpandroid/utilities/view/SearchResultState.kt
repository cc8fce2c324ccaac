/*
 * Describes how search results are shown, using string and attribute resource ids for the app bar
 * title and the empty-state view, plus the empty state's visibility.
 */
package com.drasatra.tpandroid.utilities.view

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

data class SearchResultState(
    val showingResults: Boolean, @StringRes val appBarTitleRes: Int, val emptyStateVisibility: Int,
    @AttrRes val emptyStateIconTintAttr: Int, @StringRes val emptyStateTitleRes: Int,
    @StringRes val emptyStateSubtitleRes: Int
)
