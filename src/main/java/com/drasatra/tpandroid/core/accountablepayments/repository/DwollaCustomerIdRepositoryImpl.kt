/*
 * Stores one integer id under a fixed key by handing PrefsAdapter both the DataStore-backed store
 * and the legacy SharedPreferences. Both methods switch to the injected IO dispatcher, where the
 * lazy stores are resolved before the adapter is called.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DwollaCustomerIdRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
) : DwollaCustomerIdRepository {

    override suspend fun setDwollaCustomerId(id: Int?) {
        withContext(ioDispatcher) {
            // A null id clears the stored value
            if (id == null) {
                PrefsAdapter.removeValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = DWOLLA_CUSTOMER_ID,
                )
            } else {
                // A non-null id is written as an int under the same key, including zero or
                // negative values such as -1.
                PrefsAdapter.writeIntValue(
                    legacyPrefs = legacyPrefs.get(),
                    dataStorePrefs = dataStorePrefs.get(),
                    key = DWOLLA_CUSTOMER_ID,
                    value = id,
                )
            }
        }
    }

    override suspend fun getDwollaCustomerId(): Int =
        withContext(ioDispatcher) {
            PrefsAdapter.getIntValue(
                legacyPrefs = legacyPrefs.get(),
                dataStorePrefs = dataStorePrefs.get(),
                key = DWOLLA_CUSTOMER_ID,
                defaultValue = -1
            )
        }

    private companion object {
        const val DWOLLA_CUSTOMER_ID = "com.drasatra.tpandroid.DWOLLA_CUSTOMER_ID"
    }
}
