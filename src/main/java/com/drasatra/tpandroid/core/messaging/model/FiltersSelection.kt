/*
 * Parcelable content filter, meta filter and sort order, plus a mutable consumed flag set by
 * consume() and read by isConsumed().
 */
package com.drasatra.tpandroid.core.messaging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersSelection(
    val contentFilter: MessageContentFilterType,
	val metaFilter: MessageMetaFilterType,
	val sortingType: MessageSortingType,
	private var consumed: Boolean = false,
) : Parcelable {

	fun consume() {
		consumed = true
	}

	fun isConsumed(): Boolean {
		return consumed
	}

	companion object {
		const val KEY = "message_filters_selection"

		/**
		 * With a search term the content filter is ALL, otherwise SUBJECT; meta filter is ALL
		 * either way.
		 */
		fun getDefault(hasSearchTerm: Boolean): FiltersSelection =
            FiltersSelection(
                if (hasSearchTerm) MessageContentFilterType.ALL else MessageContentFilterType.SUBJECT,
                MessageMetaFilterType.ALL,
                MessageSortingType.getDefault(hasSearchTerm))

		/**
		 * Equality includes consumed, so a consumed selection never counts as default.
		 */
		fun isDefault(selection: FiltersSelection): Boolean =
            selection == getDefault(false)
	}
}
