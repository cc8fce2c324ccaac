/*
 * Lists the subfolders of a vault item; a null item passes a null id.
 */
package com.drasatra.tpandroid.vault.domain

import com.drasatra.tpandroid.vault.models.TPVaultItem

suspend fun VaultService.vaultListSubfolders(
    vaultItem: TPVaultItem?
): List<TPVaultItem> = getSubfolders(vaultItem?.itemId)
