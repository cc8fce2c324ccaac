package com.drasatra.tpandroid.messaging.ui.searchresults

import com.drasatra.tpandroid.utilities.BaseUiState

/**
 * Closed base for the search results screen's UI states, extending the shared BaseUiState.
 */
sealed class MessageSearchResultsUiState : BaseUiState()
