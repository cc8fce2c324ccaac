/*
 * Wraps one TPVaultItem as a VaultUiState; equality compares that item.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class FavoriteClickedUiState(val vaultItem: TPVaultItem) : VaultUiState()
