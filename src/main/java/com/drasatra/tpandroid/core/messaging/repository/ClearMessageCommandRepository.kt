/*
 * Contract for saving, checking and removing a per-user clear-messages command flag.
 */
package com.drasatra.tpandroid.core.messaging.repository

interface ClearMessageCommandRepository {
    suspend fun saveClearMessagesCommand(userId: String)
    suspend fun haveClearMessagesCommand(userId: String) : Boolean
    suspend fun resetClearMessagesCommand(userId: String)
}
