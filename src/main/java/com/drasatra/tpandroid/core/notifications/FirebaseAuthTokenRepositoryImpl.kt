/*
 * Stores the Firebase auth token and its retry time through PrefsAdapter, which is given both the
 * legacy SharedPreferences and the DataStorePrefs on every read and write. Each method first
 * switches to the injected IO dispatcher, so resolving the SuspendLazy preference holders and the
 * preference access itself both run on that dispatcher rather than the caller's. Each value lives
 * under its own fixed string key, and reads use the same key as the matching write.
 */
package com.drasatra.tpandroid.core.notifications

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class FirebaseAuthTokenRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
) : FirebaseAuthTokenRepository {

    override suspend fun setFirebaseAuthToken(authToken: String?) {
        withContext(ioDispatcher) {
            PrefsAdapter.writeStringValue(
                key = FIREBASE_AUTH_TOKEN,
                value = authToken,
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
            )
        }
    }

    /**
     * Passes null as the default value, which is why the return type is nullable; callers must
     * handle a token that was never written.
     */
    override suspend fun getFirebaseAuthToken(): String? {
        return withContext(ioDispatcher) {
            PrefsAdapter.getStringValue(
                key = FIREBASE_AUTH_TOKEN,
                defaultValue = null,
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
            )
        }
    }

    /**
     * The retry time is a string formatted by the caller; this repository neither validates nor
     * parses it, so readers must agree on its format.
     */
    override suspend fun setFirebaseAuthTokenRetryTime(dateTime: String) {
        withContext(ioDispatcher) {
            PrefsAdapter.writeStringValue(
                key = FIREBASE_AUTH_TOKEN_RETRY_TIME,
                value = dateTime,
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
            )
        }
    }

    override suspend fun getFirebaseAuthTokenRetryTime(): String? {
        return withContext(ioDispatcher) {
            PrefsAdapter.getStringValue(
                key = FIREBASE_AUTH_TOKEN_RETRY_TIME,
                defaultValue = null,
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
            )
        }
    }

    /**
     * Both keys are fully qualified strings shared by the write and read paths; changing either
     * value would leave any token or retry time already saved under the old key unreadable through
     * this class.
     */
    private companion object {
        @Deprecated(
            message = "Use FirebaseAuthTokenRepository to read and write using DataStore",
            replaceWith = ReplaceWith(
                expression = "FirebaseAuthTokenRepository.getFirebaseAuthToken()",
            ),
        )
        const val FIREBASE_AUTH_TOKEN = "com.drasatra.tpandroid.FIREBASE_AUTH_TOKEN"

        @Deprecated(
            message = "Use FirebaseAuthTokenRepository to read and write using DataStore",
            replaceWith = ReplaceWith(
                expression = "FirebaseAuthTokenRepository.getFirebaseAuthTokenRetryTime()",
            ),
        )
        const val FIREBASE_AUTH_TOKEN_RETRY_TIME = "com.drasatra.tpandroid.FIREBASE_AUTH_TOKEN_RETRY_TIME"
    }
}
