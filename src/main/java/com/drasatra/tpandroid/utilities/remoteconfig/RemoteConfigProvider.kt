/*
 * Gives injected callers the Firebase Remote Config singleton, reading Firebase.remoteConfig on
 * each access rather than holding its own copy.
 */
package com.drasatra.tpandroid.utilities.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigProvider @Inject constructor(
) {

    val remoteConfigInstance: FirebaseRemoteConfig get() = Firebase.remoteConfig
}
