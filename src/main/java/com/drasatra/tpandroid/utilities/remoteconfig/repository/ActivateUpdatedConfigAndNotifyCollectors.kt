/*
 * Activates the fetched values on the listener's instance and reports the updated keys. They are
 * logged and emitted only if activation actually applied something.
 */
package com.drasatra.tpandroid.utilities.remoteconfig.repository

import kotlinx.coroutines.tasks.await

internal suspend fun activateUpdatedConfigAndNotifyCollectors(
    listener: RemoteConfigRepository.InternalConfigUpdateListener,
    repository: RemoteConfigRepository,
    updatedExpectedVariables: Set<String>
) {
    // activate() yields false when nothing newer was waiting, so no update is emitted then.
    if (listener.initializedRemotedConfig.activate().await()) {
        repository.logger.v { "Emit RemoteConfig update for ${updatedExpectedVariables.joinToString(" ,")}" }
        repository.emitUpdate(updatedExpectedVariables)
    }
}
