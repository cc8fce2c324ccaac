/*
 * Field-free state of the search results UI; every reference is one shared instance.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

data object ShowUnreadConversationDialog: MessageSearchResultsUiState()
