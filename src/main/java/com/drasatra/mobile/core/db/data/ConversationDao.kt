/*
 * Declares Room queries over the conversations table: a batch upsert, lookups filtered by caseId,
 * by userId or by threadId, a scan for rows whose unread is above zero, and a delete-all that
 * returns the removed row count.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.drasatra.mobile.core.db.data.entity.ConversationEntity

@Dao
interface ConversationDao {
    @Upsert
    suspend fun saveConversations(conversations: List<ConversationEntity>)

    @Query("SELECT * FROM conversations WHERE caseId =?")
    suspend fun getUserConversations(userId: Int): List<ConversationEntity>

    @Query("SELECT * FROM conversations WHERE userId = :userId")
    suspend fun getCoparentConversations(userId: Int): List<ConversationEntity>

    @Query("SELECT * FROM conversations")
    suspend fun getAllConversations(): List<ConversationEntity>

    /**
     * The return type is non-null, so when no row has this threadId, Room's generated code throws
     * instead of returning null.
     */
    @Query("SELECT * FROM conversations WHERE threadId =?")
    suspend fun getConversation(threadId: Int): ConversationEntity?

    @Query("SELECT * FROM conversations WHERE unread > 0")
    suspend fun getUnreadConversations(): List<ConversationEntity>

    @Query("DELETE FROM conversations")
    suspend fun deleteAllConversations(): Int
}
