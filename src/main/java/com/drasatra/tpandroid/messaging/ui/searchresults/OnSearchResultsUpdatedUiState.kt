package com.drasatra.tpandroid.messaging.ui.searchresults

/**
 * State that delivers a new result list, an optional scroll position and the empty-results view
 * state that applies.
 */
data class OnSearchResultsUpdatedUiState(
    val searchResults: List<SearchResultUiModel>,
    val scrollPosition: Int?,
    val emptyViewState: EmptySearchResultsState
) : MessageSearchResultsUiState()
