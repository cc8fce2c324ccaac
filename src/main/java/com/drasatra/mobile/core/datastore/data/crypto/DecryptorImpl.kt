/*
 * Reverses EncryptorImpl. It decodes the envelope, splits off the leading 12-byte IV, and decrypts
 * the remainder (ciphertext plus trailing tag) with the Keystore key, returning UTF-8 text.
 */
package com.drasatra.mobile.core.datastore.data.crypto

import java.security.GeneralSecurityException
import kotlin.text.Charsets

internal class DecryptorImpl(
    private val cipherTextCoder: CipherTextCoder,
    private val cipherProvider: CipherProvider,
    private val aesKeyStore: AesKeyStore,
) : Decryptor {
    override fun decrypt(cipherText: String): String {
        return try {
            // The key is created if it is missing, so decrypting before any key exists fails at
            // the tag check rather than at lookup.
            val secretKey = aesKeyStore.getOrCreateKey()

            val rawCipher = cipherTextCoder.decode(cipherText)

            val iv = rawCipher.copyOfRange(fromIndex = 0, toIndex = CryptoConstants.GCM_IV_LENGTH_BYTES)
            val cipherData = rawCipher.copyOfRange(fromIndex = CryptoConstants.GCM_IV_LENGTH_BYTES, toIndex = rawCipher.size)

            val cipher = cipherProvider.getCipherForDecryption(secretKey, iv)
            val plainBytes = cipher.doFinal(cipherData)

            plainBytes.toString(Charsets.UTF_8)
        } catch (e: CryptoException) {
            throw e
        } catch (e: GeneralSecurityException) {
            throw CryptoException("Failed to decrypt value", e)
        }
    }
}
