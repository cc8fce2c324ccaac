/*
 * Single injected wrapper that passes a user id to Firebase Crashlytics so that later crash
 * reports carry it.
 */
package com.drasatra.tpandroid.utilities.logwrapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsUserSwitcher @Inject constructor() {
    fun setUserId(userId: String) {
        Firebase.crashlytics.setUserId(userId)
    }
}
