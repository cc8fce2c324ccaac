/*
 * Stores typed values in a Preferences DataStore as encrypted JSON strings and reads them back. A
 * write serializes the value with the given strategy, encrypts the JSON and saves it under a
 * string key. A read or observation takes the stored string, decrypts it and decodes it, and an
 * absent key becomes KeyNotFound. Every operation runs on the injected dispatcher. Any exception
 * is turned into a Failure result instead of being thrown, so callers branch on the result type
 * rather than catching.
 */
package com.drasatra.mobile.core.datastore.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.drasatra.mobile.core.datastore.data.crypto.Decryptor
import com.drasatra.mobile.core.datastore.data.crypto.Encryptor
import com.drasatra.mobile.core.datastore.data.entity.DataStoreReadResult
import com.drasatra.mobile.core.datastore.data.entity.DataStoreWriteResult
import com.drasatra.mobile.core.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class EncryptedDataStorePrefs(
    private val dataStore: DataStore<Preferences>,
    private val encryptor: Encryptor,
    private val decryptor: Decryptor,
    private val json: Json,
    private val dispatcher: CoroutineDispatcher,
) : DataStorePrefs {

    /**
     * Emits a fresh result each time the DataStore changes. The try sits inside map, so an entry
     * that fails to decrypt or decode yields a Failure element and the flow keeps collecting
     * rather than terminating. Unlike the other methods, these failures are not logged.
     */
    override fun <T> observeWithDeserialization(
        key: Preferences.Key<String>,
        deserializationStrategy: DeserializationStrategy<T>,
    ): Flow<DataStoreReadResult<T>> =
        dataStore.data
            .map { prefs ->
                try {
                    prefs[key].decryptAndDeserialize(deserializationStrategy)
                } catch (expected: Exception) {
                    DataStoreReadResult.Failure(expected.toDataStoreError())
                }
            }
            .flowOn(dispatcher)

    /**
     * Takes only the current snapshot through first(), so later changes are not seen. A failure to
     * read the DataStore itself is caught here just like a decrypt or decode error.
     */
    override suspend fun <T> readWithDeserialization(
        key: Preferences.Key<String>,
        deserializationStrategy: DeserializationStrategy<T>,
    ): DataStoreReadResult<T> =
        withContext(dispatcher) {
            try {
                val preferences = dataStore.data.first()

                preferences[key].decryptAndDeserialize(deserializationStrategy)
            } catch (expected: Exception) {
                Logger.d(throwable = expected) { "Failed to read data for key: ${key.name}" }

                DataStoreReadResult.Failure(expected.toDataStoreError())
            }
        }

    override suspend fun <T> writeWithSerialization(
        key: Preferences.Key<String>,
        serializationStrategy: SerializationStrategy<T>,
        value: T,
    ): DataStoreWriteResult =
        withContext(dispatcher) {
            try {
                // The value is serialized and then encrypted before edit is called. If either step
                // throws, nothing is written and the previously stored value stays intact.
                val serializedData = json.encodeToString(serializationStrategy, value)
                val encryptedData = encryptor.encrypt(serializedData)

                // Only the ciphertext reaches the DataStore. Writing a key that already exists
                // overwrites its old entry.
                dataStore.edit { preferences ->
                    preferences[key] = encryptedData
                }

                DataStoreWriteResult.Success
            } catch (expected: Exception) {
                Logger.d(throwable = expected) { "Failed to write data for key: ${key.name}" }

                DataStoreWriteResult.Failure(expected.toDataStoreError())
            }
        }

    override suspend fun remove(key: Preferences.Key<String>): DataStoreWriteResult =
        withContext(dispatcher) {
            try {
                dataStore.edit { preferences ->
                    preferences.remove(key)
                }

                DataStoreWriteResult.Success
            } catch (expected: Exception) {
                Logger.d(throwable = expected) { "Failed to remove data for key: ${key.name}" }

                DataStoreWriteResult.Failure(expected.toDataStoreError())
            }
        }

    /**
     * All keys are removed inside one edit, so they disappear together in a single update. An
     * empty list, or keys that are not stored, still returns Success and changes nothing.
     */
    override suspend fun remove(keys: List<Preferences.Key<String>>): DataStoreWriteResult =
        withContext(dispatcher) {
            try {
                dataStore.edit { preferences ->
                    keys.forEach { key ->
                        preferences.remove(key)
                    }
                }

                DataStoreWriteResult.Success
            } catch (expected: Exception) {
                Logger.d(throwable = expected) { "Failed to remove data for key: ${keys.joinToString(",") { it.name }}" }

                DataStoreWriteResult.Failure(expected.toDataStoreError())
            }
        }

    /**
     * Clears every key in this DataStore, including keys written by code other than this class.
     */
    override suspend fun clearAll(): DataStoreWriteResult =
        withContext(dispatcher) {
            try {
                dataStore.edit { preferences ->
                    preferences.clear()
                }

                DataStoreWriteResult.Success
            } catch (expected: Exception) {
                Logger.d(throwable = expected) { "Failed to clear all prefs data" }

                DataStoreWriteResult.Failure(expected.toDataStoreError())
            }
        }

    /**
     * The receiver is the raw stored string, and null means the key is absent, so KeyNotFound is
     * returned before any decryption. Exceptions from decrypt or decodeFromString are not caught
     * here; they propagate to the caller's catch, which wraps them as a Failure.
     */
    private fun <T> String?.decryptAndDeserialize(
        deserializationStrategy: DeserializationStrategy<T>,
    ): DataStoreReadResult<T> {
        this ?: return DataStoreReadResult.KeyNotFound
        val decryptedData = decryptor.decrypt(this)
        val data = json.decodeFromString(deserializationStrategy, decryptedData)

        return DataStoreReadResult.Success(data)
    }
}
