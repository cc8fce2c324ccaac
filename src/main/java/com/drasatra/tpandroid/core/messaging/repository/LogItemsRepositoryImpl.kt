/*
 * Stores a list of MessageEntity items as JSON under one preference key, exposing check, append,
 * remove, read and clear operations. Each call switches to the injected IO dispatcher, takes the
 * shared mutex, resolves both lazily created preference stores and hands them to PrefsAdapter with
 * the same key and list serializer. Save and remove first read the whole list, change it in memory
 * and then write the whole list back.
 */
package com.drasatra.tpandroid.core.messaging.repository

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.mobile.core.db.data.entity.MessageEntity
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LogItemsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
    private val json: Json,
) : LogItemsRepository {

    /**
     * Every public method runs under this lock, so one coroutine's read-modify-write in save or
     * remove cannot interleave with another's and lose an update. Mutex is not reentrant, so these
     * methods must not call one another while holding it.
     */
    private val eventThreadLogItemMutex = Mutex()

    override suspend fun hasSavedEventThreadLogItems(): Boolean {
        return withContext(ioDispatcher) {
            eventThreadLogItemMutex.withLock {
                val eventThreadLogList = run {
                    val legacyPrefs = legacyPrefs.get()
                    val dataStorePrefs = dataStorePrefs.get()
                    PrefsAdapter.getObject(
                        json,
                        legacyPrefs,
                        dataStorePrefs,
                        ListSerializer(MessageEntity.serializer()),
                        ListSerializer(MessageEntity.serializer()),
                        EVENT_THREAD_LOG_COMMAND
                    )
                }
                // A stored value that is missing (null) and an empty stored list both give false.
                !eventThreadLogList.isNullOrEmpty()
            }
        }
    }

    override suspend fun saveEventLogItem(item: MessageEntity) {
        withContext(ioDispatcher) {
            eventThreadLogItemMutex.withLock {
                // A missing value becomes an empty list, so the first save writes a one-item list.
                // The result is copied into a mutable list before it is changed.
                val savedItems = run {
                    val legacyPrefs = legacyPrefs.get()
                    val dataStorePrefs = dataStorePrefs.get()
                    PrefsAdapter.getObject(
                        json,
                        legacyPrefs,
                        dataStorePrefs,
                        ListSerializer(MessageEntity.serializer()),
                        ListSerializer(MessageEntity.serializer()),
                        EVENT_THREAD_LOG_COMMAND
                    ) ?: listOf()
                }.toMutableList()
                savedItems.add(item)
                run {
                    val legacyPrefs = legacyPrefs.get()
                    val dataStorePrefs = dataStorePrefs.get()
                    // Keep only the first saved entry per item id
                    val newSavedItems = savedItems
                        .distinctBy { it.itemId }
                    // Because distinctBy keeps the earliest entry, a new item whose itemId is
                    // already stored is dropped. For example, with stored [A(id 1)], saving A'(id
                    // 1) gives [A, A'], and [A] is written.
                    PrefsAdapter.writeObject(
                        legacyPrefs,
                        dataStorePrefs,
                        ListSerializer(MessageEntity.serializer()),
                        EVENT_THREAD_LOG_COMMAND,
                        newSavedItems
                    )
                }
            }
        }
    }

    override suspend fun removeEventLogItems(items: List<MessageEntity>) {
        withContext(ioDispatcher) {
            eventThreadLogItemMutex.withLock {
                val eventThreadLogList = run {
                    val legacyPrefs = this@LogItemsRepositoryImpl.legacyPrefs.get()
                    val dataStorePrefs = dataStorePrefs.get()
                    PrefsAdapter.getObject(
                        json,
                        legacyPrefs,
                        dataStorePrefs,
                        ListSerializer(MessageEntity.serializer()),
                        ListSerializer(MessageEntity.serializer()),
                        EVENT_THREAD_LOG_COMMAND
                    ) ?: listOf()
                }.toMutableList()
                // Removal matches by MessageEntity equality, not by itemId. Items that are not in
                // the list are ignored, and the list is still written back even when nothing was
                // removed.
                eventThreadLogList.removeAll(items)
                run {
                    val legacyPrefs = this@LogItemsRepositoryImpl.legacyPrefs.get()
                    val dataStorePrefs = dataStorePrefs.get()
                    // When every item has been removed, this writes an empty list rather than
                    // deleting the key.
                    PrefsAdapter.writeObject(
                        legacyPrefs,
                        dataStorePrefs,
                        ListSerializer(MessageEntity.serializer()),
                        EVENT_THREAD_LOG_COMMAND,
                        eventThreadLogList
                    )
                }
            }
        }
    }

    override suspend fun getEventThreadLogItemList(): List<MessageEntity> {
        return withContext(ioDispatcher) {
            eventThreadLogItemMutex.withLock {
                val legacyPrefs = legacyPrefs.get()
                val dataStorePrefs = dataStorePrefs.get()
                // A missing value is returned as an empty list, so callers never receive null.
                PrefsAdapter.getObject(
                    json,
                    legacyPrefs,
                    dataStorePrefs,
                    ListSerializer(MessageEntity.serializer()),
                    ListSerializer(MessageEntity.serializer()),
                    EVENT_THREAD_LOG_COMMAND
                ).orEmpty()
            }
        }
    }

    override suspend fun clearEventThreadLogItems() {
        withContext(ioDispatcher) {
            eventThreadLogItemMutex.withLock {
                val legacyPrefs = legacyPrefs.get()
                val dataStorePrefs = dataStorePrefs.get()
                // This deletes the key through both stores, unlike a full removal in
                // removeEventLogItems, which leaves an empty list stored.
                PrefsAdapter.removeValue(legacyPrefs, dataStorePrefs, EVENT_THREAD_LOG_COMMAND)
            }
        }
    }

    private companion object {
        /**
         * This one key names the stored list for every read, write and delete in this class.
         */
        const val EVENT_THREAD_LOG_COMMAND = "com.drasatra.tpandroid.EVENT_THREAD_LOG_COMMAND"
    }
}
