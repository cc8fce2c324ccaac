package com.drasatra.tpandroid.core.notifications.pushes

/** Indicates that a [FcmRegistrationManager] instance does not have a token available. */
data object TokenIsNotSet : PushNotificationsRegistrationUpdate()
