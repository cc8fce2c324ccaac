package com.drasatra.tpandroid.core.messaging.model

/**
 * The private constructor limits subclasses to those declared in this file.
 */
sealed class MessageDraft private constructor()
