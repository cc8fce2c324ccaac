/*
 * Encrypts UTF-8 text with a fresh cipher on each call and puts the generated IV in front of the
 * output, so each stored value carries what DecryptorImpl needs.
 */
package com.drasatra.mobile.core.datastore.data.crypto

import java.security.GeneralSecurityException
import kotlin.text.Charsets

internal class EncryptorImpl(
    private val cipherTextCoder: CipherTextCoder,
    private val cipherProvider: CipherProvider,
    private val aesKeyStore: AesKeyStore,
) : Encryptor {
    override fun encrypt(plainText: String): String {
        return try {
            val secretKey = aesKeyStore.getOrCreateKey()
            val cipher = cipherProvider.getCipherForEncryption(secretKey)

            val cipherText = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
            // Read after doFinal, whose output already ends with the 16-byte tag, so the envelope
            // is laid out as IV, data, tag.
            val iv = cipher.iv

            cipherTextCoder.encode(allBytes = iv + cipherText)
        } catch (e: GeneralSecurityException) {
            throw CryptoException("Failed to encrypt value", e)
        }
    }
}
