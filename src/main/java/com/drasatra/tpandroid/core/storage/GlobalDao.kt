/*
 * Keeps the app's locally cached calls, secure-messaging threads, thread messages and reply drafts
 * in the realm supplied by RealmSource, and sends sentiment-score and app-message lookups to the
 * per-user Room database. Every realm method fetches the realm again through getRealm, which
 * blocks the calling thread until the accessor is ready and throws RealmIsClosedException once
 * that realm is closed. Writes go through writeBlocking transactions. List reads of threads and
 * messages return detached copies, while other reads return objects straight from the query. The
 * sentiment-score methods are suspend functions that resolve the signed-in account's database on
 * each call.
 */
package com.drasatra.tpandroid.core.storage

import com.drasatra.mobile.core.db.data.AppDatabaseProvider
import com.drasatra.mobile.core.db.data.entity.MessageEntity
import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity
import com.drasatra.tpandroid.core.storage.realm.ReplyMessageDraftEntity
import com.drasatra.tpandroid.core.storage.realm.SecureMessagingThreadEntity
import com.drasatra.tpandroid.core.storage.realm.SecureThreadMessageEntity

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

@Singleton
@Deprecated("Create DAO in the respective core module, provide its entities from the core module's Hilt Module")
class GlobalDao @Inject constructor(
    private val realmSource: RealmSource,
    private val appDatabaseProvider: AppDatabaseProvider,
    private val sharedPrefs: SharedPrefs,
) {

    /**
     * runBlocking turns the suspend getRealmAccessor into a plain call, so a realm method called
     * on the main thread waits on the realm source; reading controlledRealm throws
     * RealmIsClosedException when the realm is closed.
     */
    private fun getRealm() = runBlocking { realmSource.getRealmAccessor().controlledRealm }

    fun saveCalls(calls: List<AccountableCallEntity>) {
        // One transaction covers the whole list: UpdatePolicy.ALL overwrites a stored call with
        // the same primary key instead of failing, and an exception rolls back every call in the
        // batch.
        getRealm().writeBlocking {
            calls.forEach { call ->
                copyToRealm(call, UpdatePolicy.ALL)
            }
        }
    }

    fun getCall(itemId: Int): AccountableCallEntity? {
        // first().find() yields null when no call has this itemId.
        return getRealm().query<AccountableCallEntity>("itemId == ${itemId}").first().find()
    }

    fun getCalls(searchTerm: String? = null): RealmResults<AccountableCallEntity> {
        return if (searchTerm != null) {
            // CONTAINS[c] is a case-insensitive substring match, so "court" finds the subject
            // "Court date"; a null term returns every stored call.
            getRealm().query<AccountableCallEntity>("threadSubject CONTAINS[c] $0", searchTerm).find()
        } else getRealm().query<AccountableCallEntity>().find()
    }

    fun getMessagesForThread(threadId: Int): List<SecureThreadMessageEntity> {
        // copyFromRealm turns the results, sorted oldest first by displayEntryDate, into plain
        // objects that callers can keep or change outside a write transaction.
        return getRealm().copyFromRealm(
            getRealm().query<SecureThreadMessageEntity>(
                "threadId == $threadId SORT (displayEntryDate ASC)"
            ).find()
        )
    }

    fun getMessage(messageId: Int): SecureThreadMessageEntity? {
        return getRealm().query<SecureThreadMessageEntity>("itemId == $messageId").first().find()
    }

    fun saveMessages(messages: List<SecureThreadMessageEntity>) {
        getRealm().writeBlocking {
            messages.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }
    }

    /**
     * Atomically replace all locally cached messages for a thread.
     */
    fun replaceConversationMessages(threadId: Int, newMessages: List<SecureThreadMessageEntity>) {
        getRealm().writeBlocking {
            val oldMessages = query<SecureThreadMessageEntity>("threadId == $0", threadId).find()
            // Deleting first drops messages absent from newMessages, and the ones still present
            // are inserted again by copyToRealm.
            delete(oldMessages)
            newMessages.forEach { msg -> copyToRealm(msg, UpdatePolicy.ALL) }
        }
    }

    fun updateAttachmentUrlForMessage(itemId: Int, downloadUrl: String) {
        getRealm().writeBlocking {
            // If no message has this itemId, both assignments do nothing and the transaction
            // commits with no change.
            val message = query<SecureThreadMessageEntity>("itemId == $0", itemId).first().find()
            message?.attachmentDownloadUrl = downloadUrl
            // The expiry is local time one hour ahead, stored as ISO text; a call at 10:15 stores
            // a time of 11:15.
            message?.urlExpirationTime = LocalDateTime.now().plusHours(1).toString()
        }
    }

    fun getConversation(threadId: Int): SecureMessagingThreadEntity? {
        return getRealm().query<SecureMessagingThreadEntity>("threadId == ${threadId}").first()
            .find()
    }

    fun getAllConversations(): List<SecureMessagingThreadEntity> {
        // threadId > 0 leaves out threads with a zero or negative id, and the DESC sort compares
        // lastReplyDateString as text.
        return getRealm().copyFromRealm(
            getRealm().query<SecureMessagingThreadEntity>(
                "threadId > 0 SORT (lastReplyDateString DESC)"
            ).find()
        )
    }

    fun getUserConversations(userId: Int): List<SecureMessagingThreadEntity> {
        // Only threads whose ownerId is userId, with the same filter and order as
        // getAllConversations.
        return getRealm().copyFromRealm(
            getRealm().query<SecureMessagingThreadEntity>(
                "ownerId == $userId AND threadId > 0 SORT (lastReplyDateString DESC)"
            ).find()
        )
    }

    fun getCoparentConversations(userId: Int): List<SecureMessagingThreadEntity> {
        // The other side of getUserConversations among positive thread ids: threads whose ownerId
        // differs from userId.
        return getRealm().copyFromRealm(
            getRealm().query<SecureMessagingThreadEntity>(
                "ownerId != $userId AND threadId > 0 SORT (lastReplyDateString DESC)"
            ).find()
        )
    }

    fun getUnreadConversations(): List<SecureMessagingThreadEntity> {
        // isNew selects unread threads, with the same positive-id filter and reply-date order.
        return getRealm().copyFromRealm(
            getRealm().query<SecureMessagingThreadEntity>(
                "isNew == true AND threadId > 0 SORT (lastReplyDateString DESC)"
            ).find()
        )
    }

    fun saveConversations(conversations: List<SecureMessagingThreadEntity>) {
        // Each conversation gets its own existence check and its own transaction, so a failure
        // partway leaves the earlier conversations saved.
        conversations.forEach { conversation ->
            val exists = getRealm().query<SecureMessagingThreadEntity>(
                "threadId == $0",
                conversation.threadId
            ).find().firstOrNull()
            getRealm().writeBlocking {
                // A stored thread with the same threadId is overwritten through UpdatePolicy.ALL,
                // and a new one is inserted with the default policy.
                if (exists != null) {
                    copyToRealm(conversation, UpdatePolicy.ALL)
                } else {
                    copyToRealm(conversation)
                }
            }
        }
    }

    private fun callExists(itemId: Int): Boolean {
        // count().find() runs the count and returns the number of matches, so any match gives
        // true.
        return getRealm().query<AccountableCallEntity>("itemId == $itemId")
            .count()
            .find() > 0
    }

    private fun messageExists(itemId: Int): Boolean {
        return getRealm().query<SecureThreadMessageEntity>("itemId == $itemId")
            .count()
            .find() > 0
    }

    fun hasMessageDrafts(userId: Int): Boolean {
        // True when at least one draft belongs to userId.
        return getRealm().query<ReplyMessageDraftEntity>("userId == $0", userId).count()
            .find() > 0
    }

    fun getMessageDraftsByThreadIds(threadIds: List<Int>): List<ReplyMessageDraftEntity> {
        // Returns drafts of every user whose threadId is in the list.
        return getRealm().query<ReplyMessageDraftEntity>("threadId IN $0", threadIds).find()
    }

    fun getMessageDraft(threadId: Int, userId: Int): ReplyMessageDraftEntity? {
        // Looks a draft up by threadId and userId together and returns null when that pair has
        // none.
        return getRealm().query<ReplyMessageDraftEntity>(
            "threadId == $0 AND userId == $1",
            threadId,
            userId
        ).first().find()
    }

    fun saveMessageDraft(draft: ReplyMessageDraftEntity) {
        getRealm().writeBlocking {
            // UpdatePolicy.ALL replaces a stored draft with the same primary key.
            copyToRealm(draft, UpdatePolicy.ALL)
        }
    }

    fun deleteMessageDraft(threadId: Int, userId: Int) {
        getRealm().writeBlocking {
            val draft = query<ReplyMessageDraftEntity>(
                "threadId == $0 AND userId == $1",
                threadId,
                userId
            ).first().find()

            // A missing draft leaves the transaction empty.
            draft?.let {
                delete(it)
            }
        }
    }

    fun deleteCallHistory() {
        getRealm().writeBlocking {
            // Removes every AccountableCallEntity, whoever owns it.
            delete(AccountableCallEntity::class)
        }
    }

    fun deleteAllMessages() {
        getRealm().writeBlocking {
            delete(SecureThreadMessageEntity::class)
        }
    }

    fun deleteAllConversations() {
        getRealm().writeBlocking {
            delete(SecureMessagingThreadEntity::class)
        }
    }

    private fun deleteAllReplyDrafts(userId: Int?) {
        getRealm().writeBlocking {
            // Only this user's drafts are removed.
            val drafts = query<ReplyMessageDraftEntity>("userId == $0", userId).find()
            delete(drafts)
        }
    }

    /**
     * Delete all data
     */
    fun deleteAllData(messageDraftsOwnerId: Int? = null) {
        // Each delete runs in its own transaction, so an exception in one step stops the later
        // ones while the earlier deletions stay committed.
        deleteAllMessages()
        deleteAllConversations()
        deleteCallHistory()
        // Drafts are kept unless an owner id is given, and then only that owner's drafts go.
        messageDraftsOwnerId?.let {
            deleteAllReplyDrafts(it)
        }
    }

    /**
     * Sentiment scores live in the signed-in user's app database (Room), not in the realm.
     */
    private suspend fun getAppDao() =
        appDatabaseProvider.getOrCreateAppDatabaseForUser(sharedPrefs.getAccountInfo()?.userId?.toString())

    /**
     * With no stored account info, getOrCreateAppDatabaseForUser receives null as the user id.
     */
    suspend fun getSentimentScoreByGuid(scanGuid: String): SentimentScoreEntity? =
        getAppDao().getSentimentScoreDao().getSentimentScoreByScanGuid(scanGuid)

    suspend fun saveSentimentScore(sentimentScore: SentimentScoreEntity) =
        getAppDao().getSentimentScoreDao().saveSentimentScore(sentimentScore)

    /**
     * A null threadId is passed unchanged to the DAO.
     */
    suspend fun getDraftSentimentScoresByThreadId(threadId: Int?): List<SentimentScoreEntity> =
        getAppDao().getSentimentScoreDao().getDraftSentimentScoresByThreadId(threadId)

    suspend fun deleteDraftSentimentScoresByThreadId(threadId: Int?) =
        getAppDao().getSentimentScoreDao().deleteDraftSentimentScoresByThreadId(threadId)

    /**
     * The thread message a score was made for, found through the score's messageId; null if the score has none.
     */
    suspend fun extractThreadMessageFromBacklink(sentimentScore: SentimentScoreEntity?): MessageEntity? =
        sentimentScore?.messageId?.let { getAppDao().getMessageDao().getMessageById(it) }
}
