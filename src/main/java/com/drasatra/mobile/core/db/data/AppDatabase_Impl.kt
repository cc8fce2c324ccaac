/*
 * Implements AppDatabase on Room with a five-table schema (calls, message_drafts, conversations,
 * messages, sentiment_scores) and hands out one lazily built DAO per area. Room drives the open
 * delegate: createAllTables builds a fresh file, onOpen starts change tracking, and
 * onValidateSchema compares each table's expected shape with what SQLite reports. The invalidation
 * tracker and clearAllTables name the same five tables as the schema. A new table therefore has to
 * be added consistently to createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. Every DAO implementation receives this database
 * instance as its constructor argument.
 */
package com.drasatra.mobile.core.db.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built only on first access. Kotlin's lazy defaults to synchronized mode, so
   * concurrent first calls still end up sharing a single instance.
   */
  private val _callDao: Lazy<CallDao> = lazy {
    CallDao_Impl(this)
  }


  private val _replyMessageDraftDao: Lazy<ReplyMessageDraftDao> = lazy {
    ReplyMessageDraftDao_Impl(this)
  }


  private val _conversationDao: Lazy<ConversationDao> = lazy {
    ConversationDao_Impl(this)
  }


  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }


  private val _sentimentScoreDao: Lazy<SentimentScoreDao> = lazy {
    SentimentScoreDao_Impl(this)
  }


  /**
   * Returns the delegate Room uses to create, open, migrate and validate the SQLite file. It is a
   * new anonymous object per call and captures this database for internalInitInvalidationTracker.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version is 1. The first hash must equal the value that createAllTables stores in
    // room_master_table, because a reopened file's stored value is compared against it. The second
    // string is passed as the legacy identity hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "bb5addee4ed42825c59b1e563d025597", "cddc17fe104cc2e2cd540bfeff55c9f2") {
      // Every statement uses IF NOT EXISTS, so running this against a file that already holds some
      // of these tables leaves them as they are instead of failing.
      public override fun createAllTables(connection: SQLiteConnection) {
        // itemId is the only key column. Writing a call whose itemId is already stored conflicts
        // with that row rather than adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `calls` (`itemId` INTEGER NOT NULL, `callType` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `caseId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `threadId` INTEGER, `threadSubject` TEXT, `createdUtcMs` INTEGER, `startUtcMs` INTEGER, `endUtcMs` INTEGER, `viewedUtcMs` INTEGER, `status` TEXT NOT NULL, `finalCallStatus` INTEGER, `isMissedCall` INTEGER NOT NULL, `isUnseen` INTEGER NOT NULL, `missedVoiceMailRecording` INTEGER, PRIMARY KEY(`itemId`))")
        // startUtcMs is nullable, and SQLite indexes NULL values too, so calls with no start time
        // still appear in this index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_calls_startUtcMs` ON `calls` (`startUtcMs`)")
        // threadId is the key here, which allows at most one draft row per thread; a second draft
        // for the same thread collides with the first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `message_drafts` (`threadId` INTEGER NOT NULL, `draft` TEXT NOT NULL, PRIMARY KEY(`threadId`))")
        // lastReplyDateUtcMs is NOT NULL, so every conversation row has a sortable reply time,
        // while ownerId and createdUtcMs may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`threadId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `lastReplyDateUtcMs` INTEGER NOT NULL, `lastReplyName` TEXT NOT NULL, `hasCall` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `lastMessage` TEXT, `createdUtcMs` INTEGER, `ownerId` INTEGER, PRIMARY KEY(`threadId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_lastReplyDateUtcMs` ON `conversations` (`lastReplyDateUtcMs`)")
        // Column order matters: this index leads with ownerId and then lastReplyDateUtcMs, and
        // validation expects exactly that order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_ownerId_lastReplyDateUtcMs` ON `conversations` (`ownerId`, `lastReplyDateUtcMs`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_isNew_lastReplyDateUtcMs` ON `conversations` (`isNew`, `lastReplyDateUtcMs`)")
        // threadId is NOT NULL here, unlike in calls. sentimentScanGuid holds text of the same
        // kind as sentiment_scores.scanGuid, but no foreign key links them, so SQLite does not
        // enforce the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`itemId` INTEGER NOT NULL, `message` TEXT, `entryDateUtcMs` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `userId` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `fileName` TEXT, `attachmentDownloadUrl` TEXT, `urlExpirationUtcMs` INTEGER, `referenceItemId` INTEGER, `sentimentScanGuid` TEXT, PRIMARY KEY(`itemId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_threadId_entryDateUtcMs` ON `messages` (`threadId`, `entryDateUtcMs`)")
        // This extends the previous index with messageType in the middle, so both indices start
        // with threadId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_threadId_messageType_entryDateUtcMs` ON `messages` (`threadId`, `messageType`, `entryDateUtcMs`)")
        // Rows are identified by the TEXT scanGuid. The nullable id column has no unique
        // constraint, so it can be null or repeat across rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sentiment_scores` (`scanGuid` TEXT NOT NULL, `id` INTEGER, `messageId` INTEGER, `threadId` INTEGER, `userId` INTEGER, `score` INTEGER NOT NULL, `generatedByAction` INTEGER, `createdUtcMs` INTEGER, `userFeedback` INTEGER, `feedbackProvidedUtcMs` INTEGER, `reason` TEXT, `draftMessage` TEXT, PRIMARY KEY(`scanGuid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sentiment_scores_threadId_messageId` ON `sentiment_scores` (`threadId`, `messageId`)")
        // Besides the (threadId, messageId) index, messageId gets its own index so lookups by
        // messageId alone do not depend on threadId leading.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sentiment_scores_messageId` ON `sentiment_scores` (`messageId`)")
        // This bookkeeping table sits outside the entity tables, and dropAllTables does not remove
        // it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single fixed-id row, so rerunning table creation overwrites
        // the stored hash instead of failing on the key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb5addee4ed42825c59b1e563d025597')")
      }

      // Only the five entity tables are dropped. A following createAllTables rewrites the
      // room_master_table row, so drop-then-create leaves a consistent file.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `calls`")
        connection.execSQL("DROP TABLE IF EXISTS `message_drafts`")
        connection.execSQL("DROP TABLE IF EXISTS `conversations`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
        connection.execSQL("DROP TABLE IF EXISTS `sentiment_scores`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Connects change tracking to this connection so writes to the tracked tables can later
        // notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step. The schema declares no FTS tables, which the empty
        // shadow table map in createInvalidationTracker also shows.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks calls, message_drafts, conversations, messages and sentiment_scores in that order
      // and returns at the first mismatch. A failure carries text naming the table, its entity
      // class and both descriptions; true with null means every table matched.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCalls: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Column arguments are the name, the type affinity, the not-null flag, the primary key
        // position (1 for the sole key column, 0 otherwise), the default value (none here) and the
        // origin.
        _columnsCalls.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("callType", TableInfo.Column("callType", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("direction", TableInfo.Column("direction", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("caseId", TableInfo.Column("caseId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("toUserId", TableInfo.Column("toUserId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Here false matches the CREATE TABLE text, where calls.threadId has no NOT NULL. A file
        // whose column was NOT NULL would fail this check.
        _columnsCalls.put("threadId", TableInfo.Column("threadId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("threadSubject", TableInfo.Column("threadSubject", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("createdUtcMs", TableInfo.Column("createdUtcMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("startUtcMs", TableInfo.Column("startUtcMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("endUtcMs", TableInfo.Column("endUtcMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("viewedUtcMs", TableInfo.Column("viewedUtcMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("finalCallStatus", TableInfo.Column("finalCallStatus", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("isMissedCall", TableInfo.Column("isMissedCall", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("isUnseen", TableInfo.Column("isUnseen", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalls.put("missedVoiceMailRecording",
            TableInfo.Column("missedVoiceMailRecording", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Every table expects an empty foreign key set, so a stored table that had gained a
        // foreign key would not match.
        val _foreignKeysCalls: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCalls: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are the name, the unique flag (false for every index here), the column
        // list and the sort order for each column.
        _indicesCalls.add(TableInfo.Index("index_calls_startUtcMs", false, listOf("startUtcMs"),
            listOf("ASC")))
        val _infoCalls: TableInfo = TableInfo("calls", _columnsCalls, _foreignKeysCalls,
            _indicesCalls)
        // read builds the table description from SQLite's own metadata on this connection, so the
        // comparison reflects the file as it actually is.
        val _existingCalls: TableInfo = read(connection, "calls")
        // For example, if the stored calls table lacks index_calls_startUtcMs, the read index set
        // is smaller and equals is false. The result then reads "calls(...CallEntity). Expected:"
        // followed by the expected description, then "Found:" and the actual one.
        if (!_infoCalls.equals(_existingCalls)) {
          // trimMargin drops everything up to each leading '|', so the message lines start flush
          // and the two descriptions land on separate lines.
          return ValidationResult(false, """
              |calls(com.drasatra.mobile.core.db.data.entity.CallEntity).
              | Expected:
              |""".trimMargin() + _infoCalls + """
              |
              | Found:
              |""".trimMargin() + _existingCalls)
        }
        // message_drafts expects no indices, so an extra index on the stored table would also fail
        // validation.
        val _columnsMessageDrafts: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMessageDrafts.put("threadId", TableInfo.Column("threadId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageDrafts.put("draft", TableInfo.Column("draft", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageDrafts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessageDrafts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessageDrafts: TableInfo = TableInfo("message_drafts", _columnsMessageDrafts,
            _foreignKeysMessageDrafts, _indicesMessageDrafts)
        val _existingMessageDrafts: TableInfo = read(connection, "message_drafts")
        if (!_infoMessageDrafts.equals(_existingMessageDrafts)) {
          return ValidationResult(false, """
              |message_drafts(com.drasatra.mobile.core.db.data.entity.ReplyMessageDraftEntity).
              | Expected:
              |""".trimMargin() + _infoMessageDrafts + """
              |
              | Found:
              |""".trimMargin() + _existingMessageDrafts)
        }
        // Nullability here must match the CREATE TABLE text: subject, lastReplyDateUtcMs,
        // lastReplyName, hasCall and isNew are not null, while lastMessage, createdUtcMs and
        // ownerId are nullable.
        val _columnsConversations: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsConversations.put("threadId", TableInfo.Column("threadId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("subject", TableInfo.Column("subject", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("lastReplyDateUtcMs",
            TableInfo.Column("lastReplyDateUtcMs", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("lastReplyName", TableInfo.Column("lastReplyName", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("hasCall", TableInfo.Column("hasCall", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("lastMessage", TableInfo.Column("lastMessage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("createdUtcMs", TableInfo.Column("createdUtcMs", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("ownerId", TableInfo.Column("ownerId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConversations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversations: MutableSet<TableInfo.Index> = mutableSetOf()
        // The three expected indices must list their columns in the same order as the CREATE INDEX
        // statements, each ascending; listing (lastReplyDateUtcMs, ownerId) instead would not
        // match.
        _indicesConversations.add(TableInfo.Index("index_conversations_lastReplyDateUtcMs", false,
            listOf("lastReplyDateUtcMs"), listOf("ASC")))
        _indicesConversations.add(TableInfo.Index("index_conversations_ownerId_lastReplyDateUtcMs",
            false, listOf("ownerId", "lastReplyDateUtcMs"), listOf("ASC", "ASC")))
        _indicesConversations.add(TableInfo.Index("index_conversations_isNew_lastReplyDateUtcMs",
            false, listOf("isNew", "lastReplyDateUtcMs"), listOf("ASC", "ASC")))
        val _infoConversations: TableInfo = TableInfo("conversations", _columnsConversations,
            _foreignKeysConversations, _indicesConversations)
        val _existingConversations: TableInfo = read(connection, "conversations")
        if (!_infoConversations.equals(_existingConversations)) {
          return ValidationResult(false, """
              |conversations(com.drasatra.mobile.core.db.data.entity.ConversationEntity).
              | Expected:
              |""".trimMargin() + _infoConversations + """
              |
              | Found:
              |""".trimMargin() + _existingConversations)
        }
        // messages expects two indices that both start with threadId, matching the CREATE INDEX
        // statements column for column.
        val _columnsMessages: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMessages.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("entryDateUtcMs", TableInfo.Column("entryDateUtcMs", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("threadId", TableInfo.Column("threadId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("messageType", TableInfo.Column("messageType", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("fileName", TableInfo.Column("fileName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachmentDownloadUrl",
            TableInfo.Column("attachmentDownloadUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("urlExpirationUtcMs",
            TableInfo.Column("urlExpirationUtcMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("referenceItemId", TableInfo.Column("referenceItemId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // This column is nullable text with no index, so it is neither required nor indexed.
        _columnsMessages.put("sentimentScanGuid", TableInfo.Column("sentimentScanGuid", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMessages.add(TableInfo.Index("index_messages_threadId_entryDateUtcMs", false,
            listOf("threadId", "entryDateUtcMs"), listOf("ASC", "ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_threadId_messageType_entryDateUtcMs",
            false, listOf("threadId", "messageType", "entryDateUtcMs"), listOf("ASC", "ASC",
            "ASC")))
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages,
            _indicesMessages)
        val _existingMessages: TableInfo = read(connection, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
          return ValidationResult(false, """
              |messages(com.drasatra.mobile.core.db.data.entity.MessageEntity).
              | Expected:
              |""".trimMargin() + _infoMessages + """
              |
              | Found:
              |""".trimMargin() + _existingMessages)
        }
        // The key is the TEXT column scanGuid at primary key position 1, not the INTEGER id, which
        // is an ordinary nullable column.
        val _columnsSentimentScores: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSentimentScores.put("scanGuid", TableInfo.Column("scanGuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("messageId", TableInfo.Column("messageId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("threadId", TableInfo.Column("threadId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("score", TableInfo.Column("score", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("generatedByAction",
            TableInfo.Column("generatedByAction", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("createdUtcMs", TableInfo.Column("createdUtcMs", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("userFeedback", TableInfo.Column("userFeedback", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("feedbackProvidedUtcMs",
            TableInfo.Column("feedbackProvidedUtcMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSentimentScores.put("draftMessage", TableInfo.Column("draftMessage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSentimentScores: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSentimentScores: MutableSet<TableInfo.Index> = mutableSetOf()
        // The composite index leads with threadId; the single-column messageId index below is a
        // separate expectation, and both must exist.
        _indicesSentimentScores.add(TableInfo.Index("index_sentiment_scores_threadId_messageId",
            false, listOf("threadId", "messageId"), listOf("ASC", "ASC")))
        _indicesSentimentScores.add(TableInfo.Index("index_sentiment_scores_messageId", false,
            listOf("messageId"), listOf("ASC")))
        val _infoSentimentScores: TableInfo = TableInfo("sentiment_scores", _columnsSentimentScores,
            _foreignKeysSentimentScores, _indicesSentimentScores)
        val _existingSentimentScores: TableInfo = read(connection, "sentiment_scores")
        if (!_infoSentimentScores.equals(_existingSentimentScores)) {
          return ValidationResult(false, """
              |sentiment_scores(com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity).
              | Expected:
              |""".trimMargin() + _infoSentimentScores + """
              |
              | Found:
              |""".trimMargin() + _existingSentimentScores)
        }
        // This point is reached only when all five stored tables matched their expected
        // descriptions.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Writes to any of the five named tables are reported to observers. The shadow table and view
   * maps stay empty because the schema has no FTS tables or views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "calls", "message_drafts",
        "conversations", "messages", "sentiment_scores")
  }

  public override fun clearAllTables() {
    // The false flag matches the absence of foreign keys in every expected table description. The
    // same five table names are emptied, while room_master_table is not listed.
    super.performClear(false, "calls", "message_drafts", "conversations", "messages",
        "sentiment_scores")
  }

  /**
   * Keys each DAO interface to the converter classes its implementation reports, so Room can check
   * that the database was given every converter each DAO needs.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CallDao::class, CallDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReplyMessageDraftDao::class, ReplyMessageDraftDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationDao::class, ConversationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SentimentScoreDao::class, SentimentScoreDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No automatic migration specs are declared, so the set is always empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Always returns an empty list, so this class contributes no automatic migrations away from
    // schema version 1.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter reads its lazy holder, so repeated calls on one database return the same DAO
   * object.
   */
  public override fun getCallDao(): CallDao = _callDao.value

  public override fun getReplyMessageDraftDao(): ReplyMessageDraftDao = _replyMessageDraftDao.value

  public override fun getConversationDao(): ConversationDao = _conversationDao.value

  public override fun getMessageDao(): MessageDao = _messageDao.value

  /**
   * Like the other getters, the first call here builds SentimentScoreDao_Impl with this database,
   * and later calls reuse that instance.
   */
  public override fun getSentimentScoreDao(): SentimentScoreDao = _sentimentScoreDao.value
}
