/*
 * Closed set of data-less states for a sentiment score indicator: scanning, three score levels,
 * failure, retry and hidden.
 */
package com.drasatra.tpandroid.messaging.ui.base

sealed interface SentimentScoreUiState {
    data object Scanning : SentimentScoreUiState
    data object Positive : SentimentScoreUiState
    data object Neutral : SentimentScoreUiState
    data object Negative : SentimentScoreUiState
    data object Failed : SentimentScoreUiState
    data object Retry : SentimentScoreUiState
    data object Gone : SentimentScoreUiState
}
