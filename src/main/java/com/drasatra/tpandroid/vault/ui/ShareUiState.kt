/*
 * Wraps the TPVaultItem to be shared as a VaultUiState value.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class ShareUiState(val vaultItem: TPVaultItem) : VaultUiState()
