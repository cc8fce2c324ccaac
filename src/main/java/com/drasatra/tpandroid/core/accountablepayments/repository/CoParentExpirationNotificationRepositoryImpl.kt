/*
 * Keeps one string under a fixed key by passing both a DataStore-backed store and a legacy
 * SharedPreferences instance to PrefsAdapter on every read and write. Each call first switches to
 * the injected IO dispatcher, so the lazy stores are resolved and the adapter runs off the
 * caller's thread. The class holds no state beyond its injected dependencies and the key constant,
 * so calls need no particular order.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CoParentExpirationNotificationRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
) : CoParentExpirationNotificationRepository {

    override suspend fun setNotifyCoParentExpirationDate(expiration: String) {
        withContext(ioDispatcher) {
            PrefsAdapter.writeStringValue(
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
                key = NOTIFY_COPARENT_EXPIRATION,
                value = expiration,
            )
        }
    }

    override suspend fun getNotifyCoParentExpirationDate(): String? =
        withContext(ioDispatcher) {
            PrefsAdapter.getStringValue(
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
                key = NOTIFY_COPARENT_EXPIRATION,
                defaultValue = null,
            )
        }

    private companion object {
        const val NOTIFY_COPARENT_EXPIRATION =
            "com.drasatra.tpandroid.NOTIFY_COPARENT_EXPIRATION"
    }
}
