/*
 * The DAOs of one user's app database.
 */
package com.drasatra.mobile.core.db.data

interface AppDao {
    fun getCallDao(): CallDao

    fun getConversationDao(): ConversationDao

    fun getMessageDao(): MessageDao

    fun getReplyMessageDraftDao(): ReplyMessageDraftDao

    fun getSentimentScoreDao(): SentimentScoreDao
}
