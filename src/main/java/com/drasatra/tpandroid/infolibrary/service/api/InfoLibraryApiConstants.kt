/*
 * Holds the compile-time strings the Retrofit annotations need: endpoint paths, each built by
 * prefixing the InfoLibrary segment, and the query parameter names the request mapper puts into
 * query maps.
 */
package com.drasatra.tpandroid.infolibrary.service.api

class InfoLibraryApiConstants {

    class QueryParams {
        companion object {
            const val CardID = "CardID"
            const val TabId = "TabID"
            const val SearchTerm = "SearchTerm"
            const val FilterBy = "FilterBy"
            const val SortBy = "SortBy"
            const val title = "title"
            const val shared = "shared"
            const val description = "description"
            const val fields = "fields"
        }
    }

    companion object {
        /**
         * Paths have no leading slash, so Retrofit appends them to the base URL's path rather than
         * replacing it.
         */
        private const val InfoLibrary = "InfoLibrary"

        const val GetTabs = "$InfoLibrary/GetTabs"
        const val GetTab = "$InfoLibrary/GetTab"

        const val GetCard = "$InfoLibrary/GetCard"
        const val GetAllCards = "$InfoLibrary/GetAllCards"
        const val CreateCard = "$InfoLibrary/CreateCard"
        const val ViewCard = "$InfoLibrary/ViewCard"
        const val DeleteCard = "$InfoLibrary/DeleteCard"
        const val EditCard = "$InfoLibrary/EditCard"

        const val CreateTab = "$InfoLibrary/CreateTab"
        const val EditTab = "$InfoLibrary/EditTab"
        const val DeleteTab = "$InfoLibrary/DeleteTab"
    }
}
