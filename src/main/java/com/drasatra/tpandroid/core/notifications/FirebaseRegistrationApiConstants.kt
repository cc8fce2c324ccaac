/*
 * Relative endpoint paths built at compile time from two private segments, e.g. IssueFirebaseToken
 * becomes "Token/IssueFirebaseToken"; registration uses an Android-specific route, while
 * unregistration uses a route without a platform suffix.
 */
package com.drasatra.tpandroid.core.notifications

object FirebaseRegistrationApiConstants {

    private const val Token = "Token"
    private const val PushNotifications = "PushNotifications"

    const val IssueFirebaseToken = "$Token/IssueFirebaseToken"

    const val RegisterPushNotifications = "$PushNotifications/RegisterAndroid"
    const val UnregisterPushNotifications = "$PushNotifications/Unregister"
}
