/*
 * Wraps one TPVaultItem as a VaultUiState value signalling attachment selection.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class AttachmentSelectedUiState(val vaultItem: TPVaultItem) : VaultUiState()
