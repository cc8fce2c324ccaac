/*
 * Keeps the push notification settings: an enabled flag, the device token and the token's
 * registration time. Every call goes through PrefsAdapter, which is given both the legacy
 * SharedPreferences and the DataStorePrefs. Each method switches to ioDispatcher before it
 * resolves either SuspendLazy store. Storing a different token removes the saved registration
 * time, so a stored time always belongs to the current token, and clearing removes both keys
 * together.
 */
package com.drasatra.tpandroid.core.notifications

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FcmSettingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>
): FcmSettingsRepository {

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        withContext(ioDispatcher) {
            PrefsAdapter.writeBooleanValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                NOTIFICATIONS_ENABLED,
                enabled
            )
        }
    }

    override suspend fun isNotificationsEnabled(): Boolean {
        return withContext(ioDispatcher) {
            // false is the default passed to PrefsAdapter, so an unset flag reads as disabled.
            PrefsAdapter.getBooleanValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                NOTIFICATIONS_ENABLED,
                false
            )
        }
    }

    override suspend fun setNotificationDeviceToken(token: String?) {
        withContext(ioDispatcher) {
            // The existing token is read before the null check; the nested call runs its own
            // withContext on the same dispatcher.
            val existingToken = getNotificationDeviceToken()
            // A null token returns without writing, so it never erases a stored token; only
            // clearNotificationDeviceToken removes it.
            val newToken: String = token ?: return@withContext
            // Storing the same token again writes nothing and keeps its registration time; for
            // example, saving the same value twice leaves the time from the first registration
            // untouched.
            if (newToken != existingToken) {
                PrefsAdapter.writeStringValue(
                    legacyPrefs.get(),
                    dataStorePrefs.get(),
                    NOTIFICATION_DEVICE_TOKEN,
                    newToken
                )
                // After a token change, getNotificationDeviceTokenRegistrationTime reads the 0L
                // default until setNotificationDeviceTokenRegistrationTime records the new token's
                // time.
                PrefsAdapter.removeValue(
                    legacyPrefs.get(),
                    dataStorePrefs.get(),
                    NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME
                )
            }
        }
    }

    override suspend fun setNotificationDeviceTokenRegistrationTime(timestamp: Long) {
        withContext(ioDispatcher) {
            PrefsAdapter.writeLongValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME,
                timestamp
            )
        }
    }

    override suspend fun getNotificationDeviceTokenRegistrationTime(): Long {
        return withContext(ioDispatcher) {
            // 0L is the default handed to PrefsAdapter, so an unset or cleared time reads as zero.
            PrefsAdapter.getLongValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME,
                0L
            )
        }
    }

    override suspend fun clearNotificationDeviceToken() {
        withContext(ioDispatcher) {
            val keys = listOf(
                NOTIFICATION_DEVICE_TOKEN,
                NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME
            )
            PrefsAdapter.removeValues(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                keys
            )

            Logger.v {"Deleted FCM token in the cache"}
        }
    }

    override suspend fun getNotificationDeviceToken(): String? {
        return withContext(ioDispatcher) {
            // A null default lets callers tell "no token stored" apart from any stored value.
            PrefsAdapter.getStringValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                NOTIFICATION_DEVICE_TOKEN,
                null
            )
        }
    }

    //region Static Constants

    private companion object {

        /**
         * Each key name is passed unchanged to both the legacy store and the DataStore.
         */
        @Deprecated("Use datastore")
        const val NOTIFICATIONS_ENABLED = "com.drasatra.tpandroid.NOTIFICATIONS_ENABLED"

        @Deprecated("Use datastore")
        const val NOTIFICATION_DEVICE_TOKEN = "com.drasatra.tpandroid.NOTIFICATION_DEVICE_TOKEN"

        @Deprecated("Use datastore")
        const val NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME =
            "com.drasatra.tpandroid.NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME"
    }

    //endregion
}
