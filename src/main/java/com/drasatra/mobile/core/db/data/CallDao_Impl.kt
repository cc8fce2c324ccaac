/*
 * Implements CallDao against the calls table through Room's connection and statement API.
 * saveCalls hands the list to one upsert adapter, built once in the constructor, which pairs an
 * INSERT with an UPDATE keyed on itemId. Both halves bind the same sixteen columns in the same
 * order. getCall binds itemId, finds each column by name and maps the first row into a CallEntity;
 * nullable columns are checked with isNull, and Booleans are stored as 0 or 1. Every method runs
 * through performSuspending on the shared database, and only the two writing methods ask for a
 * transaction.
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

import com.drasatra.mobile.core.db.data.entity.CallEntity

import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase that every query runs on, and builds the upsert adapter once so that each
 * saveCalls call reuses it.
 */
@Suppress("ktlint", "warnings")
public class CallDao_Impl(
    __db: RoomDatabase,
) : CallDao {
  /**
   * Database passed to performSuspending by every method; it supplies the connection and, for
   * writes, the transaction.
   */
  private val __db: RoomDatabase

  /**
   * Used only by saveCalls; its insert half and update half must keep identical column-to-index
   * bindings for indexes 1 to 16.
   */
  private val __upsertAdapterOfCallEntity: EntityUpsertAdapter<CallEntity>
  init {
    this.__db = __db
    // EntityUpsertAdapter runs the INSERT first for each entity, and runs the UPDATE for that
    // entity only when the insert hits a unique-constraint conflict, so an existing call is
    // rewritten in place rather than duplicated.
    this.__upsertAdapterOfCallEntity = EntityUpsertAdapter<CallEntity>(object :
        EntityInsertAdapter<CallEntity>() {
      // The column order here fixes every bind index below, from itemId at 1 to
      // missedVoiceMailRecording at 16; adding a column means changing this list, the placeholder
      // count and both bind methods.
      protected override fun createQuery(): String = "INSERT INTO `calls` (`itemId`,`callType`,`direction`,`caseId`,`toUserId`,`threadId`,`threadSubject`,`createdUtcMs`,`startUtcMs`,`endUtcMs`,`viewedUtcMs`,`status`,`finalCallStatus`,`isMissedCall`,`isUnseen`,`missedVoiceMailRecording`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Non-null Int fields are widened to Long because the statement binds integers only as
      // 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: CallEntity) {
        statement.bindLong(1, entity.itemId.toLong())
        statement.bindLong(2, entity.callType.toLong())
        statement.bindLong(3, entity.direction.toLong())
        statement.bindLong(4, entity.caseId.toLong())
        statement.bindLong(5, entity.toUserId.toLong())
        // Each nullable field is read once into a local so that the null check and the bind see
        // the same value; null is stored as SQL NULL, never as 0.
        val _tmpThreadId: Int? = entity.threadId
        if (_tmpThreadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpThreadId.toLong())
        }
        val _tmpThreadSubject: String? = entity.threadSubject
        if (_tmpThreadSubject == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThreadSubject)
        }
        val _tmpCreatedUtcMs: Long? = entity.createdUtcMs
        if (_tmpCreatedUtcMs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedUtcMs)
        }
        val _tmpStartUtcMs: Long? = entity.startUtcMs
        if (_tmpStartUtcMs == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpStartUtcMs)
        }
        val _tmpEndUtcMs: Long? = entity.endUtcMs
        if (_tmpEndUtcMs == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpEndUtcMs)
        }
        val _tmpViewedUtcMs: Long? = entity.viewedUtcMs
        if (_tmpViewedUtcMs == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpViewedUtcMs)
        }
        // status is non-null in the entity, so it is bound as text with no null branch.
        statement.bindText(12, entity.status)
        val _tmpFinalCallStatus: Int? = entity.finalCallStatus
        if (_tmpFinalCallStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpFinalCallStatus.toLong())
        }
        // Booleans are stored as integers, for example isMissedCall = true puts 1 at index 14 and
        // false puts 0.
        val _tmp: Int = if (entity.isMissedCall) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        val _tmp_1: Int = if (entity.isUnseen) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
        // A nullable Boolean keeps three states: null binds SQL NULL, true binds 1 and false binds
        // 0.
        val _tmpMissedVoiceMailRecording: Int? = entity.missedVoiceMailRecording?.let { if (it) 1 else 0 }
        if (_tmpMissedVoiceMailRecording == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpMissedVoiceMailRecording.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CallEntity>() {
      // Sets every column, itemId included, and the 17th placeholder in the WHERE clause selects
      // the row to change.
      protected override fun createQuery(): String = "UPDATE `calls` SET `itemId` = ?,`callType` = ?,`direction` = ?,`caseId` = ?,`toUserId` = ?,`threadId` = ?,`threadSubject` = ?,`createdUtcMs` = ?,`startUtcMs` = ?,`endUtcMs` = ?,`viewedUtcMs` = ?,`status` = ?,`finalCallStatus` = ?,`isMissedCall` = ?,`isUnseen` = ?,`missedVoiceMailRecording` = ? WHERE `itemId` = ?"

      // Binds indexes 1 to 16 exactly as the insert does; only index 17 is added.
      protected override fun bind(statement: SQLiteStatement, entity: CallEntity) {
        statement.bindLong(1, entity.itemId.toLong())
        statement.bindLong(2, entity.callType.toLong())
        statement.bindLong(3, entity.direction.toLong())
        statement.bindLong(4, entity.caseId.toLong())
        statement.bindLong(5, entity.toUserId.toLong())
        val _tmpThreadId: Int? = entity.threadId
        if (_tmpThreadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpThreadId.toLong())
        }
        val _tmpThreadSubject: String? = entity.threadSubject
        if (_tmpThreadSubject == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThreadSubject)
        }
        val _tmpCreatedUtcMs: Long? = entity.createdUtcMs
        if (_tmpCreatedUtcMs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedUtcMs)
        }
        val _tmpStartUtcMs: Long? = entity.startUtcMs
        if (_tmpStartUtcMs == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpStartUtcMs)
        }
        val _tmpEndUtcMs: Long? = entity.endUtcMs
        if (_tmpEndUtcMs == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpEndUtcMs)
        }
        val _tmpViewedUtcMs: Long? = entity.viewedUtcMs
        if (_tmpViewedUtcMs == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpViewedUtcMs)
        }
        statement.bindText(12, entity.status)
        val _tmpFinalCallStatus: Int? = entity.finalCallStatus
        if (_tmpFinalCallStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpFinalCallStatus.toLong())
        }
        val _tmp: Int = if (entity.isMissedCall) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        val _tmp_1: Int = if (entity.isUnseen) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
        val _tmpMissedVoiceMailRecording: Int? = entity.missedVoiceMailRecording?.let { if (it) 1 else 0 }
        if (_tmpMissedVoiceMailRecording == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpMissedVoiceMailRecording.toLong())
        }
        // Binds itemId again for the WHERE clause, so for itemId 42 both index 1 and index 17 hold
        // 42 and the key keeps its value.
        statement.bindLong(17, entity.itemId.toLong())
      }
    })
  }

  /**
   * Runs as a write inside one transaction, so the whole list is committed together, and an
   * exception on any entity leaves none of the batch stored.
   */
  public override suspend fun saveCalls(calls: List<CallEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCallEntity.upsert(_connection, calls)
  }

  /**
   * Returns the call whose itemId matches, or null when no row does.
   */
  public override suspend fun getCall(itemId: Int): CallEntity? {
    val _sql: String = "SELECT * FROM calls WHERE itemId =?"
    // Runs read-only and outside a transaction, because it only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indexes start at 1, and the query's single placeholder takes itemId.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId.toLong())
        // Columns are looked up by name after SELECT *, so the mapping does not depend on the
        // table's column order; a missing column throws instead of reading the wrong one.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfCaseId: Int = getColumnIndexOrThrow(_stmt, "caseId")
        val _columnIndexOfToUserId: Int = getColumnIndexOrThrow(_stmt, "toUserId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfThreadSubject: Int = getColumnIndexOrThrow(_stmt, "threadSubject")
        val _columnIndexOfCreatedUtcMs: Int = getColumnIndexOrThrow(_stmt, "createdUtcMs")
        val _columnIndexOfStartUtcMs: Int = getColumnIndexOrThrow(_stmt, "startUtcMs")
        val _columnIndexOfEndUtcMs: Int = getColumnIndexOrThrow(_stmt, "endUtcMs")
        val _columnIndexOfViewedUtcMs: Int = getColumnIndexOrThrow(_stmt, "viewedUtcMs")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFinalCallStatus: Int = getColumnIndexOrThrow(_stmt, "finalCallStatus")
        val _columnIndexOfIsMissedCall: Int = getColumnIndexOrThrow(_stmt, "isMissedCall")
        val _columnIndexOfIsUnseen: Int = getColumnIndexOrThrow(_stmt, "isUnseen")
        val _columnIndexOfMissedVoiceMailRecording: Int = getColumnIndexOrThrow(_stmt, "missedVoiceMailRecording")
        val _result: CallEntity?
        if (_stmt.step()) {
          val _tmpItemId: Int
          // Integer columns are read as Long and narrowed with toInt, so a stored value outside
          // Int range would wrap.
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpCallType: Int
          _tmpCallType = _stmt.getLong(_columnIndexOfCallType).toInt()
          val _tmpDirection: Int
          _tmpDirection = _stmt.getLong(_columnIndexOfDirection).toInt()
          val _tmpCaseId: Int
          _tmpCaseId = _stmt.getLong(_columnIndexOfCaseId).toInt()
          val _tmpToUserId: Int
          _tmpToUserId = _stmt.getLong(_columnIndexOfToUserId).toInt()
          val _tmpThreadId: Int?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          }
          val _tmpThreadSubject: String?
          if (_stmt.isNull(_columnIndexOfThreadSubject)) {
            _tmpThreadSubject = null
          } else {
            _tmpThreadSubject = _stmt.getText(_columnIndexOfThreadSubject)
          }
          val _tmpCreatedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfCreatedUtcMs)) {
            _tmpCreatedUtcMs = null
          } else {
            _tmpCreatedUtcMs = _stmt.getLong(_columnIndexOfCreatedUtcMs)
          }
          val _tmpStartUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfStartUtcMs)) {
            _tmpStartUtcMs = null
          } else {
            _tmpStartUtcMs = _stmt.getLong(_columnIndexOfStartUtcMs)
          }
          val _tmpEndUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfEndUtcMs)) {
            _tmpEndUtcMs = null
          } else {
            _tmpEndUtcMs = _stmt.getLong(_columnIndexOfEndUtcMs)
          }
          val _tmpViewedUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfViewedUtcMs)) {
            _tmpViewedUtcMs = null
          } else {
            _tmpViewedUtcMs = _stmt.getLong(_columnIndexOfViewedUtcMs)
          }
          val _tmpStatus: String
          // status is read with no null check because the entity field is non-null.
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpFinalCallStatus: Int?
          if (_stmt.isNull(_columnIndexOfFinalCallStatus)) {
            _tmpFinalCallStatus = null
          } else {
            _tmpFinalCallStatus = _stmt.getLong(_columnIndexOfFinalCallStatus).toInt()
          }
          val _tmpIsMissedCall: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMissedCall).toInt()
          // Any non-zero value reads as true, so both 1 and 2 give true and only 0 gives false.
          _tmpIsMissedCall = _tmp != 0
          val _tmpIsUnseen: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsUnseen).toInt()
          _tmpIsUnseen = _tmp_1 != 0
          val _tmpMissedVoiceMailRecording: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMissedVoiceMailRecording)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMissedVoiceMailRecording).toInt()
          }
          // Keeps the three states written by bind: NULL stays null, 0 becomes false and any other
          // value becomes true.
          _tmpMissedVoiceMailRecording = _tmp_2?.let { it != 0 }
          _result = CallEntity(itemId = _tmpItemId, callType = _tmpCallType, direction = _tmpDirection, caseId = _tmpCaseId, toUserId = _tmpToUserId, threadId = _tmpThreadId, threadSubject = _tmpThreadSubject, createdUtcMs = _tmpCreatedUtcMs, startUtcMs = _tmpStartUtcMs, endUtcMs = _tmpEndUtcMs, viewedUtcMs = _tmpViewedUtcMs, status = _tmpStatus, finalCallStatus = _tmpFinalCallStatus, isMissedCall = _tmpIsMissedCall, isUnseen = _tmpIsUnseen, missedVoiceMailRecording = _tmpMissedVoiceMailRecording)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Closes the statement on every path, including when a column lookup throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row from calls and returns the number of rows deleted, which is 0 when the table
   * was already empty.
   */
  public override suspend fun deleteCallHistory(): Int {
    val _sql: String = "DELETE FROM calls"
    // Runs as a write inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
        // Reads the change count of the statement just stepped; it has to run before any other
        // statement on this connection, or it would report that statement's count instead.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because every column maps directly to Int, Long, String or Boolean in the code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
