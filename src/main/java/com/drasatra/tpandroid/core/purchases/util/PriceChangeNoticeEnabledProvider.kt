/*
 * Supplies the Boolean remote-config flag that turns the price-change notice on or off, through
 * the RemoteVariableProvider contract.
 */
package com.drasatra.tpandroid.core.purchases.util

import com.drasatra.tpandroid.utilities.feature.RemoteVariableProvider
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import javax.inject.Inject

class PriceChangeNoticeEnabledProvider @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) : RemoteVariableProvider<Boolean> {
    /**
     * Suspends while the repository is queried for the flag, passing true as the default argument
     * to getBoolean.
     */
    override suspend fun getValue(): Boolean =
        remoteConfigRepository.getBoolean(
            RemoteVariableHandle.ANDROID_BILLING_IS_PRICE_CHANGE_NOTICE_ON,
            true,
        )
}
