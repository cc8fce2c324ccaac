/*
 * Keeps reply drafts in message_drafts, at most one per threadId, which acts as the key; saving a
 * draft for a thread that already has one overwrites it.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.drasatra.mobile.core.db.data.entity.ReplyMessageDraftEntity

@Dao
interface ReplyMessageDraftDao {
    @Upsert
    suspend fun saveMessageDraft(draft: ReplyMessageDraftEntity)

    @Query(
        """
        SELECT EXISTS(
            SELECT 1 FROM message_drafts
        )
    """,
    )
    /**
     * EXISTS yields 0 or 1, so an empty table gives false.
     */
    suspend fun hasMessageDrafts(): Boolean

    @Query("SELECT * FROM message_drafts WHERE threadId IN (:threadIds)")
    suspend fun getMessageDraftsByThreadIds(threadIds: List<Int>): List<ReplyMessageDraftEntity>

    @Query(
        """
        SELECT * FROM message_drafts
        WHERE threadId = :threadId
        LIMIT 1
    """,
    )
    suspend fun getMessageDraft(threadId: Int): ReplyMessageDraftEntity?

    @Query(
        """
        DELETE FROM message_drafts
        WHERE threadId = :threadId
    """,
    )
    /**
     * Returns the number of drafts removed, 0 when the thread had none.
     */
    suspend fun deleteMessageDraft(threadId: Int): Int

    @Query("DELETE FROM message_drafts")
    suspend fun deleteAllDrafts()
}
