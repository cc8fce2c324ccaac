/*
 * Maps integer codes to kinds of search results.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class SearchResultType(val type: Int) {
    Conversation(0),
    Message(1),
    Attachment(2),
    Unknown(-1);

    companion object {
        private val map: Map<Int, SearchResultType> =
            SearchResultType.entries.associateBy(SearchResultType::type)

        /**
         * A null or unlisted code, for example 7, yields Unknown.
         */
        fun from(type: Int?) = map[type] ?: Unknown
    }
}
