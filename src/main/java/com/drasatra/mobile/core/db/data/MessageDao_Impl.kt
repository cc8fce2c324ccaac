package com.drasatra.mobile.core.db.data

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.drasatra.mobile.core.db.data.entity.MessageEntity
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfMessageEntity: EntityUpsertAdapter<MessageEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfMessageEntity = EntityUpsertAdapter<MessageEntity>(object : EntityInsertAdapter<MessageEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `messages` (`itemId`,`message`,`entryDateUtcMs`,`threadId`,`name`,`userId`,`messageType`,`fileName`,`attachmentDownloadUrl`,`urlExpirationUtcMs`,`referenceItemId`,`sentimentScanGuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindLong(1, entity.itemId.toLong())
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMessage)
        }
        statement.bindLong(3, entity.entryDateUtcMs)
        statement.bindLong(4, entity.threadId.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpName)
        }
        statement.bindLong(6, entity.userId.toLong())
        statement.bindLong(7, entity.messageType.toLong())
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFileName)
        }
        val _tmpAttachmentDownloadUrl: String? = entity.attachmentDownloadUrl
        if (_tmpAttachmentDownloadUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAttachmentDownloadUrl)
        }
        val _tmpUrlExpirationUtcMs: Long? = entity.urlExpirationUtcMs
        if (_tmpUrlExpirationUtcMs == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUrlExpirationUtcMs)
        }
        val _tmpReferenceItemId: Int? = entity.referenceItemId
        if (_tmpReferenceItemId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpReferenceItemId.toLong())
        }
        val _tmpSentimentScanGuid: String? = entity.sentimentScanGuid
        if (_tmpSentimentScanGuid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSentimentScanGuid)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<MessageEntity>() {
      protected override fun createQuery(): String = "UPDATE `messages` SET `itemId` = ?,`message` = ?,`entryDateUtcMs` = ?,`threadId` = ?,`name` = ?,`userId` = ?,`messageType` = ?,`fileName` = ?,`attachmentDownloadUrl` = ?,`urlExpirationUtcMs` = ?,`referenceItemId` = ?,`sentimentScanGuid` = ? WHERE `itemId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindLong(1, entity.itemId.toLong())
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMessage)
        }
        statement.bindLong(3, entity.entryDateUtcMs)
        statement.bindLong(4, entity.threadId.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpName)
        }
        statement.bindLong(6, entity.userId.toLong())
        statement.bindLong(7, entity.messageType.toLong())
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFileName)
        }
        val _tmpAttachmentDownloadUrl: String? = entity.attachmentDownloadUrl
        if (_tmpAttachmentDownloadUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAttachmentDownloadUrl)
        }
        val _tmpUrlExpirationUtcMs: Long? = entity.urlExpirationUtcMs
        if (_tmpUrlExpirationUtcMs == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUrlExpirationUtcMs)
        }
        val _tmpReferenceItemId: Int? = entity.referenceItemId
        if (_tmpReferenceItemId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpReferenceItemId.toLong())
        }
        val _tmpSentimentScanGuid: String? = entity.sentimentScanGuid
        if (_tmpSentimentScanGuid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSentimentScanGuid)
        }
        statement.bindLong(13, entity.itemId.toLong())
      }
    }
    )
  }

  public override suspend fun replaceMessagesForThread(threadId: Int, newMessages: List<MessageEntity>): Pair<List<Int>, List<Int>> = performInTransactionSuspending(__db) {
    val result: Pair<List<Int>, List<Int>> = super@MessageDao_Impl.replaceMessagesForThread(threadId, newMessages)
    result
  }

  public override suspend fun saveMessages(messages: List<MessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMessageEntity.upsert(_connection, messages)
  }

  public override suspend fun getMessagesForThread(threadId: Int): List<MessageEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM messages 
        |        WHERE threadId = ? 
        |        ORDER BY entryDateUtcMs ASC
        |        
    """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfEntryDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "entryDateUtcMs")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfAttachmentDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "attachmentDownloadUrl")
        val _columnIndexOfUrlExpirationUtcMs: Int = getColumnIndexOrThrow(_stmt, "urlExpirationUtcMs")
        val _columnIndexOfReferenceItemId: Int = getColumnIndexOrThrow(_stmt, "referenceItemId")
        val _columnIndexOfSentimentScanGuid: Int = getColumnIndexOrThrow(_stmt, "sentimentScanGuid")
        val _result: MutableList<MessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MessageEntity
          val _tmpItemId: Int
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpEntryDateUtcMs: Long
          _tmpEntryDateUtcMs = _stmt.getLong(_columnIndexOfEntryDateUtcMs)
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpMessageType: Int
          _tmpMessageType = _stmt.getLong(_columnIndexOfMessageType).toInt()
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpAttachmentDownloadUrl: String?
          if (_stmt.isNull(_columnIndexOfAttachmentDownloadUrl)) {
            _tmpAttachmentDownloadUrl = null
          } else {
            _tmpAttachmentDownloadUrl = _stmt.getText(_columnIndexOfAttachmentDownloadUrl)
          }
          val _tmpUrlExpirationUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfUrlExpirationUtcMs)) {
            _tmpUrlExpirationUtcMs = null
          } else {
            _tmpUrlExpirationUtcMs = _stmt.getLong(_columnIndexOfUrlExpirationUtcMs)
          }
          val _tmpReferenceItemId: Int?
          if (_stmt.isNull(_columnIndexOfReferenceItemId)) {
            _tmpReferenceItemId = null
          } else {
            _tmpReferenceItemId = _stmt.getLong(_columnIndexOfReferenceItemId).toInt()
          }
          val _tmpSentimentScanGuid: String?
          if (_stmt.isNull(_columnIndexOfSentimentScanGuid)) {
            _tmpSentimentScanGuid = null
          } else {
            _tmpSentimentScanGuid = _stmt.getText(_columnIndexOfSentimentScanGuid)
          }
          _item =
              MessageEntity(_tmpItemId,_tmpMessage,_tmpEntryDateUtcMs,_tmpThreadId,_tmpName,_tmpUserId,_tmpMessageType,_tmpFileName,_tmpAttachmentDownloadUrl,_tmpUrlExpirationUtcMs,_tmpReferenceItemId,_tmpSentimentScanGuid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestMessageForThread(threadId: Int): MessageEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM messages
        |        WHERE threadId = ?
        |            AND messageType = 1
        |        ORDER BY entryDateUtcMs DESC
        |        LIMIT 1
        |    
    """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfEntryDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "entryDateUtcMs")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfAttachmentDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "attachmentDownloadUrl")
        val _columnIndexOfUrlExpirationUtcMs: Int = getColumnIndexOrThrow(_stmt, "urlExpirationUtcMs")
        val _columnIndexOfReferenceItemId: Int = getColumnIndexOrThrow(_stmt, "referenceItemId")
        val _columnIndexOfSentimentScanGuid: Int = getColumnIndexOrThrow(_stmt, "sentimentScanGuid")
        val _result: MessageEntity?
        if (_stmt.step()) {
          val _tmpItemId: Int
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpEntryDateUtcMs: Long
          _tmpEntryDateUtcMs = _stmt.getLong(_columnIndexOfEntryDateUtcMs)
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpMessageType: Int
          _tmpMessageType = _stmt.getLong(_columnIndexOfMessageType).toInt()
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpAttachmentDownloadUrl: String?
          if (_stmt.isNull(_columnIndexOfAttachmentDownloadUrl)) {
            _tmpAttachmentDownloadUrl = null
          } else {
            _tmpAttachmentDownloadUrl = _stmt.getText(_columnIndexOfAttachmentDownloadUrl)
          }
          val _tmpUrlExpirationUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfUrlExpirationUtcMs)) {
            _tmpUrlExpirationUtcMs = null
          } else {
            _tmpUrlExpirationUtcMs = _stmt.getLong(_columnIndexOfUrlExpirationUtcMs)
          }
          val _tmpReferenceItemId: Int?
          if (_stmt.isNull(_columnIndexOfReferenceItemId)) {
            _tmpReferenceItemId = null
          } else {
            _tmpReferenceItemId = _stmt.getLong(_columnIndexOfReferenceItemId).toInt()
          }
          val _tmpSentimentScanGuid: String?
          if (_stmt.isNull(_columnIndexOfSentimentScanGuid)) {
            _tmpSentimentScanGuid = null
          } else {
            _tmpSentimentScanGuid = _stmt.getText(_columnIndexOfSentimentScanGuid)
          }
          _result =
              MessageEntity(_tmpItemId,_tmpMessage,_tmpEntryDateUtcMs,_tmpThreadId,_tmpName,_tmpUserId,_tmpMessageType,_tmpFileName,_tmpAttachmentDownloadUrl,_tmpUrlExpirationUtcMs,_tmpReferenceItemId,_tmpSentimentScanGuid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeLatestMessageForThread(threadId: Int): Flow<MessageEntity?> {
    val _sql: String = """
        |
        |        SELECT * FROM messages
        |        WHERE threadId = ?
        |            AND messageType = 1
        |        ORDER BY entryDateUtcMs DESC
        |        LIMIT 1
        |    
    """.trimMargin()
    return createFlow(__db, false, arrayOf("messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfEntryDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "entryDateUtcMs")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfAttachmentDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "attachmentDownloadUrl")
        val _columnIndexOfUrlExpirationUtcMs: Int = getColumnIndexOrThrow(_stmt, "urlExpirationUtcMs")
        val _columnIndexOfReferenceItemId: Int = getColumnIndexOrThrow(_stmt, "referenceItemId")
        val _columnIndexOfSentimentScanGuid: Int = getColumnIndexOrThrow(_stmt, "sentimentScanGuid")
        val _result: MessageEntity?
        if (_stmt.step()) {
          val _tmpItemId: Int
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpEntryDateUtcMs: Long
          _tmpEntryDateUtcMs = _stmt.getLong(_columnIndexOfEntryDateUtcMs)
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpMessageType: Int
          _tmpMessageType = _stmt.getLong(_columnIndexOfMessageType).toInt()
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpAttachmentDownloadUrl: String?
          if (_stmt.isNull(_columnIndexOfAttachmentDownloadUrl)) {
            _tmpAttachmentDownloadUrl = null
          } else {
            _tmpAttachmentDownloadUrl = _stmt.getText(_columnIndexOfAttachmentDownloadUrl)
          }
          val _tmpUrlExpirationUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfUrlExpirationUtcMs)) {
            _tmpUrlExpirationUtcMs = null
          } else {
            _tmpUrlExpirationUtcMs = _stmt.getLong(_columnIndexOfUrlExpirationUtcMs)
          }
          val _tmpReferenceItemId: Int?
          if (_stmt.isNull(_columnIndexOfReferenceItemId)) {
            _tmpReferenceItemId = null
          } else {
            _tmpReferenceItemId = _stmt.getLong(_columnIndexOfReferenceItemId).toInt()
          }
          val _tmpSentimentScanGuid: String?
          if (_stmt.isNull(_columnIndexOfSentimentScanGuid)) {
            _tmpSentimentScanGuid = null
          } else {
            _tmpSentimentScanGuid = _stmt.getText(_columnIndexOfSentimentScanGuid)
          }
          _result =
              MessageEntity(_tmpItemId,_tmpMessage,_tmpEntryDateUtcMs,_tmpThreadId,_tmpName,_tmpUserId,_tmpMessageType,_tmpFileName,_tmpAttachmentDownloadUrl,_tmpUrlExpirationUtcMs,_tmpReferenceItemId,_tmpSentimentScanGuid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun pagingMessagesForThread(threadId: Int): PagingSource<Int, MessageEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM messages
        |        WHERE threadId = ?
        |        ORDER BY entryDateUtcMs ASC
        |    
    """.trimMargin()
    val _rawStatement: RoomRawQuery = RoomRawQuery(_sql) {
        _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, threadId.toLong())
    }
    return object : LimitOffsetPagingSource<MessageEntity>(_rawStatement, __db, "messages") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MessageEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = limitOffsetQuery.sql
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _columnIndexOfEntryDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "entryDateUtcMs")
          val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
          val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
          val _columnIndexOfAttachmentDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "attachmentDownloadUrl")
          val _columnIndexOfUrlExpirationUtcMs: Int = getColumnIndexOrThrow(_stmt, "urlExpirationUtcMs")
          val _columnIndexOfReferenceItemId: Int = getColumnIndexOrThrow(_stmt, "referenceItemId")
          val _columnIndexOfSentimentScanGuid: Int = getColumnIndexOrThrow(_stmt, "sentimentScanGuid")
          val _result: MutableList<MessageEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: MessageEntity
            val _tmpItemId: Int
            _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            }
            val _tmpEntryDateUtcMs: Long
            _tmpEntryDateUtcMs = _stmt.getLong(_columnIndexOfEntryDateUtcMs)
            val _tmpThreadId: Int
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpUserId: Int
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
            val _tmpMessageType: Int
            _tmpMessageType = _stmt.getLong(_columnIndexOfMessageType).toInt()
            val _tmpFileName: String?
            if (_stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _stmt.getText(_columnIndexOfFileName)
            }
            val _tmpAttachmentDownloadUrl: String?
            if (_stmt.isNull(_columnIndexOfAttachmentDownloadUrl)) {
              _tmpAttachmentDownloadUrl = null
            } else {
              _tmpAttachmentDownloadUrl = _stmt.getText(_columnIndexOfAttachmentDownloadUrl)
            }
            val _tmpUrlExpirationUtcMs: Long?
            if (_stmt.isNull(_columnIndexOfUrlExpirationUtcMs)) {
              _tmpUrlExpirationUtcMs = null
            } else {
              _tmpUrlExpirationUtcMs = _stmt.getLong(_columnIndexOfUrlExpirationUtcMs)
            }
            val _tmpReferenceItemId: Int?
            if (_stmt.isNull(_columnIndexOfReferenceItemId)) {
              _tmpReferenceItemId = null
            } else {
              _tmpReferenceItemId = _stmt.getLong(_columnIndexOfReferenceItemId).toInt()
            }
            val _tmpSentimentScanGuid: String?
            if (_stmt.isNull(_columnIndexOfSentimentScanGuid)) {
              _tmpSentimentScanGuid = null
            } else {
              _tmpSentimentScanGuid = _stmt.getText(_columnIndexOfSentimentScanGuid)
            }
            _item =
                MessageEntity(_tmpItemId,_tmpMessage,_tmpEntryDateUtcMs,_tmpThreadId,_tmpName,_tmpUserId,_tmpMessageType,_tmpFileName,_tmpAttachmentDownloadUrl,_tmpUrlExpirationUtcMs,_tmpReferenceItemId,_tmpSentimentScanGuid)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override suspend fun getMessageById(messageId: Int): MessageEntity? {
    val _sql: String = "SELECT * FROM messages WHERE itemId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, messageId.toLong())
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfEntryDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "entryDateUtcMs")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfAttachmentDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "attachmentDownloadUrl")
        val _columnIndexOfUrlExpirationUtcMs: Int = getColumnIndexOrThrow(_stmt, "urlExpirationUtcMs")
        val _columnIndexOfReferenceItemId: Int = getColumnIndexOrThrow(_stmt, "referenceItemId")
        val _columnIndexOfSentimentScanGuid: Int = getColumnIndexOrThrow(_stmt, "sentimentScanGuid")
        val _result: MessageEntity?
        if (_stmt.step()) {
          val _tmpItemId: Int
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpEntryDateUtcMs: Long
          _tmpEntryDateUtcMs = _stmt.getLong(_columnIndexOfEntryDateUtcMs)
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpMessageType: Int
          _tmpMessageType = _stmt.getLong(_columnIndexOfMessageType).toInt()
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpAttachmentDownloadUrl: String?
          if (_stmt.isNull(_columnIndexOfAttachmentDownloadUrl)) {
            _tmpAttachmentDownloadUrl = null
          } else {
            _tmpAttachmentDownloadUrl = _stmt.getText(_columnIndexOfAttachmentDownloadUrl)
          }
          val _tmpUrlExpirationUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfUrlExpirationUtcMs)) {
            _tmpUrlExpirationUtcMs = null
          } else {
            _tmpUrlExpirationUtcMs = _stmt.getLong(_columnIndexOfUrlExpirationUtcMs)
          }
          val _tmpReferenceItemId: Int?
          if (_stmt.isNull(_columnIndexOfReferenceItemId)) {
            _tmpReferenceItemId = null
          } else {
            _tmpReferenceItemId = _stmt.getLong(_columnIndexOfReferenceItemId).toInt()
          }
          val _tmpSentimentScanGuid: String?
          if (_stmt.isNull(_columnIndexOfSentimentScanGuid)) {
            _tmpSentimentScanGuid = null
          } else {
            _tmpSentimentScanGuid = _stmt.getText(_columnIndexOfSentimentScanGuid)
          }
          _result =
              MessageEntity(_tmpItemId,_tmpMessage,_tmpEntryDateUtcMs,_tmpThreadId,_tmpName,_tmpUserId,_tmpMessageType,_tmpFileName,_tmpAttachmentDownloadUrl,_tmpUrlExpirationUtcMs,_tmpReferenceItemId,_tmpSentimentScanGuid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllSuggestedPaymentsByThread(threadId: Int): List<MessageEntity> {
    val _sql: String = """
        |
        |    SELECT * FROM messages
        |    WHERE threadId = ?
        |        AND messageType = 10
        |    
    """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threadId.toLong())
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfEntryDateUtcMs: Int = getColumnIndexOrThrow(_stmt, "entryDateUtcMs")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfAttachmentDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "attachmentDownloadUrl")
        val _columnIndexOfUrlExpirationUtcMs: Int = getColumnIndexOrThrow(_stmt, "urlExpirationUtcMs")
        val _columnIndexOfReferenceItemId: Int = getColumnIndexOrThrow(_stmt, "referenceItemId")
        val _columnIndexOfSentimentScanGuid: Int = getColumnIndexOrThrow(_stmt, "sentimentScanGuid")
        val _result: MutableList<MessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MessageEntity
          val _tmpItemId: Int
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpEntryDateUtcMs: Long
          _tmpEntryDateUtcMs = _stmt.getLong(_columnIndexOfEntryDateUtcMs)
          val _tmpThreadId: Int
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpMessageType: Int
          _tmpMessageType = _stmt.getLong(_columnIndexOfMessageType).toInt()
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpAttachmentDownloadUrl: String?
          if (_stmt.isNull(_columnIndexOfAttachmentDownloadUrl)) {
            _tmpAttachmentDownloadUrl = null
          } else {
            _tmpAttachmentDownloadUrl = _stmt.getText(_columnIndexOfAttachmentDownloadUrl)
          }
          val _tmpUrlExpirationUtcMs: Long?
          if (_stmt.isNull(_columnIndexOfUrlExpirationUtcMs)) {
            _tmpUrlExpirationUtcMs = null
          } else {
            _tmpUrlExpirationUtcMs = _stmt.getLong(_columnIndexOfUrlExpirationUtcMs)
          }
          val _tmpReferenceItemId: Int?
          if (_stmt.isNull(_columnIndexOfReferenceItemId)) {
            _tmpReferenceItemId = null
          } else {
            _tmpReferenceItemId = _stmt.getLong(_columnIndexOfReferenceItemId).toInt()
          }
          val _tmpSentimentScanGuid: String?
          if (_stmt.isNull(_columnIndexOfSentimentScanGuid)) {
            _tmpSentimentScanGuid = null
          } else {
            _tmpSentimentScanGuid = _stmt.getText(_columnIndexOfSentimentScanGuid)
          }
          _item =
              MessageEntity(_tmpItemId,_tmpMessage,_tmpEntryDateUtcMs,_tmpThreadId,_tmpName,_tmpUserId,_tmpMessageType,_tmpFileName,_tmpAttachmentDownloadUrl,_tmpUrlExpirationUtcMs,_tmpReferenceItemId,_tmpSentimentScanGuid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMessage(itemId: Int): Int {
    val _sql: String = "DELETE FROM messages WHERE itemId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMessages(itemIds: List<Int>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM messages WHERE itemId IN (")
    val _inputSize: Int = itemIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in itemIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMessagesForThread(threadId: Int): Int {
    val _sql: String = "DELETE FROM messages WHERE threadId = ?"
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

  public override suspend fun deleteAllMessages(): Int {
    val _sql: String = "DELETE FROM messages"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAttachmentDownloadUrl(
    itemId: Int,
    downloadUrl: String,
    urlExpirationUtcMs: Long?,
  ): Int {
    val _sql: String = """
        |
        |    UPDATE messages
        |    SET attachmentDownloadUrl = ?,
        |        urlExpirationUtcMs = ?
        |    WHERE itemId = ?
        |    
    """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, downloadUrl)
        _argIndex = 2
        if (urlExpirationUtcMs == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, urlExpirationUtcMs)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, itemId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
