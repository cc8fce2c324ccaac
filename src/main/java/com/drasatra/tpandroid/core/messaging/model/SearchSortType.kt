/*
 * Enumerates the orderings offered for search results, either by relevance or by date in either
 * direction.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class SearchSortType {
    Relevance,
    DateDescending,
    DateAscending,
}
