/*
 * Suspending storage for event-thread log items kept as MessageEntity records, which can be saved
 * one at a time, read as a list, checked for existence, removed selectively or cleared.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.mobile.core.db.data.entity.MessageEntity

interface LogItemsRepository {

    suspend fun saveEventLogItem(item: MessageEntity)

    suspend fun getEventThreadLogItemList() : List<MessageEntity>

    suspend fun hasSavedEventThreadLogItems(): Boolean

    suspend fun clearEventThreadLogItems()

    suspend fun removeEventLogItems(items: List<MessageEntity>)
}
