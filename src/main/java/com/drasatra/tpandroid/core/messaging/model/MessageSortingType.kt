/*
 * Orders message results; the default is RELEVANCE with a search term, otherwise NEWEST.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class MessageSortingType {
    DEFAULT,
    RELEVANCE,
    NEWEST,
    OLDEST,
    ;

    companion object {
        fun getDefault(hasSearchTerm: Boolean): MessageSortingType {
            return if (hasSearchTerm) RELEVANCE else NEWEST
        }
    }
}
