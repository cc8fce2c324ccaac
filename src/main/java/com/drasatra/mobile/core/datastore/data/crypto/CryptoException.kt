/*
 * Single exception type that toDataStoreError maps to DataStoreError.CryptoError.
 */
package com.drasatra.mobile.core.datastore.data.crypto

class CryptoException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
