/*
 * Builds a preferences DataStore at a path that is supplied lazily. Any given migrations run
 * before the first read, and a corrupt file is replaced with an empty one instead of failing. The
 * three file-name constants name the stores that callers open.
 */
package com.drasatra.mobile.core.datastore.data

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import com.drasatra.mobile.core.logger.Logger

import okio.Path.Companion.toPath

const val DATA_STORE_PREFS_DATA = "drasatra_prefs.preferences_pb"
const val DATA_STORE_APP_DATA = "drasatra_app.preferences_pb"
const val DATA_STORE_DEBUG_PREFERENCES = "drasatra_debug.preferences_pb"

/**
 * producePath is only called when the DataStore resolves its file, so callers can defer touching
 * the file system. Migrations default to none.
 */
internal fun createDataStore(
    producePath: () -> String,
    migrations: List<DataMigration<Preferences>> = emptyList(),
): DataStore<Preferences> =
    PreferenceDataStoreFactory.createWithPath(
        // A corrupted file is replaced by an empty preferences file instead of failing.
        corruptionHandler = ReplaceFileCorruptionHandler {
            Logger.w(TAG) { "Datastore file is corrupted, creating a new empty preferences file" }
            emptyPreferences()
        },
        migrations = migrations,
        produceFile = { producePath().toPath() },
    )

private const val TAG = "CreateDataStore"
