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
import com.drasatra.mobile.core.db.data.entity.ReplyMessageDraftEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReplyMessageDraftDao_Impl(
  __db: RoomDatabase,
) : ReplyMessageDraftDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfReplyMessageDraftEntity:
      EntityUpsertAdapter<ReplyMessageDraftEntity>
init {
    this.__db = __db
    this.__upsertAdapterOfReplyMessageDraftEntity = EntityUpsertAdapter<ReplyMessageDraftEntity>(object : EntityInsertAdapter<ReplyMessageDraftEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `message_drafts` (`threadId`,`draft`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReplyMessageDraftEntity) {
        statement.bindLong(1, entity.threadId.toLong())
        statement.bindText(2, entity.draft)
      }
    }, object : EntityDeleteOrUpdateAdapter<ReplyMessageDraftEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `message_drafts` SET `threadId` = ?,`draft` = ? WHERE `threadId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReplyMessageDraftEntity) {
        statement.bindLong(1, entity.threadId.toLong())
        statement.bindText(2, entity.draft)
        statement.bindLong(3, entity.threadId.toLong())
      }
    })
  }

  public override suspend fun saveMessageDraft(draft: ReplyMessageDraftEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReplyMessageDraftEntity.upsert(_connection, draft)
  }

  public override suspend fun hasMessageDrafts(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _stmtSql: String = """
        |
        |        SELECT EXISTS(
        |            SELECT 1 FROM message_drafts
        |        )
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getMessageDraftsByThreadIds(threadIds: List<Int>): List<ReplyMessageDraftEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM message_drafts WHERE threadId IN (")
    val _inputSize: Int = threadIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in threadIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfDraft: Int = getColumnIndexOrThrow(_stmt, "draft")
        val _result: MutableList<ReplyMessageDraftEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ReplyMessageDraftEntity
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpDraft: String
          _tmpDraft = _stmt.getText(_columnIndexOfDraft)
          _item_1 = ReplyMessageDraftEntity(_tmpThreadId,_tmpDraft)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessageDraft(threadId: Int): ReplyMessageDraftEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM message_drafts
        |        WHERE threadId = ?
        |        LIMIT 1
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfDraft: Int = getColumnIndexOrThrow(_stmt, "draft")
        val _result: ReplyMessageDraftEntity?
        if (_stmt.step()) {
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpDraft: String
          _tmpDraft = _stmt.getText(_columnIndexOfDraft)
          _result = ReplyMessageDraftEntity(_tmpThreadId,_tmpDraft)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMessageDraft(threadId: Int): Int {
    val _sql: String = """
        |
        |        DELETE FROM message_drafts
        |        WHERE threadId = ?
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllDrafts(): Unit {
    val _sql: String = "DELETE FROM message_drafts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
