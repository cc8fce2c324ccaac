/*
 * Single exception type that toDataStoreError maps to DataStoreError.CryptoError.
 */
package com.drasatra.mobile.core.datastore.data.crypto

internal class CryptoException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
