/*
 * Turns a v1: envelope back into plain text, or throws CryptoException.
 */
package com.drasatra.mobile.core.datastore.data.crypto

interface Decryptor {
    fun decrypt(cipherText: String): String
}
