/*
 * Supplies a boolean feature flag through the RemoteVariableProvider interface by handing one
 * suspending lookup to the remote config repository.
 */
package com.drasatra.tpandroid.utilities.feature.global.suggestedpayments

import com.drasatra.tpandroid.utilities.feature.RemoteVariableProvider
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository

import javax.inject.Inject

/**
 * Reads from remote config whether the suggested payments feature is enabled; off by default.
 */
class SuggestedPaymentsEnabledProvider @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) : RemoteVariableProvider<Boolean> {

    override suspend fun getValue(): Boolean {
        // The lookup suspends, so this must be called from a coroutine; the handle and the false
        // default are all the repository receives.
        return remoteConfigRepository.getBoolean(
            variableHandle = RemoteVariableHandle.ANDROID_MESSAGING_HAS_SUGGESTED_PAYMENT_REQUEST_ENABLED,
            defaultValue = false
        )
    }
}
