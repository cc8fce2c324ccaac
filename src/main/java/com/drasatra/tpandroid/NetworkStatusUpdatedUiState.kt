/*
 * Main navigation state that carries one network availability value.
 */
package com.drasatra.tpandroid

data class NetworkStatusUpdatedUiState(
    val networkStatusType: NetworkStatusType
): MainNavigationUiState()
