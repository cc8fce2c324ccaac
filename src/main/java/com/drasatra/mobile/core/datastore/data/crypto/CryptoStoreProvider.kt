/*
 * Lazily builds one CryptoStore and returns it on every later call. If the creator throws, nothing
 * is cached and the next call retries.
 */
package com.drasatra.mobile.core.datastore.data.crypto

internal class CryptoStoreProvider {
    private val lock = Any()
    private var cryptoStore: CryptoStore? = null

    fun getOrCreateCryptoStore(cryptoStoreCreator: () -> CryptoStore): CryptoStore {
        return synchronized(lock) {
            cryptoStore ?: cryptoStoreCreator().also { cryptoStore = it }
        }
    }
}
