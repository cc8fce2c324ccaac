package com.drasatra.tpandroid.core.notifications.pushes

/** A sealed class to represent all possible updates of a [FcmRegistrationManager] instance. */
sealed class PushNotificationsRegistrationUpdate
