/*
 * Declares a Room schema of five tables and implements AppDao by exposing one generated DAO per
 * table, so code holding an AppDao reaches every table.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.drasatra.mobile.core.db.data.entity.CallEntity
import com.drasatra.mobile.core.db.data.entity.ConversationEntity
import com.drasatra.mobile.core.db.data.entity.MessageEntity
import com.drasatra.mobile.core.db.data.entity.ReplyMessageDraftEntity
import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity

/**
 * Version 1 with no exported schema; together with the destructive fallback set in
 * getRoomDatabase, a schema change discards stored data.
 */
@Database(
    entities = [
        ConversationEntity::class,
        MessageEntity::class,
        ReplyMessageDraftEntity::class,
        SentimentScoreEntity::class,
        CallEntity::class
    ], version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase(), AppDao {
    abstract override fun getCallDao(): CallDao

    abstract override fun getConversationDao(): ConversationDao

    abstract override fun getMessageDao(): MessageDao

    abstract override fun getReplyMessageDraftDao(): ReplyMessageDraftDao

    abstract override fun getSentimentScoreDao(): SentimentScoreDao
}
