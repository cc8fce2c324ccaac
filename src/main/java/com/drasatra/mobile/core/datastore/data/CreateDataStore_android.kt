/*
 * Resolves a store's file under the app's internal files directory. When a legacy encrypted
 * preferences name is given, it attaches a migration that copies that data into the new store in
 * encrypted form.
 */
package com.drasatra.mobile.core.datastore.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.drasatra.mobile.core.datastore.data.crypto.Encryptor

import kotlinx.serialization.json.Json

fun createDataStore(
    context: Context,
    fileName: String,
    legacyEspName: String?,
    encryptor: Encryptor,
    serializedObjectKeys: Set<String>,
    json: Json,
): DataStore<Preferences> {
    // A null legacyEspName means this file has no legacy source, so the store gets no migration.
    val legacyEspMigration = if (legacyEspName != null) {
        listOf(
            LegacyEspMigration(
                context = context,
                legacyEspName = legacyEspName,
                encryptor = encryptor,
                serializedObjectKeys = serializedObjectKeys,
                json = json,
            ),
        )
    } else {
        emptyList()
    }

    return createDataStore(
        migrations = legacyEspMigration,
        producePath = { context.filesDir.resolve(fileName).absolutePath },
    )
}
