/*
 * Constants shared by the key store, cipher and envelope coder; changing any breaks reading values
 * already stored.
 */
package com.drasatra.mobile.core.datastore.data.crypto

internal object CryptoConstants {
    const val KEY_ALIAS = "tp_core_datastore_aes_gcm"

    const val CRYPTO_ENVELOPE_PREFIX = "v1:"

    const val GCM_IV_LENGTH_BYTES = 12

    /**
     * GCM authentication tag length in bytes
     */
    const val GCM_TAG_LENGTH_BYTES = 16
}
