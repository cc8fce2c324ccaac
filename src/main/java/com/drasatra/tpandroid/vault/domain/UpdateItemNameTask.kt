/*
 * Renames an item by passing both arguments straight to updateItemName.
 */
package com.drasatra.tpandroid.vault.domain

suspend fun VaultService.updateItemNameTask(
    itemId: Int,
    name: String
) = updateItemName(itemId, name)
