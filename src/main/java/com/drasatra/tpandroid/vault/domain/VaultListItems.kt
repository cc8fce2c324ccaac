/*
 * Lists a vault item's items in the given sort order; a null item passes a null id.
 */
package com.drasatra.tpandroid.vault.domain

import com.drasatra.tpandroid.vault.models.TPVaultItem

suspend fun VaultService.vaultListItems(
    vaultItem: TPVaultItem?,
    sortColumn: String,
    sortDirection: String
): List<TPVaultItem> = getVaultItems(vaultItem?.itemId, sortColumn, sortDirection)
