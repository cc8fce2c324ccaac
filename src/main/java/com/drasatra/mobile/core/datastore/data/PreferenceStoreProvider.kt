/*
 * Caches one EncryptedDataStorePrefs per file name. The lock makes check-and-create atomic, so
 * concurrent callers never build two stores for the same file.
 */
package com.drasatra.mobile.core.datastore.data

internal class PreferenceStoreProvider {
    private val stores = mutableMapOf<String, EncryptedDataStorePrefs>()
    private val lock = Any()

    fun getOrCreateStore(
        fileName: String,
        storeCreator: (String) -> EncryptedDataStorePrefs,
    ): EncryptedDataStorePrefs =
        synchronized(lock) {
            stores[fileName] ?: storeCreator(fileName).also {
                stores[fileName] = it
            }
        }
}
