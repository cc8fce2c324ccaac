/*
 * Builds fresh AES/GCM ciphers from the shared key. Encryption ciphers choose their own IV, while
 * decryption ciphers are given the IV read from the stored envelope.
 */
package com.drasatra.mobile.core.datastore.data.crypto

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class CipherProvider {
    /**
     * No IV is passed, so the provider generates one. EncryptorImpl must read cipher.iv afterwards
     * and store it with the output.
     */
    fun getCipherForEncryption(secretKey: SecretKey): Cipher {
        return Cipher
            .getInstance(TRANSFORMATION)
            .apply { init(Cipher.ENCRYPT_MODE, secretKey) }
    }

    fun getCipherForDecryption(secretKey: SecretKey, iv: ByteArray): Cipher {
        return Cipher
            .getInstance(TRANSFORMATION)
            .apply {
                init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv),
                )
            }
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * 16 bytes times 8 gives a 128-bit tag.
         */
        private const val GCM_TAG_LENGTH_BITS = CryptoConstants.GCM_TAG_LENGTH_BYTES * 8
    }
}
