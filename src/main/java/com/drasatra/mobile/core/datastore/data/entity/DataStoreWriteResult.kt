/*
 * Write outcome: success with no payload, or a failure carrying its DataStoreError.
 */
package com.drasatra.mobile.core.datastore.data.entity

sealed interface DataStoreWriteResult {
    data object Success: DataStoreWriteResult
    data class Failure(val error: DataStoreError) : DataStoreWriteResult
}
