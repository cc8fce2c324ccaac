/*
 * Updates an item's description by passing both arguments to updateItemDescription.
 */
package com.drasatra.tpandroid.vault.domain

suspend fun VaultService.updateItemDescriptionTask(
    itemId: Int,
    description: String
) = updateItemDescription(itemId, description)
