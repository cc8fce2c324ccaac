/*
 * Fetches a folder's subfolders and its items at the same time and joins them into one list.
 */
package com.drasatra.tpandroid.vault.domain

import com.drasatra.tpandroid.vault.models.TPVaultItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun VaultService.vaultListCombined(
    scope: CoroutineScope,
    vaultItem: TPVaultItem?,
    sortColumn: String,
    sortDirection: String
): List<TPVaultItem> {
    // Both requests start before either is awaited, so they run concurrently in scope.
    val subfolders = scope.async {
        vaultListSubfolders(vaultItem = vaultItem)
    }
    val vaultItems = scope.async {
        vaultListItems(vaultItem = vaultItem, sortColumn = sortColumn, sortDirection = sortDirection)
    }

    // Subfolders always come before items, and a failure in either request is rethrown here.
    return subfolders.await() + vaultItems.await()
}
