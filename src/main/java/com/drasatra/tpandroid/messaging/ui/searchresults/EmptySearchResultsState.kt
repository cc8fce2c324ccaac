/*
 * Describes what an empty search results screen shows: an icon with an optional tint, a title, a
 * subtitle, and visibility flags.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EmptySearchResultsState(
    @DrawableRes val iconId: Int,
    @ColorRes val tintColorResId: Int?,
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int,
    val isSubtitleVisible: Boolean,
    val isResetFiltersButtonVisible: Boolean
)
