/*
 * Pairs an encryptor and a decryptor so they are created and cached together.
 */
package com.drasatra.mobile.core.datastore.data.crypto

internal data class CryptoStore(
    val encryptor: Encryptor,
    val decryptor: Decryptor,
)
