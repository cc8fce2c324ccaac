/*
 * Wraps FirebaseMessaging.getInstance() in an injectable singleton, so consumers get the messaging
 * instance through dependency injection.
 */
package com.drasatra.tpandroid.core.notifications.pushes

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmInstanceProvider @Inject constructor() {
    fun getFcmInstance(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }
}
