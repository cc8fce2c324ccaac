/*
 * Read outcome: key absent, value found, or a DataStoreError. With `out T`, the Nothing-typed
 * cases fit any T.
 */
package com.drasatra.mobile.core.datastore.data.entity

sealed interface DataStoreReadResult<out T> {
    data object KeyNotFound: DataStoreReadResult<Nothing>
    data class Success<T>(val data: T): DataStoreReadResult<T>
    data class Failure(val error: DataStoreError): DataStoreReadResult<Nothing>
}
