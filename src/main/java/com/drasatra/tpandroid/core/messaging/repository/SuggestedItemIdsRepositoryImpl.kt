/*
 * Keeps a set of used event suggestion ids as decimal strings under one preference key, reading
 * and writing through PrefsAdapter with both the legacy SharedPreferences and the DataStore prefs.
 * Every operation moves to the IO dispatcher and then holds one shared mutex, so a
 * read-modify-write is never interleaved with another call on the same instance. The lazy stores
 * are resolved inside the lock on each call.
 */
package com.drasatra.tpandroid.core.messaging.repository

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Stores ids as strings and converts them back to Int only when listing them.
 */
class SuggestedItemIdsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
) : SuggestedItemIdsRepository {

    /**
     * The lock belongs to this instance only, so it orders calls made through the same repository
     * object.
     */
    private val usedEventSuggestionIdMutex = Mutex()

    /**
     * Checks if [KEY_DELETE_MESSAGE_COMMAND] has anything saved in it.
     *
     * @return true if the [KEY_DELETE_MESSAGE_COMMAND] has anything saved in it, false
     * otherwise.
     */
    override suspend fun hasSavedUsedEventSuggestionIds(): Boolean =
        withContext(ioDispatcher) {
            // Reading under the lock means a concurrent save or remove is either fully visible or
            // not at all.
            val savedEventIds = usedEventSuggestionIdMutex.withLock {
                PrefsAdapter.getStringSetValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                    defaultValue = null,
                )
            }

            // An empty set counts as nothing saved, so removing every id makes this false even
            // though the key still holds an empty set.
            !savedEventIds.isNullOrEmpty()
        }

    /**
     * Adds [id] to the saved set of used event suggestion ids.
     *
     * @param id Event id that we are saving.
     */
    override suspend fun saveUsedEventSuggestionId(id: Int): Unit =
        withContext(ioDispatcher) {
            // Without the lock, two concurrent saves could read the same set and the second write
            // would drop the first id.
            usedEventSuggestionIdMutex.withLock {

                // A missing key becomes an empty set, so the first save writes a one-element set.
                val usedEventSuggestionIds = PrefsAdapter.getStringSetValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                    null,
                ) ?: setOf()

                // Saving an id already present leaves the set unchanged, since the value is a set.
                PrefsAdapter.writeStringSetValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                    usedEventSuggestionIds.toMutableSet().apply { add(id.toString()) },
                )
            }
        }

    /**
     * Iterates through [ids] and removes them from the saved set if they exist.
     *
     * @param ids Ids that we are going to try to remove.
     */
    override suspend fun removeUsedEventSuggestionIds(ids: List<Int>): Unit =
        withContext(ioDispatcher) {
            usedEventSuggestionIdMutex.withLock {
                val eventSuggestionIds = PrefsAdapter.getStringSetValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                    null,
                ) ?: setOf()

                // For saved {"3","7"} and ids [7, 9], the result is {"3"}, because ids that are
                // not saved are ignored. The set is written back even when nothing changed.
                val updatedEventSuggestionIds = eventSuggestionIds.toMutableSet().apply {
                    removeAll(ids.map { it.toString() })
                }

                PrefsAdapter.writeStringSetValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                    updatedEventSuggestionIds,
                )
            }
        }

    /**
     * Returns the list of saved event suggestion ids. Entries that are not valid integers are
     * skipped.
     *
     * @return The list of saved event suggestion ids, or an empty list if the key
     * ([KEY_DELETE_MESSAGE_COMMAND]) has not been saved.
     */
    override suspend fun getUsedEventSuggestionIdList(): List<Int> =
        withContext(ioDispatcher) {
            usedEventSuggestionIdMutex.withLock {
                // The list follows the set's iteration order.
                PrefsAdapter.getStringSetValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                    defaultValue = null,
                ).orEmpty().mapNotNull { it.toIntOrNull() }
            }
        }

    /**
     * Clears the [KEY_DELETE_MESSAGE_COMMAND] entry.
     */
    override suspend fun clearUsedEventSuggestionIds(): Unit =
        withContext(ioDispatcher) {
            // This deletes the key rather than writing an empty set, unlike removing all ids.
            usedEventSuggestionIdMutex.withLock {
                PrefsAdapter.removeValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = KEY_DELETE_MESSAGE_COMMAND,
                )
            }
        }

    /**
     * The key string must stay unchanged, or previously saved ids can no longer be found.
     */
    private companion object {
        // Stores the used event suggestion ids despite its name.
        @Deprecated("Legacy key name")
        const val KEY_DELETE_MESSAGE_COMMAND = "com.drasatra.tpandroid.DELETE_MESSAGE_COMMAND"
    }
}
