/*
 * Encrypts text into a v1: envelope string, throwing CryptoException on failure.
 */
package com.drasatra.mobile.core.datastore.data.crypto

interface Encryptor {
    @Throws(CryptoException::class)
    fun encrypt(plainText: String): String
}
