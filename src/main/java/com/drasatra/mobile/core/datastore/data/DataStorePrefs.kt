/*
 * Contract for a preference store whose values all live under string keys. Typed values pass
 * through a kotlinx serialization strategy on the way in and out, and every operation reports a
 * read or write result type.
 */
package com.drasatra.mobile.core.datastore.data

import androidx.datastore.preferences.core.Preferences

import com.drasatra.mobile.core.datastore.data.entity.DataStoreReadResult
import com.drasatra.mobile.core.datastore.data.entity.DataStoreWriteResult

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

interface DataStorePrefs {
    fun <T> observeWithDeserialization(
        key: Preferences.Key<String>,
        deserializationStrategy: DeserializationStrategy<T>,
    ): Flow<DataStoreReadResult<T>>

    suspend fun <T> readWithDeserialization(
        key: Preferences.Key<String>,
        deserializationStrategy: DeserializationStrategy<T>,
    ): DataStoreReadResult<T>

    suspend fun <T> writeWithSerialization(
        key: Preferences.Key<String>,
        serializationStrategy: SerializationStrategy<T>,
        value: T,
    ): DataStoreWriteResult

    suspend fun remove(key: Preferences.Key<String>): DataStoreWriteResult

    /**
     * Removes several keys in one call instead of one call per key.
     */
    suspend fun remove(keys: List<Preferences.Key<String>>): DataStoreWriteResult

    suspend fun clearAll(): DataStoreWriteResult
}
