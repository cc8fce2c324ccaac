/*
 * Maps two remote-config booleans to an FtrPhase. The phase 1.5 flag is checked first and outranks
 * phase 1; with neither set the result is DISABLED, so only DISABLED, V1 and V1_5 are returned.
 */
package com.drasatra.tpandroid.utilities.feature.global.ftr

import com.drasatra.tpandroid.utilities.feature.RemoteVariableProvider
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository

import javax.inject.Inject

/**
 * Defines remote variable: [FtrPhase]
 * The provider will read the order of release for FTR feature:
 * [RemoteVariableHandle.ANDROID_RECORDS_RESTRICTED_USER_ACCESS_ENABLED] on Phase 1.5
 * [RemoteVariableHandle.ANDROID_PLAN_FREE_OPTION_ENABLED] on Phase 1
 * */
class FtrFeatureFlagProvider @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : RemoteVariableProvider<FtrPhase> {

    override suspend fun getValue(): FtrPhase {
        return if (isFtrPhase1Point5Enabled()) {
            FtrPhase.V1_5
        } else if (isFtrPhase1Enabled()) {
            FtrPhase.V1
        } else {
            FtrPhase.DISABLED
        }
    }

    /**
     * Passes false as the default, so phase 1.5 stays off unless the remote value is true.
     */
    private suspend fun isFtrPhase1Point5Enabled(): Boolean {
        return remoteConfigRepository
            .getBoolean(
                RemoteVariableHandle.ANDROID_RECORDS_RESTRICTED_USER_ACCESS_ENABLED,
                false
            )
    }

    /**
     * Inverted: phase 1 is on when the free-plan flag is false, and the true default keeps it off
     * otherwise.
     */
    private suspend fun isFtrPhase1Enabled(): Boolean {
        return remoteConfigRepository
            .getBoolean(
                RemoteVariableHandle.ANDROID_PLAN_FREE_OPTION_ENABLED,
                true
            ).not()
    }
}
