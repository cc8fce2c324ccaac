/*
 * Abstraction over the key source, letting encryptor and decryptor share one key.
 */
package com.drasatra.mobile.core.datastore.data.crypto

import javax.crypto.SecretKey

internal interface AesKeyStore {
    fun getOrCreateKey(): SecretKey
}
