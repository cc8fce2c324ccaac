/*
 * Holds the relative endpoint paths used by FirebaseRegistrationApi, built from two shared
 * prefixes.
 */
package com.drasatra.tpandroid.core.networking.firebase

class FirebaseRegistrationApiConstants {

    companion object {
        private const val PushNotifications = "PushNotifications"
        private const val Token = "Token"
        /**
         * These have no leading slash, so Retrofit resolves them against the path of the base URL.
         */
        const val RegisterPushNotifications = "$PushNotifications/RegisterAndroid"
        const val UnregisterPushNotifications = "$PushNotifications/Unregister"
        const val IssueFirebaseToken = "$Token/IssueFirebaseToken"
    }

}
