/*
 * Stores sentiment scores tied to a thread, a messageId and a scan guid, overwriting on conflict.
 * Rows whose messageId is '-999', '-992' or '-994' survive all three bulk deletes. Only the '-999'
 * rows are read and removed, per thread, by the draft methods.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity

@Dao
interface SentimentScoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSentimentScores(sentimentScoreEntities: List<SentimentScoreEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSentimentScore(sentimentScoreEntity: SentimentScoreEntity)

    /**
     * A null threadId binds NULL, and "= NULL" is never true in SQL, so null always returns an
     * empty list; the same holds for the draft methods below.
     */
    @Query("""SELECT * FROM SentimentScoreEntity WHERE threadId = :threadId""")
    suspend fun getSentimentScoresByThreadId(threadId: Int?): List<SentimentScoreEntity>

    /**
     * Returns every score whose scanGuidOpt equals any of the given guids.
     */
    @Query("""SELECT * FROM SentimentScoreEntity WHERE scanGuidOpt in (:guids)""")
    suspend fun getSentimentScoresByGuids(guids: List<String>): List<SentimentScoreEntity>

    /**
     * Returns null when no row carries this scan guid.
     */
    @Query("""SELECT * FROM SentimentScoreEntity WHERE scanGuidOpt = :scanGuid""")
    suspend fun getSentimentScoreByScanGuid(scanGuid: String): SentimentScoreEntity?

    @Query("""SELECT * FROM SentimentScoreEntity WHERE threadId = :threadId AND messageId = '-999'""")
    suspend fun getDraftSentimentScoresByThreadId(threadId: Int?): List<SentimentScoreEntity>

    @Query("""DELETE FROM SentimentScoreEntity WHERE threadId = :threadId AND messageId = '-999'""")
    suspend fun deleteDraftSentimentScoresByThreadId(threadId: Int?)

    /**
     * Deletes across all threads every score whose messageId is not in the list; e.g. for [5, 7] a
     * score for message 6 goes, while 5, 7 and the three reserved ids stay.
     */
    @Query("DELETE FROM SentimentScoreEntity WHERE messageId NOT IN (:messageIds) AND messageId != '-999' AND messageId != '-992' AND messageId != '-994'")
    suspend fun deleteSentimentScoresByMessageIds(messageIds: List<Int>): Int

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM SentimentScoreEntity WHERE messageId != '-999' AND messageId != '-992' AND messageId != '-994'")
    suspend fun deleteSentimentScores(): Int

    /**
     * Same exclusions as above, limited to one thread.
     */
    @Query("DELETE FROM SentimentScoreEntity WHERE threadId = :threadId AND messageId != '-999' AND messageId != '-992' AND messageId != '-994'")
    suspend fun deleteSentimentScoresByThreadId(threadId: Int)
}
