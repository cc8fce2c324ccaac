/*
 * Carries a batch of thread messages, plus flags for scroll override and ignoring.
 */
package com.drasatra.tpandroid.core.messaging.model

data class MessageResponseEvent(
    val messages: List<SecureThreadMessage>,
    val overrideScroll: Boolean = false,
    val ignore: Boolean = false,
)
