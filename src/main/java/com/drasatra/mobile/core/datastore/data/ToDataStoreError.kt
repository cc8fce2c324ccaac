/*
 * Maps any failure from the datastore's read, write or crypto path to a typed DataStoreError, so
 * callers handle one error type instead of raw exceptions.
 */
package com.drasatra.mobile.core.datastore.data

import com.drasatra.mobile.core.datastore.data.crypto.CryptoException
import com.drasatra.mobile.core.datastore.data.entity.DataStoreError
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

internal fun Throwable.toDataStoreError(): DataStoreError {
    return when (this) {
        is CancellationException -> throw this
        is IOException -> DataStoreError.IOError(this)
        is SerializationException -> DataStoreError.SerializationError(this)
        is CryptoException -> DataStoreError.CryptoError(this)
        else -> DataStoreError.Unknown(this)
    }
}
