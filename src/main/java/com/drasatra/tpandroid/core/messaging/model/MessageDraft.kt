package com.drasatra.tpandroid.core.messaging.model

/**
 * Sealed, so its subclasses are limited to this package.
 */
sealed class MessageDraft
