/*
 * Suspends until Firebase fetches and activates; true means newly fetched values were activated.
 */
package com.drasatra.tpandroid.utilities.remoteconfig.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

internal suspend fun fetchAndActivateSuccessful(
    remoteConfig: FirebaseRemoteConfig,
): Boolean {
    return remoteConfig.fetchAndActivate().await()
}
