/*
 * Room access to the messages table, where rows are grouped by threadId, found by itemId and
 * ordered newest first by createdUtcMs. Reads come as a paging source, a Flow or one-shot suspend
 * calls. Writes replace rows on conflict. replaceMessagesForThread runs the delete and the insert
 * in one transaction and reports which item ids were removed and which were added.
 */
package com.drasatra.mobile.core.db.data

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.drasatra.mobile.core.db.data.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    /**
     * With descending order, the first page the pager loads holds the newest messages of the
     * thread.
     */
    @Query("SELECT * FROM messages WHERE threadId = :threadId ORDER BY createdUtcMs DESC")
    fun pagingMessagesForThread(threadId: Int): PagingSource<Int, MessageEntity>

    @Query(
        """
        SELECT * FROM messages
        WHERE threadId = :threadId
        ORDER BY createdUtcMs DESC
        LIMIT 1
    """,
    )
    /**
     * Emits null while the thread has no messages, and emits again whenever Room sees the messages
     * table change.
     */
    fun observeLatestMessageForThread(threadId: Int): Flow<MessageEntity?>

    @Query("""SELECT * FROM messages WHERE threadId = :threadId ORDER BY createdUtcMs DESC""")
    suspend fun getMessagesForThread(threadId: Int): List<MessageEntity>

    /**
     * Returns null when no row has this itemId.
     */
    @Query("""SELECT * FROM messages WHERE itemId = :messageId""")
    suspend fun getMessageById(messageId: Int): MessageEntity?

    @Query(
        """
        SELECT * FROM messages
        WHERE threadId = :threadId
        ORDER BY createdUtcMs DESC
        LIMIT 1
    """,
    )
    /**
     * One-shot form of observeLatestMessageForThread, with the same query and the same null on an
     * empty thread.
     */
    suspend fun getLatestMessageForThread(threadId: Int): MessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessages(messages: List<MessageEntity>)

    // Returns the item ids of the replaced messages paired with the item ids of the new ones.
    @Transaction
    suspend fun replaceMessagesForThread(
        threadId: Int,
        newMessages: List<MessageEntity>,
    ): Pair<List<Int>, List<Int>> {
        // The old rows must be read before the delete below, or the list would come back empty;
        // e.g. a thread holding items 1 and 2, replaced by items 2 and 3, returns ([1, 2], [2,
        // 3]).
        val oldMessages = getMessagesForThread(threadId)
        val oldIds = oldMessages.map { it.itemId }
        val newIds = newMessages.map { it.itemId }
        deleteMessagesForThread(threadId)
        saveMessages(newMessages)
        return oldIds to newIds
    }

    /**
     * Returns the number of rows deleted, 0 when the itemId is absent.
     */
    @Query("DELETE FROM messages WHERE itemId = :itemId")
    suspend fun deleteMessage(itemId: Int): Int

    @Query("DELETE FROM messages WHERE threadId = :threadId")
    suspend fun deleteMessagesForThread(threadId: Int): Int

    @Query("DELETE FROM messages")
    suspend fun deleteAllMessages(): Int

    /**
     * Matches only rows whose containsActionableCard column holds exactly 1.
     */
    @Query("SELECT * FROM messages WHERE threadId = :threadId and containsActionableCard=1")
    suspend fun getAllSuggestedPaymentsByThread(threadId: Int): List<MessageEntity>

    /**
     * A null argument writes NULL to that column; returns rows updated, 0 for an unknown itemId.
     */
    @Query("UPDATE messages SET attachmentDownloadUrl = :downloadUrl, urlExpirationUtcMs = :urlExpirationUtcMs WHERE itemId = :itemId")
    suspend fun updateAttachmentDownloadUrl(itemId: Int, downloadUrl: String, urlExpirationUtcMs: Long?): Int

    @Query("DELETE FROM messages WHERE itemId IN (:itemIds)")
    suspend fun deleteMessages(itemIds: List<Int>): Int
}
