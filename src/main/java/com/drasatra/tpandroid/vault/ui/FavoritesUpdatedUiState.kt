/*
 * Carries the TPVaultItem whose favorite status changed, as a VaultUiState value.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class FavoritesUpdatedUiState(val vaultItem: TPVaultItem) : VaultUiState()
