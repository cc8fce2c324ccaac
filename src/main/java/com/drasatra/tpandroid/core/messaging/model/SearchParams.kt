/*
 * Bundles a message search's query, content scope, ownership, sort order and unread flag, and
 * parcels them with enums stored by name. The companion builds these params from a
 * FiltersSelection, makes defaults, and compares params against two different defaults.
 */
package com.drasatra.tpandroid.core.messaging.model

import android.os.Parcel
import android.os.Parcelable

data class SearchParams(
    val searchQuery: String,
    val searchType: MessageContentFilterType,
    val searchedItemsOwnerType: SearchOwnershipFilter,
    val sortingType: SearchSortType,
    val unreadOnly: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(searchQuery)
            // Enums are written by name, so renaming a constant makes valueOf throw when an older
            // parcel is read back.
            writeString(searchType.name)
            writeString(searchedItemsOwnerType.name)
            writeString(sortingType.name)
            writeInt(if (unreadOnly) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<SearchParams> {
        const val KEY = "searchParams"

        /**
         * Reads in writeToParcel's order; a null string fails at !!, and an unknown enum name
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): SearchParams =
            SearchParams(
                searchQuery = parcel.readString()!!,
                searchType = MessageContentFilterType.valueOf(parcel.readString()!!),
                searchedItemsOwnerType = SearchOwnershipFilter.valueOf(parcel.readString()!!),
                sortingType = SearchSortType.valueOf(parcel.readString()!!),
                unreadOnly = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SearchParams?> {
            return arrayOfNulls(size)
        }

        /**
         * FROM_ME maps to Mine and TO_ME to Coparent; ALL and UNREAD both map to None, and UNREAD
         * sets unreadOnly instead. DEFAULT sorting falls back to DateDescending, like NEWEST. A
         * null query becomes an empty string.
         */
        fun toSearchParam(
            searchQuery: String?,
            selection: FiltersSelection
        ): SearchParams {
            return SearchParams(
                searchQuery = searchQuery.orEmpty(),
                searchType = selection.contentFilter,
                searchedItemsOwnerType = when (selection.metaFilter) {
                    MessageMetaFilterType.FROM_ME -> SearchOwnershipFilter.Mine
                    MessageMetaFilterType.TO_ME -> SearchOwnershipFilter.Coparent
                    else -> SearchOwnershipFilter.None
                },
                sortingType = when (selection.sortingType) {
                    MessageSortingType.RELEVANCE -> SearchSortType.Relevance
                    MessageSortingType.NEWEST -> SearchSortType.DateDescending
                    MessageSortingType.OLDEST -> SearchSortType.DateAscending
                    else -> SearchSortType.DateDescending
                },
                unreadOnly = selection.metaFilter == MessageMetaFilterType.UNREAD
            )
        }

        /**
         * Sort is always Relevance, even with no query, while the scope follows the query: "" or "
         * " gives SUBJECT, and "cats" gives ALL.
         */
        fun getDefault(queryTerm: String = ""): SearchParams {
            return SearchParams(
                searchQuery = queryTerm,
                searchType = MessageContentFilterType.getDefault(queryTerm.isNotBlank()),
                searchedItemsOwnerType = SearchOwnershipFilter.None,
                sortingType = SearchSortType.Relevance,
                unreadOnly = false
            )
        }

        /**
         * The comparison uses an empty query and FiltersSelection.getDefault(false), so any
         * non-empty query returns false.
         */
        fun isDefaultForList(params: SearchParams): Boolean {
            val defaultSearchParamsForList = toSearchParam(
                searchQuery = "",
                selection = FiltersSelection.getDefault(false)
            )

            return params == defaultSearchParamsForList
        }

        /**
         * The default is built from the caller's own query, so only the scope, ownership, sort and
         * unread flag decide the result: "cats" with ALL, None, Relevance and false returns true.
         */
        fun hasDefaultFiltersSelection(params: SearchParams): Boolean {
            val default = getDefault(params.searchQuery)

            return params == default
        }

    }
}
