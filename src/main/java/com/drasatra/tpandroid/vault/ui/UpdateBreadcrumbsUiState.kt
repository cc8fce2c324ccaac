/*
 * Payload-free VaultUiState singleton, so every reference is the same object.
 */
package com.drasatra.tpandroid.vault.ui

data object UpdateBreadcrumbsUiState : VaultUiState()
