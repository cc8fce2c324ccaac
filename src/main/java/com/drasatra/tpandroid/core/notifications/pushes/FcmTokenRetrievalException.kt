package com.drasatra.tpandroid.core.notifications.pushes

/** Raised when FCM token retrieval fails. */
class FcmTokenRetrievalException(
    message: String,
    cause: Throwable?,
) : Exception(message, cause)
