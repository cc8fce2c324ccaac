package com.drasatra.tpandroid

/**
 * Main navigation state that carries a single integer id.
 */
data class UpdateGraphUiState(
    val id: Int
): MainNavigationUiState()
