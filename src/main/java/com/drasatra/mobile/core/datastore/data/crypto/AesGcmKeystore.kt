/*
 * Supplies the single AES key used for datastore encryption, kept in the Android Keystore under a
 * fixed alias. getOrCreateKey first reads a volatile cache. On a miss it takes a lock shared by
 * all instances, then loads the key by alias or generates a 256-bit GCM key there, and caches the
 * result. Encryptor and decryptor both call it before every operation, so the key is looked up at
 * most once per instance.
 */
package com.drasatra.mobile.core.datastore.data.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal class AesGcmKeystore : AesKeyStore {
    @Volatile
    private var cachedKey: SecretKey? = null

    override fun getOrCreateKey(): SecretKey {
        val key = cachedKey
        if (key != null) return key

        // Double-checked: the cache is re-read inside the lock, so threads that race past the
        // first check still create the key only once.
        return synchronized(lock) {
            cachedKey ?: loadOrCreateKey().also { cachedKey = it }
        }
    }

    private fun loadOrCreateKey(): SecretKey {
        return getKey() ?: createKey()
    }

    private fun getKey(): SecretKey? {
        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        return keyStore.getKey(CryptoConstants.KEY_ALIAS, null) as? SecretKey
    }

    /**
     * generateKey stores the key in the Keystore as a side effect. Its return value is dropped and
     * the key is re-read by alias, so a save that did not persist surfaces as CryptoException.
     */
    private fun createKey() = KeyGenerator
        .getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        .apply { init(getKeyGenParams()); generateKey() }
        .let { getKey() ?: throw CryptoException("Failed to save generated AES key") }

    /**
     * GCM with no padding matches the transformation in CipherProvider, and the key is usable
     * without user authentication.
     */
    private fun getKeyGenParams() = KeyGenParameterSpec
        .Builder(
            CryptoConstants.KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(KEY_SIZE)
        .setUserAuthenticationRequired(false)
        .build()

    private companion object {
        private const val KEYSTORE = "AndroidKeyStore"
        private const val KEY_SIZE = 256
        // Lives on the companion so every instance synchronizes on the same lock, although each
        // instance keeps its own cache.
        private val lock = Any()
    }
}
