/*
 * VaultAdapter emits this when a row's options button is tapped, carrying that item.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class MoreOptionsClickedUiState(val vaultItem: TPVaultItem) : VaultUiState()
