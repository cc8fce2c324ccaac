/*
 * Updates an item's description and name at the same time in scope and suspends until both finish.
 */
package com.drasatra.tpandroid.vault.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * awaitAll fails if either update fails; otherwise it returns both results in list order.
 */
suspend fun VaultService.updateItemAll(
    scope: CoroutineScope,
    itemId: Int,
    description: String,
    name: String,
) = listOf(
    scope.async { updateItemDescriptionTask(itemId, description) },
    scope.async { updateItemNameTask(itemId, name) }
).awaitAll()
