/*
 * VaultAdapter emits this when a row is tapped, carrying that row's item.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class ItemClickedUiState(val vaultItem: TPVaultItem) : VaultUiState()
