/*
 * Keeps a per-user clear-messages flag in preferences: one call saves it, one checks it and one
 * removes it. Every call switches to the IO dispatcher, gets both lazily created preference stores
 * and passes them to PrefsAdapter. The key is always built from the user id, so all three
 * operations reach the same entry for a given user.
 */
package com.drasatra.tpandroid.core.messaging.repository

import android.content.SharedPreferences

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClearMessageCommandRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
) : ClearMessageCommandRepository {

        /**
         * Saves the CLEAR_MESSAGES_COMMAND preference for the given user
         */
        override suspend fun saveClearMessagesCommand(userId: String)  = withContext(ioDispatcher) {
            // The stored value is the user id itself, so any non-empty id later reads back as
            // present.
            PrefsAdapter.writeStringValue(
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
                key = toClearRealmCommandKey(userId),
                value = userId
            )
        }

        /**
         * Check if we have the CLEAR_MESSAGES_COMMAND preference saved
         */
        override suspend fun haveClearMessagesCommand(userId: String) = withContext(ioDispatcher) {
            val clearRealmCommand = PrefsAdapter.getStringValue(
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
                key = toClearRealmCommandKey(userId),
                defaultValue = null
            )
            // A missing entry gives the null default, so both absent and empty values count as no
            // command.
            !clearRealmCommand.isNullOrEmpty()
        }

        /**
         * Removes the CLEAR_MESSAGES_COMMAND preference for the given user
         */
        override suspend fun resetClearMessagesCommand(userId: String) = withContext(ioDispatcher) {
            PrefsAdapter.removeValue(
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
                key = toClearRealmCommandKey(userId)
            )
        }

        /**
         * No separator is added, so user id 42 gives the prefix followed directly by 42.
         */
        private fun toClearRealmCommandKey(userId: String) = "$KEY_CLEAR_MESSAGES_COMMAND$userId"

        private companion object {
            @Deprecated("KEEP ONLY FOR MIGRATION FROM SHARED PREFERENCES")
            const val KEY_CLEAR_MESSAGES_COMMAND = "com.drasatra.tpandroid.CLEAR_MESSAGES_COMMAND"
        }
}
