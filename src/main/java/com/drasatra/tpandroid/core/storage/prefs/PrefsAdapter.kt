/*
 * Reads and writes preference values through a DataStorePrefs store, falling back to a legacy
 * SharedPreferences file and moving any value found there into the data store. Each getter first
 * asks the data store using a typed serializer. On Failure or KeyNotFound it reads the same key
 * from legacy prefs, passes the value to the matching writer, and returns it. Every writer ends in
 * assertWriteResultAndRemoveLegacyValue, which deletes the legacy entry only after a successful
 * data store write. A failed write therefore leaves the legacy copy in place for the next read to
 * find and migrate again.
 */
package com.drasatra.tpandroid.core.storage.prefs

import android.content.SharedPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.mobile.core.datastore.data.entity.DataStoreReadResult
import com.drasatra.mobile.core.datastore.data.entity.DataStoreWriteResult
import com.drasatra.mobile.core.logger.Logger
import java.util.concurrent.CancellationException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Holds no state of its own: both stores are passed in on every call, and the same key string
 * addresses the entry in each of them.
 */
internal object PrefsAdapter {

    /**
     * Returns the data store value when it decodes; otherwise it parses the legacy string with the
     * given json and migrates it. Returns null when neither store yields a decodable value.
     */
    suspend fun <T> getObject(
        json: Json,
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        deserializationStrategy: DeserializationStrategy<T>,
        serializationStrategy: SerializationStrategy<T>,
        key: String,
    ): T? {
        // The data store key is built from the caller's key string unchanged, which is what lets
        // the legacy lookup below use the same key.
        val encryptedKey = stringPreferencesKey(key)

        // Failure and KeyNotFound take the same branch, so a data store value that fails to
        // deserialize also falls back to whatever legacy prefs hold.
        return when (val result = dataStorePrefs.readWithDeserialization(encryptedKey, deserializationStrategy)) {
            is DataStoreReadResult.Failure, is DataStoreReadResult.KeyNotFound -> {
                // check legacy prefs
                val rawObjectValue = legacyPrefs.getString(key, null) ?: return null
                // A legacy string that cannot be decoded is logged and treated as absent rather
                // than thrown to the caller.
                val decodedObject: T? = try {
                    json.decodeFromString(deserializationStrategy, string = rawObjectValue)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.w(throwable = e) { "Failed to decode object from legacy data store" }
                    null
                }

                // Only a decoded object is migrated; an undecodable legacy string stays in legacy
                // prefs and is parsed again on every later read.
                if (decodedObject != null) {
                    // immediately write to the data store in order to complete the migration
                    writeObject(legacyPrefs, dataStorePrefs, serializationStrategy, key, decodedObject)
                }

                decodedObject
            }
            is DataStoreReadResult.Success -> {
                result.data
            }
        }
    }

    /**
     * Writes through serializationStrategy; the legacy key is removed only if the data store
     * reports Success.
     */
    suspend fun <T> writeObject(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        serializationStrategy: SerializationStrategy<T>,
        key: String,
        value: T,
    ) {
        val encryptedKey = stringPreferencesKey(key)
        val result = dataStorePrefs.writeWithSerialization(encryptedKey, serializationStrategy, value)
        assertWriteResultAndRemoveLegacyValue(legacyPrefs, key, result)
    }

    /**
     * The contains check keeps the default from being migrated: getBoolean alone cannot tell a
     * stored false from a missing key. With the key absent from both stores and default true, the
     * method returns true and writes nothing.
     */
    suspend fun getBooleanValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        defaultValue: Boolean
    ): Boolean {
        val encryptedKey = stringPreferencesKey(key)
        return when (val result = dataStorePrefs.readWithDeserialization(encryptedKey, Boolean.serializer())) {
            is DataStoreReadResult.Failure, is DataStoreReadResult.KeyNotFound -> {
                // check legacy prefs
                if (legacyPrefs.contains(key)) {
                    val booleanValue = legacyPrefs.getBoolean(key, defaultValue)

                    // immediately write to the data store in order to complete the migration
                    writeBooleanValue(legacyPrefs, dataStorePrefs, key, booleanValue)

                    booleanValue
                } else {
                    defaultValue
                }
            }
            is DataStoreReadResult.Success -> {
                result.data
            }
        }
    }

    /**
     * Serializes with Boolean.serializer(), the same serializer getBooleanValue reads with.
     */
    suspend fun writeBooleanValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        value: Boolean
    ) {
        val encryptedKey = stringPreferencesKey(key)
        val result = dataStorePrefs.writeWithSerialization(encryptedKey, Boolean.serializer(), value)
        assertWriteResultAndRemoveLegacyValue(legacyPrefs, key, result)
    }

    /**
     * There is no contains check here, so a non-null defaultValue is written to the data store
     * when the key is absent from both stores. For example, a first call with default "a" stores
     * "a", and a later call with default "b" returns "a".
     */
    suspend fun getStringValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        defaultValue: String?
    ): String? {
        val encryptedKey = stringPreferencesKey(key)
        return when (val result = dataStorePrefs.readWithDeserialization(encryptedKey, String.serializer())) {
            is DataStoreReadResult.Failure, is DataStoreReadResult.KeyNotFound -> {
                // Null comes back only when legacy prefs lack the key and defaultValue is null; in
                // that case nothing is written.
                val rawValue = legacyPrefs.getString(key, defaultValue)

                // migrate immediately if string is found
                rawValue?.let { writeStringValue(legacyPrefs, dataStorePrefs, key, rawValue) }

                rawValue
            }
            is DataStoreReadResult.Success -> {
                result.data
            }
        }
    }

    /**
     * A null value means delete the key from both stores; a non-null value goes through the normal
     * write-then-remove-legacy path.
     */
    suspend fun writeStringValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        value: String?
    ) {
        val encryptedKey = stringPreferencesKey(key)
        if (value != null) {
            val result = dataStorePrefs.writeWithSerialization(encryptedKey, String.serializer(), value)
            assertWriteResultAndRemoveLegacyValue(legacyPrefs, key, result)
        } else {
            // Both removals run one after the other, without checking any result from the data
            // store removal.
            dataStorePrefs.remove(encryptedKey)
            removeFromLegacyPrefs(legacyPrefs, listOf(key))
        }
    }

    /**
     * Follows the boolean pattern: contains guards the migration, so a missing key returns
     * defaultValue without storing it.
     */
    suspend fun getIntValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        defaultValue: Int
    ): Int {
        val encryptedKey = stringPreferencesKey(key)
        return when (val result = dataStorePrefs.readWithDeserialization(encryptedKey, Int.serializer())) {
            is DataStoreReadResult.Failure, is DataStoreReadResult.KeyNotFound -> {
                // check legacy prefs
                if (legacyPrefs.contains(key)) {
                    val intValue = legacyPrefs.getInt(key, defaultValue)

                    // immediately write to the data store in order to complete the migration
                    writeIntValue(legacyPrefs, dataStorePrefs, key, intValue)

                    intValue
                } else {
                    defaultValue
                }
            }
            is DataStoreReadResult.Success -> {
                result.data
            }
        }
    }

    suspend fun writeIntValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        value: Int
    ) {
        val encryptedKey = stringPreferencesKey(key)
        val result = dataStorePrefs.writeWithSerialization(encryptedKey, Int.serializer(), value)
        assertWriteResultAndRemoveLegacyValue(legacyPrefs, key, result)
    }

    /**
     * Follows the same pattern as getIntValue, using Long.serializer() and getLong.
     */
    suspend fun getLongValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        defaultValue: Long
    ): Long {
        val encryptedKey = stringPreferencesKey(key)
        return when (val result = dataStorePrefs.readWithDeserialization(encryptedKey, Long.serializer())) {
            is DataStoreReadResult.Failure, is DataStoreReadResult.KeyNotFound -> {
                // check legacy prefs
                if (legacyPrefs.contains(key)) {
                    val longValue = legacyPrefs.getLong(key, defaultValue)

                    // immediately write to the data store in order to complete the migration
                    writeLongValue(legacyPrefs, dataStorePrefs, key, longValue)

                    longValue
                } else {
                    defaultValue
                }
            }
            is DataStoreReadResult.Success -> {
                result.data
            }
        }
    }

    suspend fun writeLongValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        value: Long
    ) {
        val encryptedKey = stringPreferencesKey(key)
        val result = dataStorePrefs.writeWithSerialization(encryptedKey, Long.serializer(), value)
        assertWriteResultAndRemoveLegacyValue(legacyPrefs, key, result)
    }

    /**
     * Like getStringValue, this method has no contains check, so a non-null defaultValue is
     * migrated into the data store when both stores lack the key.
     */
    suspend fun getStringSetValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        defaultValue: Set<String>?
    ): Set<String>? {
        val encryptedKey = stringPreferencesKey(key)
        return when (val result = dataStorePrefs.readWithDeserialization(encryptedKey, SetSerializer(String.serializer()))) {
            is DataStoreReadResult.Failure, is DataStoreReadResult.KeyNotFound -> {
                // The set is read with SetSerializer(String.serializer()), the same serializer
                // writeStringSetValue uses, so migrated sets read back through the Success branch.
                val legacyStringSet = legacyPrefs.getStringSet(key, defaultValue)

                // migrate if set is found
                legacyStringSet?.let { stringSet: MutableSet<String> ->
                    writeStringSetValue(legacyPrefs, dataStorePrefs, key, stringSet)
                }

                legacyStringSet
            }
            is DataStoreReadResult.Success -> {
                result.data
            }
        }
    }

    suspend fun writeStringSetValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String,
        value: Set<String>
    ) {
        val encryptedKey = stringPreferencesKey(key)

        val result = dataStorePrefs.writeWithSerialization(encryptedKey, SetSerializer(String.serializer()), value)
        assertWriteResultAndRemoveLegacyValue(legacyPrefs, key, result)
    }

    /**
     * Clears the legacy entry first and then the data store entry, so a later read finds the key
     * in neither store.
     */
    suspend fun removeValue(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        key: String
    ) {
        removeFromLegacyPrefs(legacyPrefs, listOf(key))

        val encryptedKey = stringPreferencesKey(key)
        dataStorePrefs.remove(encryptedKey)
    }

    /**
     * Removes the whole batch from legacy prefs in one editor, then the mapped keys from the data
     * store in one call. An empty list removes nothing from either store.
     */
    suspend fun removeValues(
        legacyPrefs: SharedPreferences,
        dataStorePrefs: DataStorePrefs,
        keys: List<String>
    ) {
        removeFromLegacyPrefs(legacyPrefs, keys)

        val encryptedKeys = keys.map { stringPreferencesKey(it) }
        dataStorePrefs.remove(encryptedKeys)
    }

    /**
     * Not suspending: all keys are removed in a single editor, and apply() updates the in-memory
     * prefs at once while writing to disk in the background.
     */
    fun removeFromLegacyPrefs(
        legacyPrefs: SharedPreferences,
        keys: List<String>
    ) {
        with (legacyPrefs.edit()) {
            keys.forEach { key -> remove(key) }
            apply()
        }
    }

    /**
     * A Failure is only logged, never thrown, so writers return normally either way. The legacy
     * value survives a failed write, which lets a later read fall back to it.
     */
    private fun assertWriteResultAndRemoveLegacyValue(
        legacyPrefs: SharedPreferences,
        key: String,
        result: DataStoreWriteResult
    ) {
        when (result) {
            is DataStoreWriteResult.Failure -> {
                Logger.w { "Failed to write to datastore, error: ${result.error}" }
            }
            is DataStoreWriteResult.Success -> {
                // remove old value on success
                removeFromLegacyPrefs(legacyPrefs, listOf(key))
            }
        }
    }
}
