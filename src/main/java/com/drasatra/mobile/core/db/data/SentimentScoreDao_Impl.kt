/*
 * Saves, reads and deletes rows of the `sentiment_scores` table in a Room database. Each row
 * belongs to a scan and is keyed by scanGuid. Both save methods share one upsert adapter, built in
 * init. It runs an INSERT and, when that hits a unique-key conflict, runs an UPDATE matched on
 * scanGuid. Every public method hands its work to performSuspending with two flags: reads are
 * read-only with no transaction, and writes are not read-only and run in a transaction. Inside
 * that block each method prepares one statement on the supplied connection, binds arguments by
 * 1-based position, steps it and closes it in a finally block. Reads find each column's position
 * by name, then copy every row into a SentimentScoreEntity, turning SQL NULL into Kotlin null.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity

import kotlin.reflect.KClass

/**
 * These suppressions silence compiler warnings only and do not change how any statement runs.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class SentimentScoreDao_Impl(
  __db: RoomDatabase,
) : SentimentScoreDao {
  /**
   * This database is the only way the class reaches storage. No connection is kept between calls;
   * each call receives one from performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * This adapter is shared by saveSentimentScore and saveSentimentScores, so a single entity and a
   * list follow the same insert-then-update path and bind the same columns.
   */
  private val __upsertAdapterOfSentimentScoreEntity: EntityUpsertAdapter<SentimentScoreEntity>
  init {
    this.__db = __db
    // The first object is the insert half of the upsert. Its bind order must match the column list
    // in its query exactly, because slots are filled by position rather than by name.
    this.__upsertAdapterOfSentimentScoreEntity = EntityUpsertAdapter<SentimentScoreEntity>(object : EntityInsertAdapter<SentimentScoreEntity>() {
      // There are twelve placeholders in column order, so slot 1 is scanGuid and slot 12 is
      // draftMessage. Adding a column means editing this list, both bind methods and the row
      // mapping in every read below.
      protected override fun createQuery(): String = "INSERT INTO `sentiment_scores` (`scanGuid`,`id`,`messageId`,`threadId`,`userId`,`score`,`generatedByAction`,`createdUtcMs`,`userFeedback`,`feedbackProvidedUtcMs`,`reason`,`draftMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every one of the twelve slots is set for each entity. A nullable field gets an explicit
      // NULL, so the stored row holds exactly this entity's values.
      protected override fun bind(statement: SQLiteStatement, entity: SentimentScoreEntity) {
        // scanGuid is non-null and always bound as text. It is also the value the update half
        // matches on.
        statement.bindText(1, entity.scanGuid)
        // Int ids are widened to Long because SQLite binds integers as 64-bit. For example, id 42
        // is bound as 42L.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpId.toLong())
        }
        val _tmpMessageId: Int? = entity.messageId
        if (_tmpMessageId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpMessageId.toLong())
        }
        val _tmpThreadId: Int? = entity.threadId
        if (_tmpThreadId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpThreadId.toLong())
        }
        val _tmpUserId: Int? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpUserId.toLong())
        }
        // score is non-null, so it has no NULL branch and is always stored as an integer.
        statement.bindLong(6, entity.score.toLong())
        val _tmpGeneratedByAction: Int? = entity.generatedByAction
        if (_tmpGeneratedByAction == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpGeneratedByAction.toLong())
        }
        // Timestamps are already Long, so they are bound without conversion.
        val _tmpCreatedUtcMs: Long? = entity.createdUtcMs
        if (_tmpCreatedUtcMs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedUtcMs)
        }
        val _tmpUserFeedback: Int? = entity.userFeedback
        if (_tmpUserFeedback == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpUserFeedback.toLong())
        }
        val _tmpFeedbackProvidedUtcMs: Long? = entity.feedbackProvidedUtcMs
        if (_tmpFeedbackProvidedUtcMs == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpFeedbackProvidedUtcMs)
        }
        // reason and draftMessage are the only text columns besides scanGuid.
        val _tmpReason: String? = entity.reason
        if (_tmpReason == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpReason)
        }
        val _tmpDraftMessage: String? = entity.draftMessage
        if (_tmpDraftMessage == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDraftMessage)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<SentimentScoreEntity>() {
      // The update half sets all twelve columns, scanGuid included, and adds a thirteenth
      // placeholder for the WHERE key. The upsert uses it only after the insert fails on a
      // unique-key conflict.
      protected override fun createQuery(): String = "UPDATE `sentiment_scores` SET `scanGuid` = ?,`id` = ?,`messageId` = ?,`threadId` = ?,`userId` = ?,`score` = ?,`generatedByAction` = ?,`createdUtcMs` = ?,`userFeedback` = ?,`feedbackProvidedUtcMs` = ?,`reason` = ?,`draftMessage` = ? WHERE `scanGuid` = ?"

      // Slots 1 to 12 are bound exactly as in the insert half. Only slot 13 is extra.
      protected override fun bind(statement: SQLiteStatement, entity: SentimentScoreEntity) {
        // scanGuid is written back with the same value it is matched on, so the row's key does not
        // change during the update.
        statement.bindText(1, entity.scanGuid)
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpId.toLong())
        }
        val _tmpMessageId: Int? = entity.messageId
        if (_tmpMessageId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpMessageId.toLong())
        }
        val _tmpThreadId: Int? = entity.threadId
        if (_tmpThreadId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpThreadId.toLong())
        }
        val _tmpUserId: Int? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpUserId.toLong())
        }
        statement.bindLong(6, entity.score.toLong())
        val _tmpGeneratedByAction: Int? = entity.generatedByAction
        if (_tmpGeneratedByAction == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpGeneratedByAction.toLong())
        }
        val _tmpCreatedUtcMs: Long? = entity.createdUtcMs
        if (_tmpCreatedUtcMs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedUtcMs)
        }
        val _tmpUserFeedback: Int? = entity.userFeedback
        if (_tmpUserFeedback == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpUserFeedback.toLong())
        }
        val _tmpFeedbackProvidedUtcMs: Long? = entity.feedbackProvidedUtcMs
        if (_tmpFeedbackProvidedUtcMs == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpFeedbackProvidedUtcMs)
        }
        val _tmpReason: String? = entity.reason
        if (_tmpReason == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpReason)
        }
        val _tmpDraftMessage: String? = entity.draftMessage
        if (_tmpDraftMessage == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDraftMessage)
        }
        // Slot 13 feeds `WHERE scanGuid = ?`. For example, saving two entities with scanGuid "a"
        // in turn leaves one row, holding the second entity's values.
        statement.bindText(13, entity.scanGuid)
      }
    })
  }

  /**
   * This is a write inside a transaction. A scanGuid that is new inserts a row; one that already
   * exists replaces every column of that row.
   */
  public override suspend fun saveSentimentScore(sentimentScoreEntity: SentimentScoreEntity): Unit = performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfSentimentScoreEntity.upsert(_connection, sentimentScoreEntity)
  }

  /**
   * The whole list is upserted in one transaction, so an exception partway through aborts the
   * whole batch. An empty list writes nothing.
   */
  public override suspend fun saveSentimentScores(sentimentScoreEntities: List<SentimentScoreEntity>): Unit = performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfSentimentScoreEntity.upsert(_connection, sentimentScoreEntities)
  }

  /**
   * This returns the rows of one thread that have no messageId yet. If threadId is null, NULL is
   * bound; because `threadId = NULL` is never true in SQL, the result is always an empty list.
   */
  public override suspend fun getDraftSentimentScoresByThreadId(threadId: Int?): List<SentimentScoreEntity> {
    val _sql: String = "SELECT * FROM sentiment_scores WHERE threadId = ? AND messageId IS NULL"
    // The flags (true, false) mean read-only and no transaction. The block's last expression
    // becomes the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or row mapping throws, so a
      // failed read does not leave a prepared statement open.
      try {
        if (threadId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, threadId.toLong())
        }
        // Positions are looked up by name because the query uses `SELECT *`. A column missing from
        // the table makes this throw instead of reading the wrong field.
        val _columnIndexOfScanGuid: Int = getColumnIndexOrThrow(_stmt, "scanGuid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfGeneratedByAction: Int = getColumnIndexOrThrow(_stmt, "generatedByAction")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfUserFeedback: Int = getColumnIndexOrThrow(_stmt, "userFeedback")
        val _columnIndexOfFeedbackProvidedUtcMs: Int = getColumnIndexOrThrow(_stmt, "feedbackProvidedUtcMs")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfDraftMessage: Int = getColumnIndexOrThrow(_stmt, "draftMessage")
        // When no row matches, this list stays empty and an empty list is returned, never null.
        val _result: MutableList<SentimentScoreEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so each loop pass
        // maps exactly one row.
        while (_stmt.step()) {
          val _item: SentimentScoreEntity
          val _tmpScanGuid: String
          // scanGuid is read with no NULL check because the entity field is non-null.
          _tmpScanGuid = _stmt.getText(_columnIndexOfScanGuid)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // getLong(...).toInt() keeps only the low 32 bits. A stored value inside the Int
            // range, such as 7, comes back unchanged.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpMessageId: Int?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
          }
          val _tmpThreadId: Int?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          }
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpScore: Int
          // score has no NULL check. A stored NULL would be read through getLong, which in SQLite
          // yields 0 for NULL.
          _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
          val _tmpGeneratedByAction: Int?
          if (_stmt.isNull(_columnIndexOfGeneratedByAction)) {
            _tmpGeneratedByAction = null
          } else {
            _tmpGeneratedByAction = _stmt.getLong(_columnIndexOfGeneratedByAction).toInt()
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpUserFeedback: Int?
          if (_stmt.isNull(_columnIndexOfUserFeedback)) {
            _tmpUserFeedback = null
          } else {
            _tmpUserFeedback = _stmt.getLong(_columnIndexOfUserFeedback).toInt()
          }
          val _tmpFeedbackProvidedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfFeedbackProvidedUtcMs)) {
            _tmpFeedbackProvidedUtcMs = null
          } else {
            _tmpFeedbackProvidedUtcMs = _stmt.getLong(_columnIndexOfFeedbackProvidedUtcMs)
          }
          val _tmpReason: String?
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason)
          }
          val _tmpDraftMessage: String?
          if (_stmt.isNull(_columnIndexOfDraftMessage)) {
            _tmpDraftMessage = null
          } else {
            _tmpDraftMessage = _stmt.getText(_columnIndexOfDraftMessage)
          }
          // Arguments are passed by position in the same order as the column list. If the entity's
          // constructor parameters are reordered, this call must be reordered too.
          _item = SentimentScoreEntity(_tmpScanGuid,_tmpId,_tmpMessageId,_tmpThreadId,_tmpUserId,_tmpScore,_tmpGeneratedByAction,_tmpCreatedUtcMs,_tmpUserFeedback,_tmpFeedbackProvidedUtcMs,_tmpReason,_tmpDraftMessage)
          _result.add(_item)
        }
        // This is the block's result. The finally block still runs afterwards and closes the
        // statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the draft query, this one has no messageId filter, so drafts and scores tied to a
   * message are both returned. A null threadId again matches no rows.
   */
  public override suspend fun getSentimentScoresByThreadId(threadId: Int?): List<SentimentScoreEntity> {
    val _sql: String = "SELECT * FROM sentiment_scores WHERE threadId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (threadId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, threadId.toLong())
        }
        val _columnIndexOfScanGuid: Int = getColumnIndexOrThrow(_stmt, "scanGuid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfGeneratedByAction: Int = getColumnIndexOrThrow(_stmt, "generatedByAction")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfUserFeedback: Int = getColumnIndexOrThrow(_stmt, "userFeedback")
        val _columnIndexOfFeedbackProvidedUtcMs: Int = getColumnIndexOrThrow(_stmt, "feedbackProvidedUtcMs")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfDraftMessage: Int = getColumnIndexOrThrow(_stmt, "draftMessage")
        // The row mapping below repeats the draft query field for field, so a schema change has to
        // be applied to both.
        val _result: MutableList<SentimentScoreEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SentimentScoreEntity
          val _tmpScanGuid: String
          _tmpScanGuid = _stmt.getText(_columnIndexOfScanGuid)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpMessageId: Int?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
          }
          val _tmpThreadId: Int?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          }
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpScore: Int
          _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
          val _tmpGeneratedByAction: Int?
          if (_stmt.isNull(_columnIndexOfGeneratedByAction)) {
            _tmpGeneratedByAction = null
          } else {
            _tmpGeneratedByAction = _stmt.getLong(_columnIndexOfGeneratedByAction).toInt()
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpUserFeedback: Int?
          if (_stmt.isNull(_columnIndexOfUserFeedback)) {
            _tmpUserFeedback = null
          } else {
            _tmpUserFeedback = _stmt.getLong(_columnIndexOfUserFeedback).toInt()
          }
          val _tmpFeedbackProvidedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfFeedbackProvidedUtcMs)) {
            _tmpFeedbackProvidedUtcMs = null
          } else {
            _tmpFeedbackProvidedUtcMs = _stmt.getLong(_columnIndexOfFeedbackProvidedUtcMs)
          }
          val _tmpReason: String?
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason)
          }
          val _tmpDraftMessage: String?
          if (_stmt.isNull(_columnIndexOfDraftMessage)) {
            _tmpDraftMessage = null
          } else {
            _tmpDraftMessage = _stmt.getText(_columnIndexOfDraftMessage)
          }
          _item = SentimentScoreEntity(_tmpScanGuid,_tmpId,_tmpMessageId,_tmpThreadId,_tmpUserId,_tmpScore,_tmpGeneratedByAction,_tmpCreatedUtcMs,_tmpUserFeedback,_tmpFeedbackProvidedUtcMs,_tmpReason,_tmpDraftMessage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This returns the single row for a scanGuid, or null if there is none.
   */
  public override suspend fun getSentimentScoreByScanGuid(scanGuid: String): SentimentScoreEntity? {
    val _sql: String = "SELECT * FROM sentiment_scores WHERE scanGuid =?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, scanGuid)
        val _columnIndexOfScanGuid: Int = getColumnIndexOrThrow(_stmt, "scanGuid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfGeneratedByAction: Int = getColumnIndexOrThrow(_stmt, "generatedByAction")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfUserFeedback: Int = getColumnIndexOrThrow(_stmt, "userFeedback")
        val _columnIndexOfFeedbackProvidedUtcMs: Int = getColumnIndexOrThrow(_stmt, "feedbackProvidedUtcMs")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfDraftMessage: Int = getColumnIndexOrThrow(_stmt, "draftMessage")
        val _result: SentimentScoreEntity?
        if (_stmt.step()) {
          val _tmpScanGuid: String
          _tmpScanGuid = _stmt.getText(_columnIndexOfScanGuid)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpMessageId: Int?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
          }
          val _tmpThreadId: Int?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          }
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpScore: Int
          _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
          val _tmpGeneratedByAction: Int?
          if (_stmt.isNull(_columnIndexOfGeneratedByAction)) {
            _tmpGeneratedByAction = null
          } else {
            _tmpGeneratedByAction = _stmt.getLong(_columnIndexOfGeneratedByAction).toInt()
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpUserFeedback: Int?
          if (_stmt.isNull(_columnIndexOfUserFeedback)) {
            _tmpUserFeedback = null
          } else {
            _tmpUserFeedback = _stmt.getLong(_columnIndexOfUserFeedback).toInt()
          }
          val _tmpFeedbackProvidedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfFeedbackProvidedUtcMs)) {
            _tmpFeedbackProvidedUtcMs = null
          } else {
            _tmpFeedbackProvidedUtcMs = _stmt.getLong(_columnIndexOfFeedbackProvidedUtcMs)
          }
          val _tmpReason: String?
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason)
          }
          val _tmpDraftMessage: String?
          if (_stmt.isNull(_columnIndexOfDraftMessage)) {
            _tmpDraftMessage = null
          } else {
            _tmpDraftMessage = _stmt.getText(_columnIndexOfDraftMessage)
          }
          _result = SentimentScoreEntity(_tmpScanGuid,_tmpId,_tmpMessageId,_tmpThreadId,_tmpUserId,_tmpScore,_tmpGeneratedByAction,_tmpCreatedUtcMs,_tmpUserFeedback,_tmpFeedbackProvidedUtcMs,_tmpReason,_tmpDraftMessage)
        } else {
          // If there was no row, the method returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built with one placeholder per guid. For example, three guids give `WHERE
   * scanGuid IN (?,?,?)`.
   */
  public override suspend fun getSentimentScoresByGuids(guids: List<String>): List<SentimentScoreEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM sentiment_scores WHERE scanGuid IN (")
    val _inputSize: Int = guids.size
    // appendPlaceholders adds as many comma-separated question marks as there are guids, so the
    // placeholder count always equals the number of values bound below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL depends only on the list size, so it is built once, before the database block runs.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Guids are bound to slots 1 to n in list order. A guid listed twice fills two slots, but
        // its row is still returned only once, because IN tests membership.
        var _argIndex: Int = 1
        for (_item: String in guids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfScanGuid: Int = getColumnIndexOrThrow(_stmt, "scanGuid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfGeneratedByAction: Int = getColumnIndexOrThrow(_stmt, "generatedByAction")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfUserFeedback: Int = getColumnIndexOrThrow(_stmt, "userFeedback")
        val _columnIndexOfFeedbackProvidedUtcMs: Int = getColumnIndexOrThrow(_stmt, "feedbackProvidedUtcMs")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfDraftMessage: Int = getColumnIndexOrThrow(_stmt, "draftMessage")
        val _result: MutableList<SentimentScoreEntity> = mutableListOf()
        // There is no ORDER BY, so the order of the rows may differ from the order of the guids.
        // Callers must match results to guids by scanGuid, not by position.
        while (_stmt.step()) {
          val _item_1: SentimentScoreEntity
          val _tmpScanGuid: String
          _tmpScanGuid = _stmt.getText(_columnIndexOfScanGuid)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpMessageId: Int?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
          }
          val _tmpThreadId: Int?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          }
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpScore: Int
          _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
          val _tmpGeneratedByAction: Int?
          if (_stmt.isNull(_columnIndexOfGeneratedByAction)) {
            _tmpGeneratedByAction = null
          } else {
            _tmpGeneratedByAction = _stmt.getLong(_columnIndexOfGeneratedByAction).toInt()
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpUserFeedback: Int?
          if (_stmt.isNull(_columnIndexOfUserFeedback)) {
            _tmpUserFeedback = null
          } else {
            _tmpUserFeedback = _stmt.getLong(_columnIndexOfUserFeedback).toInt()
          }
          val _tmpFeedbackProvidedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfFeedbackProvidedUtcMs)) {
            _tmpFeedbackProvidedUtcMs = null
          } else {
            _tmpFeedbackProvidedUtcMs = _stmt.getLong(_columnIndexOfFeedbackProvidedUtcMs)
          }
          val _tmpReason: String?
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason)
          }
          val _tmpDraftMessage: String?
          if (_stmt.isNull(_columnIndexOfDraftMessage)) {
            _tmpDraftMessage = null
          } else {
            _tmpDraftMessage = _stmt.getText(_columnIndexOfDraftMessage)
          }
          _item_1 = SentimentScoreEntity(_tmpScanGuid,_tmpId,_tmpMessageId,_tmpThreadId,_tmpUserId,_tmpScore,_tmpGeneratedByAction,_tmpCreatedUtcMs,_tmpUserFeedback,_tmpFeedbackProvidedUtcMs,_tmpReason,_tmpDraftMessage)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This deletes every row of the thread, drafts included, inside a write transaction. threadId is
   * non-null here, so a value is always bound, and the number of deleted rows is not reported.
   */
  public override suspend fun deleteSentimentScoresByThreadId(threadId: Int) {
    val _sql: String = "DELETE FROM sentiment_scores WHERE threadId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, threadId.toLong())
        // A single step runs the DELETE. A statement that returns no rows needs no loop.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This deletes only the rows of the thread that have no messageId, matching what
   * getDraftSentimentScoresByThreadId returns. A null threadId deletes nothing.
   */
  public override suspend fun deleteDraftSentimentScoresByThreadId(threadId: Int?) {
    val _sql: String = "DELETE FROM sentiment_scores WHERE threadId = ? AND messageId IS NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (threadId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, threadId.toLong())
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With no WHERE clause this empties the whole table. It returns how many rows were deleted; for
   * example, a table holding 5 rows gives 5 and an empty table gives 0.
   */
  public override suspend fun deleteSentimentScores(): Int {
    val _sql: String = "DELETE FROM sentiment_scores"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // The changed-row count is read from the same connection right after step(). Read before
        // the step, or on another connection, it would not reflect this DELETE.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This deletes rows whose messageId is in the list and returns how many were removed. Rows with
   * a NULL messageId never match IN, so drafts survive. For example, ids [3, 3] delete the row for
   * message 3 once.
   */
  public override suspend fun deleteSentimentScoresByMessageIds(messageIds: List<Int>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM sentiment_scores WHERE messageId IN (")
    val _inputSize: Int = messageIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in messageIds) {
          // Each Int id is widened to Long and bound to slots 1 to n, in the same order that
          // appendPlaceholders created them.
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
        // The method returns the number of rows this DELETE removed, which is 0 when none matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to Int, Long or String, so no type
     * converter is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
