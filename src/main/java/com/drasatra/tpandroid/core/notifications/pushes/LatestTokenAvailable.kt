package com.drasatra.tpandroid.core.notifications.pushes

/**
 * Indicates that the cached token of [FcmRegistrationManager] is the latest available token.
 */
data object LatestTokenAvailable : PushNotificationsRegistrationUpdate()
