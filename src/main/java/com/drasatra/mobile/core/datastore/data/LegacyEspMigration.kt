/*
 * Copies entries from an old EncryptedSharedPreferences file into an empty preferences DataStore.
 * Each value is re-encoded as JSON and encrypted with the supplied Encryptor, so every migrated
 * entry becomes an encrypted string under the same key name. DataStore calls shouldMigrate, then
 * migrate, then cleanUp. The legacy file is opened once and cached across those calls, and a flag
 * set by a successful migrate decides whether cleanUp deletes it. Failures while opening or
 * decrypting are logged and leave the data as it was.
 */
package com.drasatra.mobile.core.datastore.data

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.drasatra.mobile.core.datastore.data.crypto.CryptoException
import com.drasatra.mobile.core.datastore.data.crypto.Encryptor
import com.drasatra.mobile.core.logger.Logger

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.util.concurrent.CancellationException

import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * keysToMigrate limits the copy to the named keys, and null copies every entry.
 * serializedObjectKeys lists keys whose string values are already JSON.
 */
internal class LegacyEspMigration(
    private val context: Context,
    private val legacyEspName: String,
    private val keysToMigrate: Set<String>? = null,
    private val encryptor: Encryptor,
    private val serializedObjectKeys: Set<String>,
    private val json: Json,
) : DataMigration<Preferences> {
    /**
     * Holds the opened legacy preferences so shouldMigrate and migrate share one instance. It
     * stays null after a failed open, so the next call tries again.
     */
    private var cachedLegacyEsp: SharedPreferences? = null

    /**
     * Set only after copyFromEsp returns. Any caught failure leaves it false, so cleanUp keeps the
     * legacy file.
     */
    private var migrationSucceeded: Boolean = false

    // Migrates only while the DataStore is still empty and the legacy preferences hold data.
    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        if (currentData.asMap().isNotEmpty()) {
            false
        } else {
            legacyEspHasData()
        }

    /**
     * Each listed key or crypto failure returns currentData unchanged, so nothing is copied and
     * migrationSucceeded stays false.
     */
    override suspend fun migrate(currentData: Preferences): Preferences =
        try {
            copyFromEsp(currentData).also {
                migrationSucceeded = true
            }
        } catch (e: KeyStoreException) {
            Logger.w(TAG, e) { "Failed to migrate data from legacy preferences" }
            currentData
        } catch (e: InvalidKeyException) {
            Logger.w(TAG, e) { "Failed to migrate data from legacy preferences" }
            currentData
        } catch (e: IOException) {
            Logger.w(TAG, e) { "Failed to migrate data from legacy preferences" }
            currentData
        } catch (e: GeneralSecurityException) {
            Logger.w(TAG, e) { "Failed to migrate data from legacy preferences" }
            currentData
        } catch (e: CryptoException) {
            Logger.w(TAG, e) { "Failed to migrate data from legacy preferences" }
            currentData
        } catch (e: SecurityException) {
            Logger.w(TAG, e) { "Failed to migrate data from legacy preferences" }
            currentData
        }

    /**
     * Deleting only after a successful copy keeps the legacy data available when the migration
     * failed.
     */
    override suspend fun cleanUp() {
        if (migrationSucceeded) {
            context.deleteSharedPreferences(legacyEspName)
        }
    }

    private fun copyFromEsp(currentData: Preferences): Preferences {
        val mutablePreferences = currentData.toMutablePreferences()
        // A null here means the open failed inside getOrOpenLegacyEsp. It is turned into
        // CryptoException so migrate logs it and returns the data unchanged.
        val legacyEsp = getOrOpenLegacyEsp()
            ?: throw CryptoException("Legacy ESP unavailable during migration")

        legacyEsp.all.forEach { (key, value) ->
            if (keysToMigrate == null || key in keysToMigrate) {
                copyPreferenceEntry(
                    target = mutablePreferences,
                    key = key,
                    value = value,
                )
            }
        }

        return mutablePreferences.toPreferences()
    }

    private fun legacyEspHasData(): Boolean =
        try {
            getOrOpenLegacyEsp()?.all?.isNotEmpty() == true
        } catch (e: SecurityException) {
            Logger.w(TAG, e) { "Skipping legacy ESP migration" }
            false
        }

    /**
     * CancellationException is rethrown so coroutine cancellation is not swallowed. Every other
     * failure is logged and yields null.
     */
    private fun getOrOpenLegacyEsp(): SharedPreferences? =
        cachedLegacyEsp ?: try {
            openLegacyEsp(
                context = context,
                name = legacyEspName,
            ).also { cachedLegacyEsp = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.w(TAG, e) { "Skipping legacy ESP migration" }
            null
        }

    private fun openLegacyEsp(
        context: Context,
        name: String,
    ): SharedPreferences =
        EncryptedSharedPreferences.create(
            name,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    /**
     * Every supported type ends up as an encrypted JSON string. For example, Int 5 becomes the
     * text 5, and a set of a and b becomes ["a","b"]. The String hi becomes the quoted text "hi",
     * unless its key is in serializedObjectKeys. Each result is then passed to encryptor.encrypt.
     */
    private fun copyPreferenceEntry(
        target: MutablePreferences,
        key: String,
        value: Any?,
    ) {
        when (value) {
            is String -> {
                // Keys holding serialized objects are already JSON and are stored as is.
                val serialized = if (key in serializedObjectKeys) {
                    value
                } else {
                    val json = json.encodeToString(String.serializer(), value)
                    json
                }
                target[stringPreferencesKey(key)] = encryptor.encrypt(serialized)
            }

            is Boolean -> target[stringPreferencesKey(key)] = encryptor.encrypt(
                json.encodeToString(Boolean.serializer(), value),
            )

            is Int -> target[stringPreferencesKey(key)] = encryptor.encrypt(
                json.encodeToString(Int.serializer(), value),
            )

            is Long -> target[stringPreferencesKey(key)] = encryptor.encrypt(
                json.encodeToString(Long.serializer(), value),
            )

            is Float -> target[stringPreferencesKey(key)] = encryptor.encrypt(
                json.encodeToString(Float.serializer(), value),
            )

            is Set<*> -> @Suppress("UNCHECKED_CAST") target[stringPreferencesKey(key)] =
                encryptor.encrypt(json.encodeToString(SetSerializer(String.serializer()), value as Set<String>))

            // Null values and unsupported types are skipped, so that key is absent in the new
            // store.
            null -> Unit

            else -> Logger.w(TAG) {
                "Unsupported data type upon migration"
            }
        }
    }

    private companion object {
        const val TAG = "LegacyPrefsMigration"
    }
}
