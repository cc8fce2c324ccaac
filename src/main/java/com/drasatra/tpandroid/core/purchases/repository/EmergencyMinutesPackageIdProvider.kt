/*
 * Supplies a product id read from remote config through the RemoteVariableProvider interface.
 * getValue suspends while the repository looks up a single remote handle. It passes an empty
 * string as the second argument, so callers should be ready for an empty id.
 */
package com.drasatra.tpandroid.core.purchases.repository

import com.drasatra.tpandroid.utilities.feature.RemoteVariableProvider
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository

import javax.inject.Inject

class EmergencyMinutesPackageIdProvider @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : RemoteVariableProvider<String> {

    override suspend fun getValue(): String {
        return remoteConfigRepository.getString(
            RemoteVariableHandle.ANDROID_CALLING_EMERGENCY_MINUTES_PACKAGE40_PRODUCT_I_D,
            ""
        )
    }
}
