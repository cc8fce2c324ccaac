/*
 * Stores and reads conversation rows in the SQLite `conversations` table through the RoomDatabase
 * passed to the constructor. The init block builds one upsert adapter from an INSERT half and an
 * UPDATE half keyed on threadId, and saveConversations sends whole lists through it. Each read
 * method prepares a SELECT, binds any argument, finds column positions by name, then steps through
 * rows and rebuilds ConversationEntity objects, turning 0/1 integers into booleans and SQL NULL
 * into Kotlin null. Every list query drops rows whose threadId is not positive and returns the
 * newest reply first. deleteAllConversations empties the table and returns the number of rows
 * removed.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.drasatra.mobile.core.db.data.entity.ConversationEntity

import kotlin.reflect.KClass

/**
 * Implements ConversationDao. Its only state is the database and the upsert adapter, and both are
 * set once in init.
 */
@Suppress("ktlint", "KTLINT_CHECK")
class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao {
  /**
   * The database every method reaches through performSuspending, which supplies the connection for
   * each call.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used only by saveConversations.
   */
  private val __upsertAdapterOfConversationEntity: EntityUpsertAdapter<ConversationEntity>

  init {
    this.__db = __db
    // The upsert adapter runs the INSERT first and, when that fails on a key conflict, runs the
    // UPDATE with the same entity. A new threadId therefore adds a row and an existing threadId
    // overwrites that row.
    this.__upsertAdapterOfConversationEntity = EntityUpsertAdapter<ConversationEntity>(object : EntityInsertAdapter<ConversationEntity>() {
      // The nine column names here must stay in the same order as bind indexes 1 to 9 below.
      // Reordering one side without the other writes values into the wrong columns.
      protected override fun createQuery(): String = "INSERT INTO `conversations` (`threadId`,`subject`,`lastReplyDateUtcMs`,`lastReplyName`,`hasCall`,`isNew`,`lastMessage`,`createdUtcMs`,`ownerId`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        // SQLite binds integers as 64-bit values, so the Int key is widened to Long.
        statement.bindLong(1, entity.threadId.toLong())
        statement.bindText(2, entity.subject)
        statement.bindLong(3, entity.lastReplyDateUtcMs)
        statement.bindText(4, entity.lastReplyName)
        // Booleans are stored as integers, true as 1 and false as 0. The read methods treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.hasCall) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // Copying the property into a local lets the null check and the bind see the same value. A
        // null binds SQL NULL and not an empty string.
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLastMessage)
        }
        // A null timestamp becomes SQL NULL, not 0, so reads can tell "unset" apart from the
        // epoch.
        val _tmpCreatedUtcMs: Long? = entity.createdUtcMs
        if (_tmpCreatedUtcMs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedUtcMs)
        }
        // A null owner is stored as NULL. The ownerId filters in the user and coparent queries
        // never match NULL rows.
        val _tmpOwnerId: Int? = entity.ownerId
        if (_tmpOwnerId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpOwnerId.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
      // Overwrites every column of the row whose threadId equals the tenth placeholder. threadId
      // is also set, to the same value.
      protected override fun createQuery(): String = "UPDATE `conversations` SET `threadId` = ?,`subject` = ?,`lastReplyDateUtcMs` = ?,`lastReplyName` = ?,`hasCall` = ?,`isNew` = ?,`lastMessage` = ?,`createdUtcMs` = ?,`ownerId` = ? WHERE `threadId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        statement.bindLong(1, entity.threadId.toLong())
        statement.bindText(2, entity.subject)
        statement.bindLong(3, entity.lastReplyDateUtcMs)
        statement.bindText(4, entity.lastReplyName)
        val _tmp: Int = if (entity.hasCall) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLastMessage)
        }
        val _tmpCreatedUtcMs: Long? = entity.createdUtcMs
        if (_tmpCreatedUtcMs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedUtcMs)
        }
        val _tmpOwnerId: Int? = entity.ownerId
        if (_tmpOwnerId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpOwnerId.toLong())
        }
        // Index 10 fills the WHERE clause. It is the same threadId as index 1, so the row keeps
        // its key while every other column is replaced.
        statement.bindLong(10, entity.threadId.toLong())
      }
    })
  }

  /**
   * Runs on a writable connection inside one transaction (flags false, true), so an exception
   * partway through rolls back the whole batch. An empty list writes nothing. If the list holds
   * two entities with threadId 4, the first inserts and the second takes the conflict path and
   * updates, so the last one wins.
   */
  public override suspend fun saveConversations(conversations: List<ConversationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConversationEntity.upsert(_connection, conversations)
  }

  /**
   * Returns the row with this threadId, or null when none exists.
   */
  public override suspend fun getConversation(threadId: Int): ConversationEntity? {
    val _sql: String = "SELECT * FROM conversations WHERE threadId =?"
    // The flags ask for a read-only connection with no transaction, which is enough for a single
    // SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a column lookup or a read throws.
      try {
        // SQLite placeholder indexes start at 1, and this query has only one.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        // Looking columns up by name keeps SELECT * working whatever order the table stores its
        // columns in. A missing column throws before any row is read.
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfLastReplyDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "lastReplyDateUtcMs")
        val _columnIndexOfLastReplyName: Int = getColumnIndexOrThrow(_stmt, "lastReplyName")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        // Only the first row is read. When nothing matches, step() returns false and the result
        // stays null.
        val _result: ConversationEntity?
        if (_stmt.step()) {
          val _tmpThreadId: Int
          // The stored value is a 64-bit integer narrowed to Int. A value outside Int range would
          // wrap instead of failing.
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpSubject: String
          // subject and lastReplyName are read with no null check, unlike the three nullable
          // columns further down.
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpLastReplyDateUtcMs: Long
          _tmpLastReplyDateUtcMs = _stmt.getLong(_columnIndexOfLastReplyDateUtcMs)
          val _tmpLastReplyName: String
          _tmpLastReplyName = _stmt.getText(_columnIndexOfLastReplyName)
          val _tmpHasCall: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasCall).toInt()
          // Any nonzero value counts as true, so a stored 2 reads as true and only 0 reads as
          // false.
          _tmpHasCall = _tmp != 0
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          // isNull is checked first because a plain getText or getLong on NULL would not give back
          // null. This keeps NULL distinct from a real value.
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpOwnerId: Int?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          }
          // The arguments are positional and must follow ConversationEntity's constructor order.
          // Swapping two fields of the same type, such as subject and lastReplyName, would still
          // compile.
          _result = ConversationEntity(_tmpThreadId,_tmpSubject,_tmpLastReplyDateUtcMs,_tmpLastReplyName,_tmpHasCall,_tmpIsNew,_tmpLastMessage,_tmpCreatedUtcMs,_tmpOwnerId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Releases the prepared statement on both the success path and the exception path.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every conversation with a positive threadId, most recent reply first. Rows with
   * threadId 0 or below are never returned by any list query here, but they can still be fetched
   * by getConversation. An empty table gives an empty list.
   */
  public override suspend fun getAllConversations(): List<ConversationEntity> {
    // trimMargin removes everything up to each '|'. The blank lines and trailing spaces that
    // remain do not change the SQL.
    val _sql: String = """
        |
        |        SELECT * FROM conversations 
        |        WHERE threadId > 0 
        |        ORDER BY lastReplyDateUtcMs DESC
        |        
        """.trimMargin()
    // Read-only and with no transaction, like every other SELECT in this class.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfLastReplyDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "lastReplyDateUtcMs")
        val _columnIndexOfLastReplyName: Int = getColumnIndexOrThrow(_stmt, "lastReplyName")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<ConversationEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one. That ends the loop,
        // so rows are added in the query's descending time order.
        while (_stmt.step()) {
          val _item: ConversationEntity
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpLastReplyDateUtcMs: Long
          _tmpLastReplyDateUtcMs = _stmt.getLong(_columnIndexOfLastReplyDateUtcMs)
          val _tmpLastReplyName: String
          _tmpLastReplyName = _stmt.getText(_columnIndexOfLastReplyName)
          val _tmpHasCall: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasCall).toInt()
          _tmpHasCall = _tmp != 0
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpOwnerId: Int?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          }
          _item = ConversationEntity(_tmpThreadId,_tmpSubject,_tmpLastReplyDateUtcMs,_tmpLastReplyName,_tmpHasCall,_tmpIsNew,_tmpLastMessage,_tmpCreatedUtcMs,_tmpOwnerId)
          // Each row becomes a new entity appended to the list, keeping the query's order.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the positive-id conversations owned by userId, newest first. Rows with a NULL ownerId
   * never match, because NULL = 5 is not true in SQL.
   */
  public override suspend fun getUserConversations(userId: Int): List<ConversationEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM conversations
        |        WHERE ownerId =? AND threadId > 0
        |        ORDER BY lastReplyDateUtcMs DESC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder compares against ownerId, and the Int is widened to Long for
        // binding.
        _stmt.bindLong(_argIndex, userId.toLong())
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfLastReplyDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "lastReplyDateUtcMs")
        val _columnIndexOfLastReplyName: Int = getColumnIndexOrThrow(_stmt, "lastReplyName")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<ConversationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ConversationEntity
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpLastReplyDateUtcMs: Long
          _tmpLastReplyDateUtcMs = _stmt.getLong(_columnIndexOfLastReplyDateUtcMs)
          val _tmpLastReplyName: String
          _tmpLastReplyName = _stmt.getText(_columnIndexOfLastReplyName)
          val _tmpHasCall: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasCall).toInt()
          _tmpHasCall = _tmp != 0
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpOwnerId: Int?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          }
          _item = ConversationEntity(_tmpThreadId,_tmpSubject,_tmpLastReplyDateUtcMs,_tmpLastReplyName,_tmpHasCall,_tmpIsNew,_tmpLastMessage,_tmpCreatedUtcMs,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the conversations whose owner is anyone other than userId. SQL comparisons with NULL
   * are never true, so NULL owners are left out. For userId 5 and rows owned by 5, 7 and NULL,
   * only the row owned by 7 comes back.
   */
  public override suspend fun getCoparentConversations(userId: Int): List<ConversationEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM conversations
        |        WHERE ownerId !=? AND threadId > 0
        |        ORDER BY lastReplyDateUtcMs DESC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same binding as the user query; only the operator in the SQL differs.
        _stmt.bindLong(_argIndex, userId.toLong())
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfLastReplyDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "lastReplyDateUtcMs")
        val _columnIndexOfLastReplyName: Int = getColumnIndexOrThrow(_stmt, "lastReplyName")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<ConversationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ConversationEntity
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpLastReplyDateUtcMs: Long
          _tmpLastReplyDateUtcMs = _stmt.getLong(_columnIndexOfLastReplyDateUtcMs)
          val _tmpLastReplyName: String
          _tmpLastReplyName = _stmt.getText(_columnIndexOfLastReplyName)
          val _tmpHasCall: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasCall).toInt()
          _tmpHasCall = _tmp != 0
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpOwnerId: Int?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          }
          _item = ConversationEntity(_tmpThreadId,_tmpSubject,_tmpLastReplyDateUtcMs,_tmpLastReplyName,_tmpHasCall,_tmpIsNew,_tmpLastMessage,_tmpCreatedUtcMs,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns conversations flagged new, newest first. isNew = 1 matches exactly 1. Every row
   * written by the upsert adapter stores true as 1, so all of those true rows match.
   */
  public override suspend fun getUnreadConversations(): List<ConversationEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM conversations
        |        WHERE isNew = 1 AND threadId > 0
        |        ORDER BY lastReplyDateUtcMs DESC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There are no arguments to bind here, so column lookup starts right away.
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfLastReplyDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "lastReplyDateUtcMs")
        val _columnIndexOfLastReplyName: Int = getColumnIndexOrThrow(_stmt, "lastReplyName")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<ConversationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ConversationEntity
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpLastReplyDateUtcMs: Long
          _tmpLastReplyDateUtcMs = _stmt.getLong(_columnIndexOfLastReplyDateUtcMs)
          val _tmpLastReplyName: String
          _tmpLastReplyName = _stmt.getText(_columnIndexOfLastReplyName)
          val _tmpHasCall: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasCall).toInt()
          _tmpHasCall = _tmp != 0
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpOwnerId: Int?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          }
          _item = ConversationEntity(_tmpThreadId,_tmpSubject,_tmpLastReplyDateUtcMs,_tmpLastReplyName,_tmpHasCall,_tmpIsNew,_tmpLastMessage,_tmpCreatedUtcMs,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row, including those with a non-positive threadId, and returns how many were
   * removed (0 for an already empty table).
   */
  public override suspend fun deleteAllConversations(): Int {
    val _sql: String = "DELETE FROM conversations"
    // The flags ask for a writable connection inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step() runs it in full.
        _stmt.step()
        // Reads SQLite's changed-row count for the last statement on this connection. It has to
        // run here, before any other write on the same connection, or the count would belong to
        // that write instead.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every entity field maps directly onto an integer or text
     * column, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
