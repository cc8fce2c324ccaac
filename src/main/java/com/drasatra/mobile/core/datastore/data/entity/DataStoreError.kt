/*
 * Describes why a data store operation failed, with one case per exception kind; each case keeps
 * the original exception.
 */
package com.drasatra.mobile.core.datastore.data.entity

import com.drasatra.mobile.core.datastore.data.crypto.CryptoException
import java.io.IOException
import kotlinx.serialization.SerializationException

sealed interface DataStoreError {
    data class IOError(val ioException: IOException) : DataStoreError
    data class CryptoError(val cryptoException: CryptoException) : DataStoreError
    data class SerializationError(val serializationException: SerializationException) : DataStoreError
    /**
     * Catch-all for any throwable that fits none of the typed cases.
     */
    data class Unknown(val throwable: Throwable) : DataStoreError
}
