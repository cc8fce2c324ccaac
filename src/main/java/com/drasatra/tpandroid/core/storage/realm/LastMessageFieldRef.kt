/*
 * Reads and writes lastMessage of a SecureMessagingThreadEntity receiver through a mutable
 * property reference.
 */
package com.drasatra.tpandroid.core.storage.realm

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastMessageFieldRef :
    MutablePropertyReference1Impl(
        SecureMessagingThreadEntity::class.java,
        "lastMessage",
        "getLastMessage()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? =
        (receiver as SecureMessagingThreadEntity).lastMessage

    /**
     * The String? cast lets null through, so null is stored as the message.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SecureMessagingThreadEntity).lastMessage = value as String?
    }
}
