/*
 * Parcelable flag passed back under KEY when the filters dialog closes; consume flips it to
 * handled, which isConsumed then reports.
 */
package com.drasatra.tpandroid.messaging.ui.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersSelectionCompletion(
    private var consumed: Boolean = false,
): Parcelable {

    companion object {
        const val KEY = "filters_selection_completion"
    }

    fun consume() {
        consumed = true
    }

    fun isConsumed(): Boolean = consumed
}
