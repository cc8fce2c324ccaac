/*
 * Carries a full item list and an optional bottom button type, where null means none.
 */
package com.drasatra.tpandroid.vault.ui

import com.drasatra.tpandroid.vault.models.TPVaultItem

data class NewVaultItemsUiState(
    val vaultItems: List<TPVaultItem>,
    val bottomActionButtonType: VaultBottomActionButtonType? = null
) : VaultUiState()
