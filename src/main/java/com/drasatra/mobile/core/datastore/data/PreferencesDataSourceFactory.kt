/*
 * Assembles each encrypted preference store. It looks up the store by file name in the shared
 * provider, and only on a miss builds a DataStore with an optional legacy migration plus an
 * encryptor and decryptor pair. That pair is obtained from CryptoStoreProvider, which is handed
 * createCryptoStore as its builder. The same Encryptor encrypts migrated legacy values and later
 * writes, so both can be read back by the matching Decryptor.
 */
package com.drasatra.mobile.core.datastore.data

import android.content.Context

import com.drasatra.mobile.core.datastore.data.crypto.AesGcmKeystore
import com.drasatra.mobile.core.datastore.data.crypto.CipherProvider
import com.drasatra.mobile.core.datastore.data.crypto.CipherTextCoder
import com.drasatra.mobile.core.datastore.data.crypto.CryptoStore
import com.drasatra.mobile.core.datastore.data.crypto.CryptoStoreProvider
import com.drasatra.mobile.core.datastore.data.crypto.DecryptorImpl
import com.drasatra.mobile.core.datastore.data.crypto.EncryptorImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

internal class PreferencesDataSourceFactory(
    private val context: Context,
    private val preferenceStoreProvider: PreferenceStoreProvider,
    private val dataStoreToSharedPrefsMap: Map<String, String>,
    private val cryptoStoreProvider: CryptoStoreProvider,
    private val dispatcher: CoroutineDispatcher,
    private val serializedObjectKeys: Set<String>,
    private val json: Json,
) {
    fun getOrCreateStore(fileName: String): EncryptedDataStorePrefs =
        preferenceStoreProvider.getOrCreateStore(fileName) { createDataSource(it) }

    private fun createDataSource(fileName: String): EncryptedDataStorePrefs {
        val cryptoStore = cryptoStoreProvider.getOrCreateCryptoStore {
            createCryptoStore()
        }
        // A file with no entry in dataStoreToSharedPrefsMap gets no legacy migration.
        val legacyEspName = dataStoreToSharedPrefsMap[fileName]
        return EncryptedDataStorePrefs(
            dataStore = createDataStore(
                context = context,
                fileName = fileName,
                legacyEspName = legacyEspName,
                encryptor = cryptoStore.encryptor,
                serializedObjectKeys = serializedObjectKeys,
                json = json,
            ),
            encryptor = cryptoStore.encryptor,
            decryptor = cryptoStore.decryptor,
            json = json,
            dispatcher = dispatcher,
        )
    }

    /**
     * The encryptor and decryptor share one keystore, cipher provider and coder instance, so the
     * output of one is shaped for the other.
     */
    internal fun createCryptoStore(): CryptoStore {
        val keystore = AesGcmKeystore()
        val cipherProvider = CipherProvider()
        val coder = CipherTextCoder()
        return CryptoStore(
            EncryptorImpl(
                aesKeyStore = keystore,
                cipherProvider = cipherProvider,
                cipherTextCoder = coder,
            ),
            DecryptorImpl(
                aesKeyStore = keystore,
                cipherProvider = cipherProvider,
                cipherTextCoder = coder,
            ),
        )
    }
}
