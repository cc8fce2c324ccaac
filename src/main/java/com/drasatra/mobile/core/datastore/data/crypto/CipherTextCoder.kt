/*
 * Wraps raw IV-plus-ciphertext bytes in a versioned text envelope, the v1: prefix followed by
 * standard Base64, and unwraps that envelope with validation.
 */
package com.drasatra.mobile.core.datastore.data.crypto

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
internal class CipherTextCoder {
    /**
     * Example: 31 bytes (12 IV + 3 data + 16 tag) encode to 44 Base64 characters, or 47 with the
     * prefix.
     */
    fun encode(allBytes: ByteArray): String {
        return CryptoConstants.CRYPTO_ENVELOPE_PREFIX + Base64.Default.encode(allBytes)
    }

    /**
     * Returns bytes with minimum length of [CryptoConstants.GCM_IV_LENGTH_BYTES] + [CryptoConstants.GCM_TAG_LENGTH_BYTES]
     */
    fun decode(cipherText: String): ByteArray {
        if (!cipherText.startsWith(CryptoConstants.CRYPTO_ENVELOPE_PREFIX)) {
            throw CryptoException("Unsupported or plain-text value")
        }

        val rawCipher = try {
            // Starts after the three prefix characters checked above. Malformed Base64 becomes
            // CryptoException.
            Base64.Default.decode(cipherText, startIndex = 3)
        } catch (e: IllegalArgumentException) {
            throw CryptoException("Invalid cipher text payload", e)
        }

        // Anything shorter than 28 bytes cannot hold both an IV and a tag, so the slicing in
        // DecryptorImpl would fail.
        val minCipherLength = CryptoConstants.GCM_IV_LENGTH_BYTES + CryptoConstants.GCM_TAG_LENGTH_BYTES
        if (rawCipher.size < minCipherLength) {
            throw CryptoException("Invalid cipher text payload")
        }

        return rawCipher
    }
}
